// Stand-in for CircleDialog 2.x (not served): only the members this app calls.
package com.mylhyl.circledialog.params;

import android.graphics.Color;
import android.view.Gravity;

public class DialogParams {
    public int gravity = Gravity.CENTER;
    public boolean canceledOnTouchOutside = true;
    public boolean cancelable = true;
    /** Share of the screen width, 0..1. */
    public float width = 0.9f;
    public int backgroundColor = Color.WHITE;
    /** Corner radius in pixels. */
    public int radius = 20;
}
