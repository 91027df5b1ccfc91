/*
 * Sets up the report list without loading anything. onStart gives the recycler a vertical layout
 * and switches the refresh indicator off. No adapter is attached and no request is made.
 */
package com.galrimex.autocode.contract;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * 我的测评报告. A filled-in report is not sent anywhere (ReportFillActivity only goes home), so
 * there is no list to load: the list stays empty.
 */
public interface ReportContract {

    interface ReportView extends BaseView {
        void setRefreshing(boolean isRefreshing);

        PullToRefreshView getRefreshView();

        RecyclerView getRecyclerView();
    }

    class ReportPresenter extends BasePresenter<ReportView> {

        @Override
        public void onStart() {
            mView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mActivity));
            // Set to false directly, and nothing in this presenter turns it on.
            mView.setRefreshing(false);
        }
    }
}
