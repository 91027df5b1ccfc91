// Stand-in for the JPush Android SDK (not served; push can not run here): only the members this app calls, doing nothing.
package cn.jpush.android.api;

import android.content.Context;

/** Push that never connects: every call is accepted and nothing arrives. */
public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    /**
     * Does nothing, unlike JPush's init, which starts its push service.
     */
    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
    }

    public static void stopPush(Context context) {
    }

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
