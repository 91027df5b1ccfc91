/*
 * Hosts the complaint home screen. It only binds a header, two marquees, a tab strip and a pager
 * and hands them out through getters. Nothing here fills the marquees or builds pages; that is up
 * to the presenter that receives these views.
 */
package com.galrimex.autocode.view.complaint;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.complaint.ComplaintTabContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.flyco.tablayout.SlidingTabLayout;

import me.jessyan.armscomponent.commonsdk.widgets.MarqueeView;

/**
 * @description 投诉首页: a header with two marquees over the tabs 全部 / 进行中 / 已完成
 * (ComplaintTabContract). Opened by RouterUtil (push type 11, advert "complaint", toolbar 11).
 */
public class ComplaintHomeActivity extends ActionbarActivity<ComplaintTabContract.ComplaintTabPresenter> implements ComplaintTabContract.ComplaintTabView {

    @BindView(R.id.ll_header)
    View mHeaderView;
    @BindView(R.id.top_marquee)
    MarqueeView mTopMarquee;
    @BindView(R.id.bottom_marquee)
    MarqueeView mBottomMarquee;
    @BindView(R.id.stl_tab)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_home;
    }

    @Override
    public void initPresenter() {
        // The title is set here because this class does not override initView. It is set before
        // the presenter is initialised.
        setTitleText("投诉");
        mPresenter.initPresenter(this);
    }

    @Override
    public SlidingTabLayout getTabLayout() {
        return mTabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    public MarqueeView getTopMarquee() {
        return mTopMarquee;
    }

    @Override
    public MarqueeView getBottomMarquee() {
        return mBottomMarquee;
    }

    @Override
    public View getHeaderView() {
        return mHeaderView;
    }
}
