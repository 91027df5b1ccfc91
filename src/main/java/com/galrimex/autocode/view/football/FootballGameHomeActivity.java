/*
 * Runs the football screen as a thin view. It inflates its layout, sets the title and attaches
 * itself to the presenter. The presenter reaches the bound tab strip and pager through the
 * contract's getters and gets every operate-button click. The activity keeps no state beyond those
 * two bound views.
 */
package com.galrimex.autocode.view.football;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.football.FootballGameHomeContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.flyco.tablayout.SlidingTabLayout;

public class FootballGameHomeActivity extends ActionbarActivity<FootballGameHomeContract.FootballGameHomePresenter> implements FootballGameHomeContract.FootballGameHomeView {

    @BindView(R.id.stl_tab)
    SlidingTabLayout mStlTab;
    @BindView(R.id.vp)
    ViewPager mViewPager;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle(R.string.football);
    }

    @Override
    public void initPresenter() {
        attachPresenter();
    }

    /**
     * Returns null until the view binding has filled the field, so the presenter should ask only
     * after layout binding.
     */
    @Override
    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    public void attachPresenter() {
        mPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_football_game_home;
    }

    @OnClick(R.id.operate_button)
    public void onViewClicked() {
        mPresenter.onOperateClicked();
    }

    @Override
    public SlidingTabLayout getTabLayout() {
        return mStlTab;
    }
}
