/*
 * A thin view for the bookings screen. It binds the tab strip and pager and hands them out through
 * getters. Nothing here creates pages or tabs; it only sets the title.
 */
package com.galrimex.autocode.view.order;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.order.OrderStatusContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * The service bookings: three tabs of bookings by status, each an OrderBookStatusFragment.
 */
@ActivityScope
public class OrderBookHomeActivity extends ActionbarActivity<OrderStatusContract.OrderStatusPresenter>
        implements OrderStatusContract.OrderStatusView {

    /**
     * Bound from the layout; these are the only view fields, and the presenter reaches them
     * through the getters.
     */
    @BindView(R.id.stb_tablayout)
    SlidingTabLayout mStbTablayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The title is set after super.initView, the same order the other screens here use.
        setTitleText("服务预约");
    }

    @Override
    public SlidingTabLayout getTabLayout() {
        return mStbTablayout;
    }

    @Override
    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_book_home;
    }
}
