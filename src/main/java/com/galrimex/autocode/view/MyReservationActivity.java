/*
 * Shows the user's reservations in tabs that a TabContract presenter sets up. The activity hands
 * itself to the presenter in initPresenter and gives it the tab strip and pager through
 * getTabLayout and getViewPager. Unlike the diary screen, it passes no starting tab.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.TabContract;
import com.flyco.tablayout.SlidingTabLayout;

public class MyReservationActivity extends ActionbarActivity<TabContract.TabPresenter> implements TabContract.TabView {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_reservation;
    }

    @Override
    public void initPresenter() {
        // Passes this activity as the view the presenter drives.
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("我的预约");
    }


    @Override
    public SlidingTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }
}
