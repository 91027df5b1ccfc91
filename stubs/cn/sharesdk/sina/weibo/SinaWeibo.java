// Stand-in for ShareSDK / MobSDK (not served; sharing can not run here): only the members this app calls; nothing is ever shared.
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    @Override
    public String getName() {
        return NAME;
    }
}
