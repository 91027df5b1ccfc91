// Stand-in for AndroidAutoSize 1.1 (not served): only the members this app calls.
package me.jessyan.autosize.utils;

import android.content.res.Resources;

/** Screen measures. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The status bar's height in px, from the platform's status_bar_height dimension (0 if none). */
    public static int getStatusBarHeight() {
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? Resources.getSystem().getDimensionPixelSize(resourceId) : 0;
    }
}
