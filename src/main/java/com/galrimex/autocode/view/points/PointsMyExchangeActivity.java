/*
 * Screen with a sliding tab strip above a ViewPager, both handed to an ExchangeTabContract
 * presenter through getters. The activity itself only binds the two views, sets the title and
 * names its layout. The presenter is expected to build the tabs and pages from what those getters
 * return.
 */
package com.galrimex.autocode.view.points;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.points.ExchangeTabContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.flyco.tablayout.SlidingTabLayout;

@ActivityScope
public class PointsMyExchangeActivity extends ActionbarActivity<ExchangeTabContract.ExchangeTabPresenter>
        implements ExchangeTabContract.ExchangeTabView {

    @BindView(R.id.stb_tablayout)
    SlidingTabLayout mStbTablayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view so that the presenter can later call
        // getTabLayout and getViewPager.
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setTitleText("我的参与");
    }

    /**
     * The presenter reads the tab strip and pager through these getters, so they hold bound views
     * only after the layout has been bound.
     */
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
        return R.layout.points_my_exchange;
    }
}
