/*
 * Shows a bar-chart fault report that has a top level and second-level charts. The presenter draws
 * into the chart returned by getBarChart and calls showChartTitle to change the title and the back
 * link for each level. A tap on the back link hands control to presenter.backToParentChart, and
 * the add icon opens ReportFillActivity.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.StatisticReportContract;
import com.github.mikephil.charting.charts.BarChart;

import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * 统计报告
 */
public class StatisticReportActivity extends ActionbarActivity<StatisticReportContract.Presenter>
        implements StatisticReportContract.View2 {
    @BindView(R.id.bar_chart)
    BarChart barChart;
    @BindView(R.id.line_layout)
    LinearLayout lineLayout;
    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_nodata_content)
    TextView commonNodataContent;
    @BindView(R.id.common_nodata_icon)
    ImageView commonNodataIcon;
    @BindView(R.id.common_nodata_subtitle)
    TextView commonNodataSubtitle;
    @BindView(R.id.common_nodata)
    RelativeLayout commonNodata;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.chart_name)
    TextView chartName;
    @BindView(R.id.chart_back)
    TextView chartBack;
    @BindView(R.id.bar_chart_second)
    BarChart barChartSecond;
    @BindView(R.id.common_recycler_layout)
    RelativeLayout commonRecyclerLayout;

    /**
     * Holds the level last passed to showChartTitle. Level 0 is the top chart.
     */
    private int chartLevel;//第几级

    /**
     * 显示图表title
     *
     * @param partType 1: 发动机故障 2：雨刷故障 3：轮胎故障 4：方向盘故障 5：轮毂故障
     */
    @Override
    public void showChartTitle(int level, int partType) {
        // The level is stored before any view changes, so it matches the title even when partType
        // matches no case.
        chartLevel = level;
        if (level == 0) {
            // INVISIBLE rather than GONE keeps the back link's space, so the title does not shift
            // between levels.
            chartBack.setVisibility(View.INVISIBLE);
            chartName.setText("宝马三系故障部件对比");
        } else {
            chartBack.setVisibility(View.VISIBLE);
            // For example, showChartTitle(1, 3) shows the back link and sets the tire-failure
            // second-level title. A partType outside 1 to 5 leaves whatever title was shown
            // before.
            switch (partType) {
                case 1:
                    chartName.setText("发动机故障二级图表");
                    break;
                case 2:
                    chartName.setText("雨刷故障二级图表");
                    break;
                case 3:
                    chartName.setText("轮胎故障二级图表");
                    break;
                case 4:
                    chartName.setText("方向盘故障二级图表");
                    break;
                case 5:
                    chartName.setText("轮毂故障二级图表");
                    break;
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarTitle("统计报告详情");

        // Unlike ShopServiceActivity, this screen keeps the action bar visible and titled.
        setActionbarVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingStateChanged(boolean isLoading) {

    }

    @Override
    public BarChart getBarChart() {
        // Only the first chart is exposed through the contract; barChartSecond is not returned by
        // any method here.
        return barChart;
    }

    @Override
    public PullToRefreshView getRefreshView() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return commonRecycler;
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistic_report;
    }

    @OnClick({R.id.add, R.id.chart_back})
    public void onViewClicked(View view) {
        // One handler serves both bound ids, and the branch is chosen by the id of the tapped
        // view.
        switch (view.getId()) {
            case R.id.add:
                launchActivity(ReportFillActivity.class);
                break;
            case R.id.chart_back:
                // Going back a level is left to the presenter, and this activity does not change
                // chartLevel here.
                presenter.backToParentChart();
                break;
        }
    }
}
