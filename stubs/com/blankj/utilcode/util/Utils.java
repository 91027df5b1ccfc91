// Stand-in for AndroidUtilCode 1.2x on support libraries (not served): only the members this app calls.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {
    private Utils() {
    }

    /** The running Application, found through ActivityThread. */
    public static Application getApp() {
        // Unlike the library, there is no Utils.init and nothing is cached, so every call looks
        // the Application up through ActivityThread again and throws this exception when that
        // fails.
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new NullPointerException("u should init first");
        }
    }
}
