/*
 * Declares a view contract that exposes a RecyclerView and a SmartRefreshLayout, and a base
 * presenter that on start caches both and gives the list a vertical LinearLayoutManager;
 * subclasses add the adapter and the loading.
 */
package com.galrimex.autocode.contract.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface RefreshContract {
    interface RefreshView extends BaseView {
        RecyclerView getRecyclerView();

        SmartRefreshLayout getRefreshLayout();
    }

    abstract class RefreshPresenter<T extends RefreshView> extends BasePresenter<T> {
        protected   SmartRefreshLayout refreshLayout;
        protected   RecyclerView       recyclerView;

        public RefreshPresenter() {
        }

        public void onStart() {
            // mView must be attached before onStart, since both widgets are read from it here.
            this.refreshLayout = ((RefreshView) this.mView).getRefreshLayout();
            this.recyclerView = ((RefreshView) this.mView).getRecyclerView();
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        }
    }
}
