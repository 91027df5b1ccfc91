/*
 * Shows the car sticker screen titled 我的车贴, with a tab strip and a pager. The presenter is
 * attached in initPresenter and reaches those two views only through getStickerTabLayout and
 * getViewPager. It therefore relies on both being bound before it asks for them.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.CarStickerContract;

public class MyCarStickerActivity extends ActionbarActivity<CarStickerContract.CarStickerPresenter> implements CarStickerContract.CarStickerView {

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car_sticker;
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void initView(Bundle mSavedInstanceState) {
        super.initView(mSavedInstanceState);
        setActionbarTitle("我的车贴");
    }

    @Override
    public XTabLayout getStickerTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }
}
