/*
 * Caps the measured height of a FrameLayout. The cap is mhv_MaxHeightDimen when that is positive;
 * otherwise it is the default display height times mhv_HeightRatio, which defaults to 0.6. The cap
 * is worked out once in the constructor, and onMeasure then clamps the parent's height spec before
 * FrameLayout measures.
 */
package me.jessyan.armscomponent.commonsdk.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

import me.jessyan.armscomponent.commonsdk.R;

public class MaxHeightView extends FrameLayout {

    private float maxRatio = 0.6f;

    private float maxHeight = 0;

    public MaxHeightView(Context context) {
        super(context);
        applyMaxHeight();
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        applyMaxHeight();
    }

    public MaxHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        applyMaxHeight();
    }

    /**
     * Only attributes actually set in XML are visited, so an absent one keeps its field default.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);

        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);

            if (attr == R.styleable.MaxHeightView_mhv_HeightRatio) {
                maxRatio = a.getFloat(attr, 0.6f);

            } else if (attr == R.styleable.MaxHeightView_mhv_MaxHeightDimen) {
                maxHeight = a.getDimension(attr, 0);
            }
        }

        a.recycle();
    }

    /**
     * Runs only from the constructors, so calling setMaxRatio afterwards does not change a cap
     * already computed. Example: a 1920 pixel display and ratio 0.6 give 1152.
     */
    private void applyMaxHeight() {
        if (maxHeight <= 0) {
            maxHeight = getScreenHeight(getContext()) * maxRatio;
        }
    }

    /**
     * With a cap of 1152: EXACTLY 1500 becomes EXACTLY 1152, AT_MOST 800 stays AT_MOST 800, and
     * UNSPECIFIED becomes AT_MOST 1152. A fractional cap is truncated by the int cast.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            // EXACTLY and AT_MOST are clamped and keep their mode when the spec is rebuilt;
            // UNSPECIFIED becomes AT_MOST with the cap as its size.
            height = height <= maxHeight ? height : (int) maxHeight;
        }
        if (mode == MeasureSpec.UNSPECIFIED) {
            height = (int) maxHeight;
            mode = MeasureSpec.AT_MOST;
        }
        if (mode == MeasureSpec.AT_MOST) {
            height = height <= maxHeight ? height : (int) maxHeight;
        }

        // An UNSPECIFIED spec has been turned into AT_MOST maxHeight above.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, mode));
    }

    private int getScreenHeight(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }

    public void setMaxRatio(float maxRatio) {
        this.maxRatio = maxRatio;
    }

    /**
     * Replaces the cap directly, in pixels, and is used from the next measure pass; a value of
     * zero or less is not recomputed from the ratio here.
     */
    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }
}
