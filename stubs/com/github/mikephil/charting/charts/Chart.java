// Stand-in for MPAndroidChart 3.0.x (not served): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A chart view that holds its data and settings, draws its entries plainly, and reports the entry
 * nearest to a tap to its listener (showing the marker there).
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T mData;
    /**
     * The description and legend are held but never drawn, whereas MPAndroidChart draws both.
     */
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected IMarker mMarker;
    protected OnChartValueSelectedListener mSelectionListener;
    protected String mNoDataText = "No chart data available.";
    protected boolean mTouchEnabled = true;
    protected Entry mHighlighted;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        this.mData = data;
        this.mHighlighted = null;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    /** Re-reads the data after its entries changed. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarker(IMarker marker) {
        this.mMarker = marker;
    }

    public void setNoDataText(String text) {
        this.mNoDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        this.mTouchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.mSelectionListener = listener;
    }

    /**
     * Only redraws: no animation runs, whereas MPAndroidChart animates the chart along x over the
     * given duration.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mData.getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            selectNearest(event.getX());
            performClick();
        }
        return true;
    }

    private void selectNearest(float touchX) {
        Entry nearest = null;
        int nearestSet = -1;
        float best = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float d = Math.abs(pixelX(e.getX()) - touchX);
                if (d < best) {
                    best = d;
                    nearest = e;
                    nearestSet = s;
                }
            }
        }
        if (nearest == null || nearest == mHighlighted) {
            mHighlighted = null;
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
        } else {
            mHighlighted = nearest;
            Highlight h = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
            if (mMarker != null) mMarker.refreshContent(nearest, h);
            if (mSelectionListener != null) mSelectionListener.onValueSelected(nearest, h);
        }
        invalidate();
    }

    /**
     * These are fixed pixel margins, where MPAndroidChart sizes its content offsets from the axis
     * labels and legend.
     */
    protected float contentLeft() {
        return getPaddingLeft() + 40f;
    }

    protected float contentRight() {
        return getWidth() - getPaddingRight() - 10f;
    }

    protected float contentTop() {
        return getPaddingTop() + 10f;
    }

    protected float contentBottom() {
        return getHeight() - getPaddingBottom() - 30f;
    }

    protected float xMin() {
        return mData.getXMin() - 0.5f;
    }

    protected float xMax() {
        return mData.getXMax() + 0.5f;
    }

    protected float yMin() {
        return Math.min(0f, mData.getYMin());
    }

    protected float yMax() {
        return mData.getYMax() <= yMin() ? yMin() + 1f : mData.getYMax();
    }

    protected float pixelX(float x) {
        return contentLeft() + (x - xMin()) / (xMax() - xMin()) * (contentRight() - contentLeft());
    }

    protected float pixelY(float y) {
        return contentBottom() - (y - yMin()) / (yMax() - yMin()) * (contentBottom() - contentTop());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        drawData(canvas);
        if (mXAxis.isEnabled()) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(mXAxis.getTextSize() * getResources().getDisplayMetrics().scaledDensity);
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (float x = (float) Math.ceil(xMin()); x <= xMax(); x += 1f) {
                String label = mXAxis.getFormattedLabel(x);
                // Labels always go along the bottom, one per whole x value, whatever the XAxis
                // position, granularity or label count, unlike MPAndroidChart, which places and
                // spaces them by those settings.
                if (label != null) canvas.drawText(label, pixelX(x), getHeight() - getPaddingBottom() - 8f, mPaint);
            }
        }
        if (mMarker != null && mHighlighted != null) {
            mMarker.draw(canvas, pixelX(mHighlighted.getX()), pixelY(mHighlighted.getY()));
        }
    }

    protected abstract void drawData(Canvas canvas);
}
