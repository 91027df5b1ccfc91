/*
 * Shows the user's evaluation report list. It binds a list and an empty-data placeholder from the
 * layout and attaches the ReportContract presenter, which reaches the list through
 * getRecyclerView. The title is set in initView after the parent's setup.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.ReportContract;

import xyz.belvador.airship.view.widget.PullToRefreshView;

public class MyReportActivity extends ActionbarActivity<ReportContract.ReportPresenter> implements ReportContract.ReportView {

    /**
     * The placeholder views and the list, assigned by the binding class; they are null before
     * binding and again after unbind.
     */
    @BindView(R.id.common_nodata_icon)
    ImageView commonNodataIcon;
    @BindView(R.id.common_nodata_content)
    TextView commonNodataContent;
    @BindView(R.id.common_nodata_subtitle)
    TextView commonNodataSubtitle;
    @BindView(R.id.common_nodata)
    RelativeLayout commonNodata;
    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_recycler_layout)
    RelativeLayout commonRecyclerLayout;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarTitle("我的测评报告");
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {

    }

    @Override
    public PullToRefreshView getRefreshView() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Gives the presenter the bound list, which is non-null only between binding and unbind.
        return commonRecycler;
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view so presenter calls reach the
        // ReportContract.ReportView methods here.
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_report;
    }
}
