/*
 * Fragment that supplies a list and a pull-to-refresh layout, both from a shared layout, to its
 * presenter through the view getters. User id and user display come from the view contract; here
 * the id is 0 and showUser leaves the screen unchanged.
 */
package com.galrimex.autocode.view.points;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.contract.points.PointsLogContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.view.BaseFragment;

public class PointsLogFragment extends BaseFragment<PointsLogContract.PointsLogPresenter> implements PointsLogContract.PointsLogView {


    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Arguments bundle is empty; the fragment needs no input to be created.
     */
    public static PointsLogFragment newInstance() {
        Bundle args = new Bundle();
        PointsLogFragment fragment = new PointsLogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smart_refresh_recycle;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The presenter reaches the list and refresh layout only through these getters, so they
        // are usable only after view binding.
        return mCommonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {
    }

    @Override
    public int getUserId() {
        return 0;
    }

    @Override
    public void showUser(User user) {

    }
}
