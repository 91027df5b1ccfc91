/*
 * Shows a bar chart and a line chart of the same five sample parts, plus two link rows and a
 * report button. initView fills the shared labels list, styles each chart once, then calls both
 * update methods. Each update turns label index i into an entry at x = i + 1 with a fixed sample
 * height and builds a matching axis label list. If the chart already has a data set it only swaps
 * in the new values; otherwise it creates one.
 */
package com.galrimex.autocode.view.fragment;

import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.chart.LabelAxisFormatter;
import com.galrimex.autocode.view.CommonWebActivity;
import com.galrimex.autocode.view.ReportFillActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xyz.belvador.airship.utils.LogUtils;
import xyz.belvador.airship.view.BaseFragment;

/**
 * <pre>
 *     class : ChartFragment
 * </pre>
 */
public class ChartFragment extends BaseFragment {


    @BindView(R.id.line_chart)
    LineChart mLineChart;
    @BindView(R.id.line_layout)
    LinearLayout lineLayout;
    @BindView(R.id.bar_chart)
    BarChart mBarChart;
    @BindView(R.id.bar_layout)
    LinearLayout barLayout;
    @BindView(R.id.text1)
    LinearLayout text1;
    @BindView(R.id.text2)
    LinearLayout text2;

    /**
     * Holds the category names read by both update methods, one name per x position. It is null
     * before initView, and then the bar chart gets an empty data set while the line chart gets no
     * new data.
     */
    private List<String> labels;

    /**
     * Applies the bar chart's fixed look once; data and x-axis labels come later. Both y axes are
     * hidden but pinned to a minimum of 0, so bars rise from a zero base, and zoom and the legend
     * are off.
     */
    private void initBarChart() {
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawValueAboveBar(true);
        mBarChart.getDescription().setEnabled(false);
        // if more than 60 entries are displayed in the chart, no value will be
        mBarChart.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        mBarChart.setPinchZoom(false);
        //设置是否显示表格
        mBarChart.setDrawGridBackground(false);
        mBarChart.setScaleXEnabled(false);
        mBarChart.setScaleYEnabled(false);

        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);

        Legend l = mBarChart.getLegend();
        l.setEnabled(false);

