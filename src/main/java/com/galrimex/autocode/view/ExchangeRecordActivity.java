/*
 * Screen showing exchange records as a tab strip over a view pager. It sets its title, exposes
 * both views through the contract getters for its presenter, and attaches itself to that presenter
 * in initPresenter.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.ExchangeRecordContract;

public class ExchangeRecordActivity extends ActionbarActivity<ExchangeRecordContract.ExchangeRecordPresenter> implements ExchangeRecordContract.ExchangeRecordView {

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("兑换记录");

    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public XTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_record;
    }
}
