/*
 * One presenter serves two view types. onStart checks which interface the attached view
 * implements, gives that view's lists a vertical LinearLayoutManager, and switches its loading or
 * refreshing indicator off. A view implementing neither interface is left untouched, and nothing
 * is fetched here.
 */
package com.galrimex.autocode.contract;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.youth.banner.Banner;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * Contract for the store pages: the brand zone list (View) and the store tab (View2). The app's API
 * has no goods endpoint, so the presenter only lays out the lists the screens hand it.
 */
public interface StoreRecommendContract {

    interface View extends BaseView {
        void setLoading(boolean loading);

        RecyclerView getHeaderRecycler();

        RecyclerView getFooterRecycler();

        Banner getBanner();

        PullToRefreshView getRefreshView();

        RecyclerView getRecyclerView();
    }

    interface View2 extends BaseView {
        void setRefreshing(boolean isRefreshing);

        RecyclerView getServiceRecycler();

        RecyclerView getProviderRecycler();

        Banner getBanner();

        Activity getHostActivity();

        PullToRefreshView getPullToRefreshView();

        RecyclerView getCommonRecycler();
    }

    /**
     * Typed on BaseView so that either View or View2 can attach; onStart casts only after an
     * instanceof check.
     */
    class Presenter extends BasePresenter<BaseView> {

        @Override
        public void onStart() {
            // A view implementing both interfaces takes only this branch, because View is tested
            // first.
            if (mView instanceof View) {
                View view = (View) mView;
                layout(view.getRecyclerView());
                view.setLoading(false);
            } else if (mView instanceof View2) {
                View2 view = (View2) mView;
                layout(view.getServiceRecycler());
                layout(view.getProviderRecycler());
                layout(view.getCommonRecycler());
                view.setRefreshing(false);
            }
        }

        /**
         * A null recycler is skipped rather than dereferenced, so any getter may return null.
         */
        private void layout(RecyclerView recycler) {
            if (recycler != null) {
                recycler.setLayoutManager(new LinearLayoutManager(mContext));
            }
        }
    }
}
