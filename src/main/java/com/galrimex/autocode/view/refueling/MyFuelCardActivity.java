/*
 * Shows a pull-to-refresh list driven by the fuel order list presenter. It gives the base activity
 * its layout, recycler and refresh layout, sets the title and hands itself to the presenter, and
 * refreshes the list when a screen it launched returns success.
 */
package com.galrimex.autocode.view.refueling;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.contract.refueling.FuelOrderListContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@ActivityScope
public class MyFuelCardActivity extends ActionbarActivity<FuelOrderListContract.FuelOrderListPresenter> implements FuelOrderListContract.FuelOrderListView {

    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @Override
    public int getLayoutId() {
        return R.layout.layout_smart_refresh_recycle;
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
        setActionbarTitle("我的油卡");

        mPresenter.initPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any child screen's RESULT_OK triggers autoRefresh, whatever the request code.
        // autoRefresh animates the refresh header and fires the layout's refresh callback to
        // reload the list. A cancelled result leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            mSmartRefreshLayout.autoRefresh();
        }
    }
}
