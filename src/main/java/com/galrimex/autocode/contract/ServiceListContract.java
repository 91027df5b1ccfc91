package com.galrimex.autocode.contract;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.galrimex.autocode.bean.ServiceData;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * The services of one kind (view.fragment.ServiceListFragment); the presenter holds the view.
 */
public interface ServiceListContract {

    interface View2 extends BaseView {
        void showLoading(boolean show);

        ServiceData getServiceData();

        Activity getHostActivity();

        PullToRefreshView getPullToRefreshView();

        RecyclerView getRecyclerView();
    }

    class Presenter extends BasePresenter<View2> {
    }
}
