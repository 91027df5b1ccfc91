/*
 * A ScrollView that adds nothing: its two constructors, for code and for layout inflation, only
 * pass their arguments on.
 */
package com.galrimex.autocode.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The ScrollView of the shop pages.
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
