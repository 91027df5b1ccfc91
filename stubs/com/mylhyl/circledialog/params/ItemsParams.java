// Stand-in for CircleDialog 2.x (not served): only the members this app calls.
package com.mylhyl.circledialog.params;

import android.graphics.Color;
import android.widget.AdapterView;

public class ItemsParams {
    /** A List or an array; each item is shown by its toString(). */
    public Object items;
    public AdapterView.OnItemClickListener listener;
    /**
     * Ignored here; the library colors item text.
     */
    public int textColor = Color.BLACK;
    /** Height of the line between items, in pixels. */
    public int dividerHeight = 1;
}
