// Stand-in for MPAndroidChart 3.0.x (not served): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
    }

    /**
     * Only plain filled bars are drawn, from each entry's y down to zero; the shadow,
     * value-above-bar and fit-bars flags are never read, whereas MPAndroidChart draws value labels
     * and applies them.
     */
    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                mPaint.setColor(set instanceof com.github.mikephil.charting.data.DataSet
                        ? ((com.github.mikephil.charting.data.DataSet<?>) set).getColor(i) : set.getColor());
                canvas.drawRect(pixelX(e.getX() - half), pixelY(e.getY()), pixelX(e.getX() + half), pixelY(0f), mPaint);
            }
        }
    }
}
