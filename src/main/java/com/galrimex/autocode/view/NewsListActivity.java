/*
 * Shows the news list screen: a tab strip above a pager. The NewsContract presenter is attached in
 * initPresenter and reaches both widgets through getViewPager and getTabLayout.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.NewsContract;

public class NewsListActivity extends ActionbarActivity<NewsContract.NewsPresenter> implements NewsContract.NewsView {

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarTitle("新闻列表");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public ViewPager getViewPager() {
        // These two getters give the presenter the bound widgets, which are non-null only between
        // binding and unbind.
        return viewPager;
    }

    @Override
    public XTabLayout getTabLayout() {
        return tabLayout;
    }
}
