// Stand-in for the Meizu push SDK (not served; push can not run here): only the members this app calls, doing nothing.
package com.meizu.cloud.pushsdk;

import android.content.Context;

/** Push that never connects: calls are accepted, no push id is ever given. */
public class PushManager {
    public static void register(Context context, String appId, String appKey) {
    }

    public static void subScribeAlias(Context context, String appId, String appKey, String pushId, String alias) {
    }

    public static void unSubScribeAlias(Context context, String appId, String appKey, String pushId, String alias) {
    }

    /**
     * Always null, as register does nothing here; the Meizu SDK returns the issued push id.
     */
    public static String getPushId(Context context) {
        return null;
    }
}
