/*
 * Draws a bar chart from two fixed arrays and lets the user drill down one level. onStart styles
 * the chart once, then showPartsChart draws one bar per PARTS entry, with its height taken from
 * COUNTS at the same index. Tapping a bar while level is 0 redraws the chart as that single bar
 * through showPartChart, and backToParentChart draws all the bars again. Both paths build a label
 * list and an entry list, hand them to showBars, which replaces the chart's data, and tell the
 * view which level and part to title.
 */
package com.galrimex.autocode.contract;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galrimex.autocode.chart.LabelAxisFormatter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * 统计报告: the fault parts chart (level 0, one bar per part, x 1 to 5 as partType); tapping a part
 * shows its second-level chart (level 1), and backToParentChart returns to the parts. The counts
 * are the ones ChartFragment draws: no report is stored anywhere.
 */
public interface StatisticReportContract {

    interface View2 extends BaseView {
        void showChartTitle(int level, int partType);

        void onLoadingStateChanged(boolean isLoading);

        BarChart getBarChart();

        PullToRefreshView getRefreshView();

        RecyclerView getRecyclerView();
    }

    class Presenter extends BasePresenter<View2> {
        /**
         * PARTS and COUNTS are parallel: index i of one belongs with index i of the other, so both
         * must keep the same length.
         */
        private static final String[] PARTS = {"发动机", "雨刷", "轮胎", "方向盘", "轮毂"};
        private static final float[] COUNTS = {106, 50, 40, 95, 78};

        private BarChart barChart;
        /**
         * 0 while every part is shown and 1 while a single part is shown; the tap listener reads
         * it so that taps on the single-part chart do nothing.
         */
        private int level;

        @Override
        public void onStart() {
            mView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mActivity));
            barChart = mView.getBarChart();
            barChart.getDescription().setEnabled(false);
            barChart.getLegend().setEnabled(false);
            barChart.getAxisLeft().setEnabled(false);
            // The left axis is hidden, but its minimum still makes the bars rise from zero.
            barChart.getAxisLeft().setAxisMinimum(0f);
            barChart.getAxisRight().setEnabled(false);
            barChart.setFitBars(true);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            // A granularity of 1 keeps axis labels at whole steps, which matches the integer x
            // values the bars use.
            xAxis.setGranularity(1f);
            barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    if (level == 0) {
                        // The tapped bar's x is cast to int, so tapping the third bar (x 3.0)
                        // calls showPartChart(3).
                        showPartChart((int) e.getX());
                    }
                }

                @Override
                public void onNothingSelected() {
                }
            });
            showPartsChart();
        }

        public void backToParentChart() {
            showPartsChart();
        }

        private void showPartsChart() {
            level = 0;
            List<String> labels = new ArrayList<>();
            List<BarEntry> values = new ArrayList<>();
            // The blank first label puts part i's name at index i+1, the same number as its bar's
            // x. For example, PARTS[0] sits at index 1 for the bar at x 1.
            labels.add("");
            for (int i = 0; i < PARTS.length; i++) {
                labels.add(PARTS[i]);
                values.add(new BarEntry(i + 1, COUNTS[i]));
            }
            showBars(labels, values);
            // The parts chart always titles itself with level 0 and part 0.
            mView.showChartTitle(0, 0);
        }

        /**
         * @param partType 1 to 5, the x of the part's bar
         */
        private void showPartChart(int partType) {
            // Rejects any x outside 1 to PARTS.length, so PARTS[partType - 1] and COUNTS[partType
            // - 1] cannot go out of bounds.
            if (partType < 1 || partType > PARTS.length) {
                return;
            }
            level = 1;
            List<String> labels = new ArrayList<>();
            List<BarEntry> values = new ArrayList<>();
            labels.add("");
            labels.add(PARTS[partType - 1]);
            // The single bar always sits at x 1. Worked example: partType 3 gives label PARTS[2]
            // at index 1 and a bar of height COUNTS[2], which is 40.
            values.add(new BarEntry(1, COUNTS[partType - 1]));
            showBars(labels, values);
            mView.showChartTitle(1, partType);
        }

        private void showBars(List<String> labels, List<BarEntry> values) {
            XAxis xAxis = barChart.getXAxis();
            // The count includes the blank label, so it is 6 for the parts chart and 2 for a
            // single part.
            xAxis.setLabelCount(labels.size());
            xAxis.setValueFormatter(new LabelAxisFormatter(labels));
            BarDataSet dataSet = new BarDataSet(values, "");
            dataSet.setColors(ColorTemplate.MATERIAL_COLORS);
            BarData data = new BarData(dataSet);
            data.setBarWidth(0.5f);
            // The new data replaces whatever level was drawn before, and invalidate makes the
            // chart redraw it.
            barChart.setData(data);
            barChart.invalidate();
        }
    }
}
