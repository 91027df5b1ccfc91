/*
 * Two screens share this contract. FixShopPresenter builds a two-tab pager of FixShopFragment
 * pages. Presenter drives a filterable shop list. Its onStart sets up the recycler and row clicks,
 * loads the district list for the area picker, and calls loadShops. Each setter stores one filter
 * (area, sort or distance) and reloads at once. loadShops asks the server for the first 20 shops
 * of the chosen area, sort and type, and drops any shop beyond the distance limit on the client.
 * It then shows the rest, toggles the no-data view, and fetches the first remaining shop's detail
 * for the featured card.
 */
package com.galrimex.autocode.contract;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.adapter.MerchantAdapter;
import com.galrimex.autocode.adapter.TitledFragmentAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.BaseCallback;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Area;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.bean.MerchantForDetail;
import com.galrimex.autocode.bean.UserCar;
import com.galrimex.autocode.view.ShopInfoActivity;
import com.galrimex.autocode.view.fragment.FixShopFragment;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import xyz.belvador.airship.view.BaseActivity;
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

    /**
     * One FixShopFragment per shop type (2 汽修店, 6 专修店, as MerchantListActivity numbers them),
     * its sort being that type; a tab tap switches the page.
     */
    class FixShopPresenter extends BasePresenter<FixShopView> {
        @Override
        public void onStart() {
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(FixShopFragment.newInstance(2));
            fragments.add(FixShopFragment.newInstance(6));
            List<String> titles = new ArrayList<>();
            titles.add("汽修店");
            titles.add("专修店");
            ViewPager viewPager = mView.getViewPager();
            // The host activity must be a BaseActivity, or this cast throws ClassCastException.
            // Fragments and titles are matched by index, so tab 0 is 汽修店 with type 2 and tab 1 is
            // 专修店 with type 6.
            viewPager.setAdapter(new TitledFragmentAdapter(((BaseActivity) mActivity).getSupportFragmentManager(), fragments, titles));
            mView.getTabLayout().setupWithViewPager(viewPager);
        }
    }

    /**
     * Only showAreas and the two view getters must be written by a view. Every other method
     * defaults to doing nothing or returning 0 or null. A view that overrides neither getType nor
     * getSortType therefore makes merchantType() return 0.
     */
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

        /**
         * Returns null by default; this presenter never calls it and uses mActivity instead.
         */
        default Activity getHostActivity() { return null; }

        default int getTitleResId() { return 0; }
    }

    /**
     * The districts for the area picker, then the shops of the view's type (ShopActivity's type,
     * a FixShopFragment's sort; 0 is every type) in the chosen district by the chosen order
     * (1 distance, 2 score), kept within the chosen distance (0 any); the first shop fills the
     * featured card.
     * A row opens the shop's detail. Each filter change lists again.
     */
    class Presenter extends BasePresenter<ShopView> {
        /**
         * Stays 0 until an area is picked. It is passed straight to the request as the district
         * argument.
         */
        private int areaId;
        /**
         * Starts at 1, which is distance order according to the class comment.
         */
        private int sortType = 1;
        /**
         * The upper limit for loadShops' client-side filter, compared directly with each
         * Merchant.distance; 0 keeps every shop.
         */
        private int distance;
        private MerchantAdapter adapter;

        @Override
        public void onStart() {
            RecyclerView recyclerView = mView.getRecyclerView();
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            adapter = new MerchantAdapter();
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter a, View view, int position) {
                    // ShopInfoActivity receives, in this order, the merchant type, the clicked
                    // row's merchantId and the view's subtype. The row is read from the adapter at
                    // click time, so it is the shop shown at that position now.
                    mView.advance(ShopInfoActivity.class, merchantType(), adapter.getItem(position).merchantId, mView.getSubType());
                }
            });
            recyclerView.setAdapter(adapter);
            // Districts are fetched once per onStart, alongside the first shop load. A null list
            // is ignored. Failures go to ApiSubscriber's own onError, because it is not overridden
            // here.
            HttpApi.getApi().getAreaList().compose(applyBase()).subscribe(new ApiSubscriber<List<Area>>() {
                @Override
                public void onSuccess(List<Area> data) {
                    if (data != null) {
                        mView.showAreas(data);
                    }
                }
            });
            loadShops();
        }

        private int merchantType() {
            // getType wins when it is non-zero; otherwise getSortType is used. For example,
            // getType 0 with getSortType 6 gives 6, and getType 3 gives 3 whatever the sort.
            return mView.getType() != 0 ? mView.getType() : mView.getSortType();
        }

        public void loadShops() {
            mView.showLoading(true);
            // Always page 1 of 20. The distance filter runs afterwards, so fewer than 20 rows can
            // show even when more shops lie within range.
            HttpApi.getApi().getMerchantListBy(0, areaId, 0, 0, sortType, merchantType(), 1, 20)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<List<Merchant>>() {
                        @Override
                        public void onSuccess(List<Merchant> shops) {
                            mView.showLoading(false);
                            List<Merchant> data = new ArrayList<>();
                            // A null reply is treated as an empty list. That clears the rows and
                            // shows the no-data view.
                            for (Merchant shop : shops == null ? new ArrayList<Merchant>() : shops) {
                                // For example, with distance 5 a shop at 3 or at 5 is kept and one
                                // at 6 is dropped; with distance 0 nothing is dropped.
                                if (distance == 0 || shop.distance <= distance) {
                                    data.add(shop);
                                }
                            }
                            adapter.setNewData(data);
                            // The same isNotNull check drives both the no-data view and the
                            // featured load, so the two always agree.
                            mView.setNoDataVisible(!isNotNull(data));
                            if (isNotNull(data)) {
                                // The featured card follows the first row after filtering.
                                // Changing the sort or the distance can therefore change which
                                // shop is featured.
                                loadFeatured(data.get(0).merchantId);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            mView.showLoading(false);
                        }
                    });
        }

        private void loadFeatured(int merchantId) {
            // Uses a callback rather than the Rx chain above. The mView null check covers a reply
            // that arrives when the presenter no longer has a view, and a null detail is ignored.
            HttpApi.getMerchantDetail(merchantId, SpUtils.getInt("CUserId"), new BaseCallback<MerchantForDetail>() {
                @Override
                public void onSuccess(MerchantForDetail data) {
                    if (mView == null || data == null) {
                        return;
                    }
                    mView.showMerchant(data);
                    // Both featured hooks receive the same detail. ShopView's empty defaults let a
                    // view implement only one of them.
                    mView.showMerchantDetail(data);
                }
            });
        }

        /**
         * Each setter reloads at once, and nothing here cancels a request already running. Setting
         * two filters back to back therefore sends two requests, and each reply replaces the rows
         * when it arrives.
         */
        public void setAreaId(int areaId) {
            this.areaId = areaId;
            loadShops();
        }

        public void setSortType(int sortType) {
            this.sortType = sortType;
            loadShops();
        }

        public void setDistance(int distance) {
            this.distance = distance;
            loadShops();
        }

        /**
         * filterByArea, sortBy and filterByDistance only forward to the matching setter, so both
         * names behave the same.
         */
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
