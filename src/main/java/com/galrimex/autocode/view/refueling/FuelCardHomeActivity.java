/*
 * Fuel card home list shown as a RecyclerView inside a SmartRefreshLayout from a shared layout.
 * Both views are handed to the FuelCardHomeContract presenter, which fills and refreshes them. A
 * menu text item opens the user's own fuel cards.
 */
package com.galrimex.autocode.view.refueling;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.refueling.FuelCardHomeContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@ActivityScope
public class FuelCardHomeActivity extends ActionbarActivity<FuelCardHomeContract.FuelCardHomePresenter> implements
        FuelCardHomeContract.FuelCardHomeView {
    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setTitleText("加油卡");

        // The action bar text item uses the R.string.myFuel label and opens MyFuelCardActivity
        // through the base class's advance helper.
        addMenuText(R.string.myFuel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advance(MyFuelCardActivity.class);
            }
        });
    }

    /**
     * The presenter fetches the list and pull-to-refresh views through these getters, so it
     * depends on them being bound first.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return mCommonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smart_refresh_recycle;
    }
}
