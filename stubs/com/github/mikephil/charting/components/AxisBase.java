// Stand-in for MPAndroidChart 3.0.x (not served): only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    protected IAxisValueFormatter mAxisValueFormatter;
    /**
     * These settings are only stored; the stub charts never read them, while MPAndroidChart draws
     * and spaces the axis by them.
     */
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected float mGranularity = 1f;
    protected int mLabelCount = 6;
    protected float mAxisMinimum;
    protected boolean mCustomAxisMin;

    public void setDrawGridLines(boolean enabled) {
        this.mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.mDrawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        this.mDrawLabels = enabled;
    }

    public void setGranularity(float granularity) {
        this.mGranularity = granularity;
    }

    public void setLabelCount(int count) {
        this.mLabelCount = count;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        this.mAxisMinimum = min;
        this.mCustomAxisMin = true;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    public IAxisValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            mAxisValueFormatter = new IAxisValueFormatter() {
                private final DecimalFormat format = new DecimalFormat("###,###,##0.#");

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return format.format(value);
                }
            };
        }
        return mAxisValueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.mAxisValueFormatter = formatter;
    }

    /** The label text for an axis value, through the value formatter. */
    public String getFormattedLabel(float value) {
        return getValueFormatter().getFormattedValue(value, this);
    }
}
