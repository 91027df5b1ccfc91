// Stand-in for wuhenzhizao titlebar 1.1 (not served): only the members this app calls.
package com.wuhenzhizao.titlebar.statusbar;

import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/** Colours the status bar of a window. */
public class StatusBarUtils {
    /** Sets the status bar to color, darkened by alpha (0 leaves the colour as it is, 255 is black). */
    public static void setStatusBarColor(Window window, int color, int alpha) {
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.argb(255, red, green, blue));
    }
}
