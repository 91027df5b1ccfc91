package com.galrimex.autocode.contract;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * A shop's comments: shown by the service detail screen (View2) and the comment tab (View); one
 * presenter holds either.
 */
public interface ShopCommentContract {

    interface View2 extends BaseView {
        void onLoadingStateChanged(boolean isLoading);

        PullToRefreshView getRefreshView();

        RecyclerView getRecyclerView();
    }

    interface View extends BaseView {
        void showLoading(boolean show);

        PullToRefreshView getPullToRefreshView();

        Activity getHostActivity();

        RecyclerView getRecyclerView();
    }

    class Presenter extends BasePresenter<BaseView> {
    }
}
