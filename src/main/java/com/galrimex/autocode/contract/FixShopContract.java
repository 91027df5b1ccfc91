package com.galrimex.autocode.contract;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.bean.Area;
import com.galrimex.autocode.bean.MerchantForDetail;
import com.galrimex.autocode.bean.UserCar;

import java.util.List;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * 修理厂: the tabbed search screen, and the shop list that ShopActivity and FixShopFragment show.
 * The two shop views implement different halves of ShopView, so those halves default to nothing.
 */
public interface FixShopContract {

    interface FixShopView extends BaseView {
        XTabLayout getTabLayout();

        ViewPager getViewPager();
    }

    class FixShopPresenter extends BasePresenter<FixShopView> {
    }

    interface ShopView extends BaseView {
        void showAreas(List<Area> areas);

        PullToRefreshView getRefreshView();

        RecyclerView getRecyclerView();

        default int getSubType() { return 0; }

        default int getType() { return 0; }

        default void showMerchant(MerchantForDetail merchant) { }

        default void showUserCar(UserCar userCar) { }

        default void setNoDataVisible(boolean isShow) { }

        default void showMerchantDetail(MerchantForDetail detail) { }

        default void showCarInfo(UserCar car) { }

        default void showLoading(boolean flag) { }

        default int getSortType() { return 0; }

        default Activity getHostActivity() { return null; }

        default int getTitleResId() { return 0; }
    }

    class Presenter extends BasePresenter<ShopView> {
        private int areaId;
        private int sortType;
        private int distance;

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setSortType(int sortType) {
            this.sortType = sortType;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void filterByArea(int areaId) {
            setAreaId(areaId);
        }

        public void sortBy(int sortType) {
            setSortType(sortType);
        }

        public void filterByDistance(int distance) {
            setDistance(distance);
        }
    }
}
