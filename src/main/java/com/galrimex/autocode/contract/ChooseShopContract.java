package com.galrimex.autocode.contract;

import android.support.v7.widget.RecyclerView;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * 选择店铺: the screen's own pickers only relabel; the presenter holds the view.
 */
public interface ChooseShopContract {

    interface View2 extends BaseView {
        void setLoading(boolean pullToRefresh);

        PullToRefreshView getRefreshView();

        RecyclerView getRecyclerView();
    }

    class Presenter extends BasePresenter<View2> {
    }
}
