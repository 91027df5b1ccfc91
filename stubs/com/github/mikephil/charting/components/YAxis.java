// Stand-in for MPAndroidChart 3.0.x (not served): only the members this app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mAxisDependency;
    private boolean mDrawZeroLine;

    public YAxis(AxisDependency position) {
        this.mAxisDependency = position;
    }

    /**
     * Stored only; this stub never draws a zero line.
     */
    public void setDrawZeroLine(boolean drawZeroLine) {
        this.mDrawZeroLine = drawZeroLine;
    }
}
