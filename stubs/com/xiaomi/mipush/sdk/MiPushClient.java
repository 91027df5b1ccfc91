// Stand-in for the Xiaomi MiPush SDK (not served; push can not run here): only the members this app calls, doing nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Push that never connects: registration and aliases are accepted and nothing arrives. */
public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void setAlias(Context context, String alias, String category) {
    }

    public static void unsetAlias(Context context, String alias, String category) {
    }

    /**
     * Always empty, even after setAlias, whereas MiPush returns the aliases set.
     */
    public static List<String> getAllAlias(Context context) {
        return new ArrayList<>();
    }
}
