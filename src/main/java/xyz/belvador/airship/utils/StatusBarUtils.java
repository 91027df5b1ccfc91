/*
 * Sets an activity's status bar to a given colour, which can be darkened by an alpha that scales
 * each RGB channel toward black.
 */
package xyz.belvador.airship.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colouring.
 */
public class StatusBarUtils {

    /**
     * Colours the status bar; statusBarAlpha (0 to 255) darkens the colour, 0 keeps it as given.
     * Before API 21 the bar cannot be coloured and nothing happens.
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The window must draw the system bar backgrounds and must not be translucent, or
        // setStatusBarColor has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
    }

    private static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // Each channel is multiplied by 1 - alpha/255 and rounded: red 200 with alpha 51 gives 200
        // x 0.8 + 0.5, which is 160. The result is fully opaque, because the input colour's own
        // alpha is dropped.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.rgb(red, green, blue);
    }
}
