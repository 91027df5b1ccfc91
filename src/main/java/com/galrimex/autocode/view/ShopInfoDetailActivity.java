/*
 * Second shop-detail screen that holds only a tab layout and a ViewPager, which it exposes through
 * the detail contract together with a sort type. The sort type comes from the intent on a fresh
 * start, with 1 used when the extra is missing, and from the saved bundle after recreation.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.ShopDetailContract;

public class ShopInfoDetailActivity extends ActionbarActivity<ShopDetailContract.ShopDetailPresenter> implements ShopDetailContract.ShopDetailView {
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private int sortType;

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        setTitleText("门店详情");
        if (bundle == null) {
            sortType = getIntent().getIntExtra("p0", 1);
        } else {
            sortType = bundle.getInt("p0");
        }
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public int getSortType() {
        return sortType;
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_info_detail;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that initView reads, so a recreated activity keeps its sort type.
        outState.putInt("p0", sortType);
    }

    @Override
    public XTabLayout getTabLayout() {
        return tabLayout;
    }
}
