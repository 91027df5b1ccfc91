/*
 * Shows a list screen titled 维修店, using a shared layout that holds a SmartRefreshLayout around a
 * RecyclerView. It hands both views to its presenter through the getters the view contract
 * requires. initPresenter passes the activity itself to the presenter, which then reaches the list
 * and the refresh layout through getRecyclerView and getRefreshLayout.
 */
package com.galrimex.autocode.view.merchant;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.merchant.MerchantCollectContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantCollectActivity extends ActionbarActivity<MerchantCollectContract.MerchantCollectPresenter>
        implements MerchantCollectContract.MerchantCollectView {

    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.layout_smart_refresh_recycle;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The title is set after super.initView, so the parent's setup has already run.
        setTitle("维修店");
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mCommonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }
}
