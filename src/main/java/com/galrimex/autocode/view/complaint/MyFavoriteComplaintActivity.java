/*
 * Shows the complaints the user follows in a pull-to-refresh list, handing itself to the injected
 * presenter as a RefreshView that exposes the recycler and refresh layout. It uses the same list
 * layout as MyComplaintActivity but sets a light background color on the refresh layout.
 */
package com.galrimex.autocode.view.complaint;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.base.RefreshContract;
import com.galrimex.autocode.contract.complaint.SimpleComplaintListContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @description 我的关注
 */
@ActivityScope
public class MyFavoriteComplaintActivity extends ActionbarActivity<SimpleComplaintListContract.SimpleComplaintListPresenter> implements RefreshContract.RefreshView {
    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    public void initPresenter() {
        // The presenter receives this activity as the view whose getters it queries; the title and
        // background are then set on the already-bound views.
        mPresenter.initPresenter(this);
        setTitleText("我的关注");
        mSmartRefreshLayout.setBackgroundResource(R.color.colorLight);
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
    public int getLayoutId() {
        return R.layout.layout_smart_refresh_recycle;
    }
}
