/*
 * Shows a pull-to-refresh list titled as repair commodities. The activity supplies only the
 * layout, the title and the bound recycler and refresh views. getRecyclerView and getRefreshLayout
 * hand those views to the CommodityListContract presenter attached in initPresenter.
 */
package com.galrimex.autocode.view.merchant;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.merchant.CommodityListContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommodityCollectActivity extends ActionbarActivity<CommodityListContract.CommodityListPresenter> implements CommodityListContract.CommodityListView {

    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smart_refresh_recycle;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("维修商品");
    }

    /**
     * Returns the bound view, so it is only valid between binding and unbinding.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return mCommonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }
}
