// Stand-in for CircleDialog 2.x (not served): only the members this app calls.
package com.mylhyl.circledialog.params;

import android.graphics.Color;

public class TitleParams {
    public String text;
    public int textColor = Color.BLACK;
    /** Height in pixels; 0 wraps the text. */
    public int height;
}
