// Stand-in for ShareSDK / MobSDK (not served; sharing can not run here): only the members this app calls; nothing is ever shared.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}