        // Pads the x range by half a bar width, so the bars at x = 1 and x = 5 are not clipped at
        // the edges.
        mBarChart.setFitBars(true);
        mBarChart.animateX(2000);

    }

    private void initLineChart() {
        mLineChart.setTouchEnabled(true);
        // 设置可拖拽手势
        mLineChart.setDragEnabled(true);
        // 设置x y轴可缩放
        mLineChart.setScaleEnabled(true);
        // 设置x 轴可拖动
        mLineChart.setDragEnabled(true);
        //设置xy轴固定力度缩放
        mLineChart.setPinchZoom(true);

        mLineChart.getDescription().setEnabled(false);
        mLineChart.animateX(2000);

        mLineChart.setPinchZoom(true);
        // These come after setScaleEnabled(true) and override it for each axis, so neither axis
        // can be scaled even though dragging stays on.
        mLineChart.setScaleXEnabled(false);
        mLineChart.setScaleYEnabled(false);
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(true);

        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = mLineChart.getLegend();
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Rebuilds the bars from labels, e.g. i = 2 gives a bar at x = 3 of height 40, and sets up the
     * x axis to print the names. A repeat call keeps the existing set's colors and width and
     * replaces only its values.
     */
    public void updateBarChart() {
        ArrayList<BarEntry> values = new ArrayList<>();
        List<String> xAxisValues = new ArrayList<>();
        // A blank first entry shifts the names by one, so list position x holds the name for the
        // bar at x. With 5 labels the list has 6 entries and position 0 stays empty.
        xAxisValues.add("");
        if (labels != null && labels.size() != 0) {
            for (int i = 0; i < labels.size(); i++) {
                xAxisValues.add(labels.get(i));
                // Any index past 4 keeps this default, so a sixth label (i = 5) would get height
                // 5.
                float y = i;
                switch (i) {
                    case 0:
                        y = 106;
                        break;
                    case 1:
                        y = 50;
                        break;
                    case 2:
                        y = 40;
                        break;
                    case 3:
                        y = 95;
                        break;
                    case 4:
                        y = 78;
                        break;
                }
                values.add(new BarEntry(i + 1, y));
            }
        }

        LabelAxisFormatter labelAxisFormatter = new LabelAxisFormatter(xAxisValues);
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps the axis from labelling fractional x values, which have no matching
        // name in the list.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.colorHint));
        xAxis.setLabelCount(xAxisValues.size());
        xAxis.setValueFormatter(labelAxisFormatter);

        // This path keeps the chart's existing styling and only tells it to recompute its bounds
        // from the new values.
        if (mBarChart.getData() != null &&
                ((BarData) mBarChart.getData()).getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) ((BarData) mBarChart.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            ((BarData) mBarChart.getData()).notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            BarDataSet barDataSet = new BarDataSet(values, "");
            barDataSet.setDrawIcons(false);
            barDataSet.setColors(ColorTemplate.MATERIAL_COLORS);//设置颜色
            dataSets.add(barDataSet);

            // A bar width of 0.5 x units leaves a half-unit gap between bars spaced 1 apart.
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            //设置宽度
            data.setBarWidth(0.5f);
            mBarChart.setData(data);

        }

        // Both callbacks are empty, so a tap only triggers the chart's own highlight.
        mBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {


            }


            @Override
            public void onNothingSelected() {

            }
        });

        mBarChart.invalidate();
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // The list must exist and be filled before the update calls below read it.
        labels = new ArrayList<>();
        initBarChart();
        initLineChart();
        // Adds the five names in fixed order; their indexes line up with the heights chosen in
        // both update methods.
        for (int i = 0; i < 5; i++) {
            switch (i) {
                case 0:
                    labels.add("发动机");
                    break;
                case 1:
                    labels.add("雨刷");
                    break;
                case 2:
                    labels.add("轮胎");
                    break;
                case 3:
                    labels.add("方向盘");
                    break;
                case 4:
                    labels.add("轮毂");
                    break;
            }
        }
        updateBarChart();
        updateLineChart();
    }

    /**
     * Uses the same mapping as the bar chart, but a label past the fifth gets height 0. When
     * labels is null or empty, the axis and data work is skipped and any earlier data stays.
     */
    public void updateLineChart() {

        ArrayList<Entry> values = new ArrayList<>();


        List<String> xAxisValues = new ArrayList<>();
        xAxisValues.add("");
        if (labels != null && labels.size() != 0) {
            for (int i = 0; i < labels.size(); i++) {
                xAxisValues.add(labels.get(i));
                float y = 0;
                switch (i) {
                    case 0:
                        y = 106;
                        break;
                    case 1:
                        y = 50;
                        break;
                    case 2:
                        y = 40;
                        break;
                    case 3:
                        y = 95;
                        break;
                    case 4:
                        y = 78;
                        break;
                }
                values.add(new BarEntry(i + 1, y));
            }


            LabelAxisFormatter labelAxisFormatter = new LabelAxisFormatter(xAxisValues);
            XAxis xAxis = mLineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setEnabled(true);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(true);
            xAxis.setGranularity(1f);
            xAxis.setTextSize(10f);
            xAxis.setTextColor(mContext.getResources().getColor(R.color.colorHint));
            xAxis.setLabelCount(xAxisValues.size());
            xAxis.setValueFormatter(labelAxisFormatter);

            LineDataSet lineDataSet;
            // A reused set keeps its styling. A new one is styled once with a thin line, small
            // solid dots and a dashed legend form.
            if (mLineChart.getData() != null && ((LineData) mLineChart.getData()).getDataSetCount() > 0) {
                lineDataSet = (LineDataSet) ((LineData) mLineChart.getData()).getDataSetByIndex(0);
                lineDataSet.setValues(values);
                ((LineData) mLineChart.getData()).notifyDataChanged();
                mLineChart.notifyDataSetChanged();
            } else {
                lineDataSet = new LineDataSet(values, "");
                lineDataSet.setLineWidth(1f);
                lineDataSet.setCircleRadius(3f);
                lineDataSet.setDrawCircleHole(false);//设置不画空心圆
                lineDataSet.setValueTextSize(9f);
                lineDataSet.setFormLineWidth(1f);
                // Dashes are 10 on and 5 off; they show only if the legend is enabled.
                lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10, 5}, 0));
                lineDataSet.setFormSize(15f);
            }

            // Both branches reach here, so even a reused set is wrapped in a fresh LineData and
            // set again, which also reapplies the value text color.
            LineData lineData = new LineData(lineDataSet);
            lineData.setValueTextColor(mContext.getResources().getColor(R.color.colorDark));
            mLineChart.setData(lineData);
        }

        // Logs the tapped point. The y value becomes a string and is split on commas, keeping the
        // first part; for 40.0 there is no comma, so the whole "40.0" is logged.
        mLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                LogUtils.d("Entry:" + e.toString() + "," + e.getX() + "," + e.getY());
                String y = String.valueOf(e.getY());
                LogUtils.d("y:" + y.toString());

                String s = Arrays.asList(y.split(",")).get(0).toString();
                LogUtils.d("y:" + s.toString());
            }

            @Override
            public void onNothingSelected() {

            }
        });


        mLineChart.invalidate();
    }

    @OnClick({R.id.text1, R.id.text2, R.id.do_report})
    public void onViewClicked(View view) {
        // The link rows and the report button share this handler, which picks the action by view
        // id. The link rows open the web screen with a title, an address and a false flag, and the
        // report button opens the report form.
        switch (view.getId()) {
            case R.id.text1:
                launchActivityWithParams(CommonWebActivity.class,new Object[]{"评测详情","https://weibo.com/ttarticle/p/show?id=2309351000714080375625287277",false});
                break;
            case R.id.text2:
                launchActivityWithParams(CommonWebActivity.class,new Object[]{"评测详情","http://m.autochat.com.cn/mviews-58715.htm",false});
                break;
            case R.id.do_report:
                launchActivity(ReportFillActivity.class);
                break;
        }
    }
}
