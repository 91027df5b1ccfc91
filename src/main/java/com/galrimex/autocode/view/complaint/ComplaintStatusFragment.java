/*
 * Shows one page of complaints filtered by a status int. The status travels in the fragment
 * arguments, so instances must come from newInstance. initView copies it into a field that
 * getStatus returns, and the presenter gets the list and refresh views through the other getters.
 */
package com.galrimex.autocode.view.complaint;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.complaint.ComplaintStatusContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.view.BaseFragment;

/**
 * One tab of the complaint home (ComplaintTabContract): the complaints of one status, 0 for all,
 * 2 in progress, 4 finished (ComplaintStatusContract).
 */
public class ComplaintStatusFragment extends BaseFragment<ComplaintStatusContract.StatusPresenter> implements ComplaintStatusContract.StatusView {

    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * 0 until initView runs.
     */
    private int status;

    /**
     * Uses arguments rather than a constructor parameter because the platform recreates fragments
     * with the no-argument constructor and restores only the arguments.
     */
    public static ComplaintStatusFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        ComplaintStatusFragment fragment = new ComplaintStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smart_refresh_recycle;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Missing arguments give status 0, the same value as the all tab.
        status = getArguments() != null ? getArguments().getInt("status") : 0;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mCommonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }
}
