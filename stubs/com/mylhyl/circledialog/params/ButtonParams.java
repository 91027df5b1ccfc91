// Stand-in for CircleDialog 2.x (not served): only the members this app calls.
package com.mylhyl.circledialog.params;

import android.graphics.Color;

public class ButtonParams {
    public String text;
    public int textColor = Color.parseColor("#007AFF");
    public int backgroundColor = Color.TRANSPARENT;
}
