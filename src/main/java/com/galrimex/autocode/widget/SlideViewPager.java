/*
 * A ViewPager whose only change is a guard around its interception step; all other touch handling
 * is ViewPager's own.
 */
package com.galrimex.autocode.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The photo viewer's pager. A zoomed photo can throw an IllegalArgumentException from the pager's
 * touch handling ("pointerIndex out of range"); such a touch is dropped.
 */
public class SlideViewPager extends ViewPager {

    public SlideViewPager(Context context) {
        super(context);
    }

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false means the pager does not intercept, so that event goes on to the
            // child view, such as the zoomed photo.
            return false;
        }
    }
}
