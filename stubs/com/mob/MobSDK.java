// Stand-in for ShareSDK / MobSDK (not served; sharing can not run here): only the members this app calls; nothing is ever shared.
package com.mob;

import android.content.Context;

public class MobSDK {
    /**
     * Does nothing here; MobSDK initializes the sharing SDK.
     */
    public static void init(Context context) {
    }
}
