// Stand-in for ShareSDK / MobSDK (not served; sharing can not run here): only the members this app calls; nothing is ever shared.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
