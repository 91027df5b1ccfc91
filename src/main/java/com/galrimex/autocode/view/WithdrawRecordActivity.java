/*
 * Shows the withdrawal record list, with a fixed title, on the shared recycler layout. The
 * activity registers itself with the presenter as its view, and getRecyclerView hands out the
 * bound recycler. setLoading does nothing and getRefreshView returns null, so no pull-to-refresh
 * view is offered.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.WithdrawRecordContract;

import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * 提现记录
 */
public class WithdrawRecordActivity extends ActionbarActivity<WithdrawRecordContract.Presenter> implements WithdrawRecordContract.View {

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
    @BindView(R.id.common_recycler_layout)
    RelativeLayout commonRecyclerLayout;

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        setActionbarTitle("提现记录");

    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public PullToRefreshView getRefreshView() {
        return null;
    }

    /**
     * Returns the field the binding sets; it is null before binding and again after unbind.
     */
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
        return R.layout.layout_recycler;
    }
}
