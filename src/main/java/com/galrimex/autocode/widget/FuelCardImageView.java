/*
 * An ImageView that keeps the width its parent measurement gives and derives its height from that
 * width.
 */
package com.galrimex.autocode.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FuelCardImageView extends ImageView {
    public FuelCardImageView(Context context) {
        super(context);
    }

    public FuelCardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FuelCardImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FuelCardImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width comes from the ImageView measurement just made and is kept as is.
        int measuredWidth = getMeasuredWidth();
        // keep the card's 690:364 aspect ratio
        setMeasuredDimension(measuredWidth, Math.round(measuredWidth / 690.0f * 364.0f + 0.5f));

    }
}
