// Stand-in for Tencent Bugly (a crash-report service that can't be reached here): only the members this app calls, doing nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static String appChannel;

    public static void setAppChannel(Context context, String channel) {
        // Only stored here; the real Bugly sends the channel with its reports.
        appChannel = channel;
    }

    public static void init(Context context, String appId, boolean debug) {
    }
}
