/*
 * Keeps two in-memory lists for a cart screen: the wares and the subset marked as checked. onStart
 * only gives the view's list a vertical layout and reports that loading has finished. chooseAll
 * rebuilds the checked list from the wares.
 */
package com.galrimex.autocode.contract;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galrimex.autocode.bean.Ware;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * Contract for the store cart. The app's API has no cart endpoint, so the cart holds only the wares
 * handed to the presenter; chooseAll checks or unchecks all of them.
 */
public interface StoreCartContract {

    interface View2 extends BaseView {
        void onLoadingStateChanged(boolean isLoading);

        PullToRefreshView getRefreshView();

        RecyclerView getRecyclerView();
    }

    class Presenter extends BasePresenter<View2> {

        private final List<Ware> wares = new ArrayList<>();
        private final List<Ware> checked = new ArrayList<>();

        @Override
        public void onStart() {
            mView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
            mView.onLoadingStateChanged(false);
        }

        public void chooseAll(boolean all) {
            // Clearing first means repeated chooseAll(true) calls never duplicate entries, and
            // chooseAll(false) leaves checked empty.
            checked.clear();
            if (all) {
                checked.addAll(wares);
            }
        }
    }
}
