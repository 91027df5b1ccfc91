/*
 * Sets up the home list's layout and makes pull-to-refresh end at once. onStart gives the recycler
 * a vertical LinearLayoutManager and installs a refresh listener that finishes the refresh without
 * loading anything. No adapter is set here, and showCarWashTip is never called from this
 * presenter.
 */
package com.galrimex.autocode.contract;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

/**
 * Contract for the old home page (MyHomeFragment): a list under a pull-to-refresh layout and a
 * car-wash tip. No request of the app fills it, so a refresh ends at once.
 */
public interface HomeContract {
    interface HomeView extends BaseView {
        RecyclerView getRecyclerView();

        void showCarWashTip(String carWashTip);

        SmartRefreshLayout getRefreshLayout();

        Activity getHostActivity();
    }

    class Presenter extends BasePresenter<HomeView> {

        @Override
        public void onStart() {
            // The layout manager takes its context from the view's getHostActivity, not from the
            // presenter's mActivity.
            mView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mView.getHostActivity()));
            mView.getRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The refresh is finished straight away in the same callback; no request runs
                    // in between.
                    refreshLayout.finishRefresh();
                }
            });
        }
    }
}
