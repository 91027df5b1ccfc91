package com.galrimex.autocode.contract;

import android.support.v4.view.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

/**
 * 门店详情 tabs: the presenter holds the view.
 */
public interface ShopDetailContract {

    interface ShopDetailView extends BaseView {
        ViewPager getViewPager();

        int getSortType();

        XTabLayout getTabLayout();
    }

    class ShopDetailPresenter extends BasePresenter<ShopDetailView> {
    }
}
