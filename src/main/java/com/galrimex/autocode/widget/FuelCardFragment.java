/*
 * A FrameLayout whose constructors only forward to the framework; its measured size is whatever
 * FrameLayout computes.
 */
package com.galrimex.autocode.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FuelCardFragment extends FrameLayout {
    public FuelCardFragment(Context context) {
        super(context);
    }

    public FuelCardFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FuelCardFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument superclass constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FuelCardFragment(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement is left to FrameLayout, so the size it sets is the final one.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // the 750:408 height is computed but not applied
        float height = 408.0f / 750.0f * getMeasuredWidth();
        int ceil = Math.round(height + 0.5f);
    }
}
