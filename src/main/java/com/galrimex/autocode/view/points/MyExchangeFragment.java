/*
 * Shows a refreshable list whose category is an integer chosen when the fragment is created. The
 * presenter reads that integer through getCategoryId and works with the recycler and refresh
 * layout returned by the two getters. newInstance stores the value under the "orSource" key.
 * initView reads it back from the arguments or from saved state, and onSaveInstanceState writes it
 * again so recreation keeps it.
 */
package com.galrimex.autocode.view.points;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.points.PointsExchangeContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.view.BaseFragment;

public class MyExchangeFragment extends BaseFragment<PointsExchangeContract.ExchangePresenter> implements PointsExchangeContract.ExchangeView {

    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Category handed to the presenter; it is 0 until initView assigns it, because an int field
     * defaults to 0.
     */
    private int source;

    /**
     * Use this factory rather than the constructor, because initView reads the value only from the
     * arguments Bundle on first creation.
     */
    public static MyExchangeFragment newInstance(int source) {
	Bundle args = new Bundle();
	args.putInt("orSource", source);
	MyExchangeFragment fragment = new MyExchangeFragment();
	fragment.setArguments(args);
	return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
	// A null state means first creation, so the value comes from the arguments; otherwise the copy
	// written by onSaveInstanceState is used.
	if (savedInstanceState == null) {
	    source = getArguments().getInt("orSource");
	} else {
	    source = savedInstanceState.getInt("orSource");
	}
    }

    @Override
    public int getLayoutId() {
	return R.layout.layout_smart_refresh_rec_nodata;
    }

    @Override
    public int getCategoryId() {
	return source;
    }

    @Override
    public void initPresenter() {
	mPresenter.initPresenter(this);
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
    public void onSaveInstanceState(@NonNull Bundle outState) {
	super.onSaveInstanceState(outState);
	// Must use the same key as newInstance, since initView reads this key after recreation.
	outState.putInt("orSource", source);
    }
}
