// Stand-in for the JCore Android SDK (not served; push can not run here): only the members this app calls, doing nothing.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    /** No device is ever registered, so there is no id. */
    public static String getDeviceId(Context context) {
        return "";
    }
}
