/*
 * Two independent guards: fastClick uses one static timestamp shared by every caller, while
 * preventDoubleClick disables a single view.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import android.view.View;

/**
 * Guards against repeated taps.
 */
public class ClickUtils {

    private static final long INTERVAL = 1000L;
    private static long lastClickTime;

    /**
     * True when called again within a second of the last call (the tap is then dropped).
     */
    public static synchronized boolean fastClick() {
        long now = System.currentTimeMillis();
        // Each call resets the time: calls at t, t + 500 and t + 1600 ms give false, true, false,
        // and the very first call compares with 0 and returns false.
        boolean fast = now - lastClickTime < INTERVAL;
        lastClickTime = now;
        return fast;
    }

    /**
     * Disables the view for the given time.
     */
    public static void preventDoubleClick(final View view, long millis) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, millis);
    }
}
