/*
 * Maps chart axis positions to text labels for MPAndroidChart.
 */
package com.galrimex.autocode.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * Shows the label at the axis value's index; values outside the list show nothing.
 */
public class LabelAxisFormatter implements IAxisValueFormatter {

    private final List<String> labels;

    public LabelAxisFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates toward zero, so 2.7 shows labels.get(2) and -0.5 becomes index 0
        // rather than being rejected.
        int index = (int) value;
        if (labels == null || index < 0 || index >= labels.size()) {
            return "";
        }
        return labels.get(index);
    }
}
