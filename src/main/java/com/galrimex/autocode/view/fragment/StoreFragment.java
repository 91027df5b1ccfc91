/*
 * Hosts the store screen, which has a search box, a cart icon, a banner and three recycler views.
 * initPresenter attaches the fragment to a StoreRecommendContract presenter. The fragment then
 * exposes its bound views through the View2 getters, so code holding the contract view can fill
 * them without touching the fragment's fields. Clicks on the search box and the cart open other
 * activities, and one action shows a toast.
 */
package com.galrimex.autocode.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.StoreRecommendContract;
import com.galrimex.autocode.view.SearchAndListActivity;
import com.galrimex.autocode.view.StoreCartActivity;
import com.youth.banner.Banner;

import xyz.belvador.airship.utils.ToastUtil;
import xyz.belvador.airship.view.BaseFragment;
import xyz.belvador.airship.view.widget.PullToRefreshView;

public class StoreFragment extends BaseFragment<StoreRecommendContract.Presenter> implements StoreRecommendContract.View2 {

	@BindView(R.id.store_search)
	TextView storeSearch;
	@BindView(R.id.store_cart)
	ImageView storeCart;
	@BindView(R.id.title_rl)
	LinearLayout titleRl;
	@BindView(R.id.banner)
	Banner banner;
	@BindView(R.id.service_recycler)
	RecyclerView serviceRecycler;
	@BindView(R.id.common_recycler)
	RecyclerView commonRecycler;
	@BindView(R.id.common_nodata_icon)
	ImageView commonNodataIcon;
	@BindView(R.id.common_nodata_content)
	TextView commonNodataContent;
	@BindView(R.id.common_nodata_subtitle)
	TextView commonNodataSubtitle;
	@BindView(R.id.common_nodata)
	RelativeLayout commonNodata;
	@BindView(R.id.common_recycler_layout)
	RelativeLayout commonRecyclerLayout;
	@BindView(R.id.provider_recycler)
	RecyclerView providerRecycler;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_store;
	}

	@Override
	public void initPresenter() {
		// presenter comes from BaseFragment. Passing this as the View2 gives it access to the
		// getters below.
		presenter.attachView(this);
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {

	}

	@Override
	public void setRefreshing(boolean isRefreshing) {

	}

	/**
	 * These getters return the views bound by StoreFragment_ViewBinding, so they are null before
	 * binding and after unbind.
	 */
	@Override
	public RecyclerView getServiceRecycler() {
		return serviceRecycler;
	}

	@Override
	public RecyclerView getProviderRecycler() {
		return providerRecycler;
	}

	@Override
	public Banner getBanner() {
		return banner;
	}

	/**
	 * Returns the fragment's activity, which is null while the fragment is not attached.
	 */
	@Override
	public Activity getHostActivity() {
		return super.getActivity();
	}

	@Override
	public PullToRefreshView getPullToRefreshView() {
		return null;
	}

	@Override
	public RecyclerView getCommonRecycler() {
		return commonRecycler;
	}

	/**
	 * Receives clicks for all four ids. The binding class wires each of them through a debouncing
	 * listener.
	 */
	@OnClick({R.id.store_search, R.id.store_cart, R.id.action_one, R.id.action_two})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.action_one:
				ToastUtil.show(context, "报名即将开始，敬请期待");
				break;
			case R.id.store_search:
				// The search activity gets a single Integer argument, 0. The cart activity gets an
				// empty argument array.
				openActivity(SearchAndListActivity.class, new Object[]{Integer.valueOf(0)});
				break;
			case R.id.store_cart:
				openActivity(StoreCartActivity.class, new Object[0]);
				break;
		}
	}
}
