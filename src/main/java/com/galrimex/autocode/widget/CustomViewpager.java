/*
 * A ViewPager with no behaviour of its own; both constructors pass straight to ViewPager, one for
 * code and one for inflation from a layout.
 */
package com.galrimex.autocode.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The ViewPager of the brand header and the shop pages.
 */
public class CustomViewpager extends ViewPager {

    public CustomViewpager(Context context) {
        super(context);
    }

    public CustomViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
