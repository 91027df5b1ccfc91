/*
 * Declares a contract for a refreshable list whose view can switch a no-data indicator. Its
 * presenter, on start, reads the RecyclerView and the SmartRefreshLayout from the view and sets a
 * vertical LinearLayoutManager, leaving loading and the no-data toggle to subclasses.
 */
package com.galrimex.autocode.contract.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

@Deprecated
public interface RefreshRecyclerContract {
    @Deprecated
    interface RefreshRecyclerView extends BaseView {
        void setNoDataVisible(boolean enabled);

        RecyclerView getRecyclerView();

        SmartRefreshLayout getRefreshLayout();
    }

    @Deprecated
    abstract class RefreshRecyclerPresenter<T extends RefreshRecyclerView> extends BasePresenter<T> {
        protected SmartRefreshLayout refreshLayout;
        protected RecyclerView       recyclerView;

        public RefreshRecyclerPresenter() {
        }

        @Deprecated
        public void onStart() {
            // The view must be attached before onStart, because both widgets are fetched from it
            // here.
            this.refreshLayout = ((RefreshRecyclerView) this.mView).getRefreshLayout();
            this.recyclerView = ((RefreshRecyclerView) this.mView).getRecyclerView();
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        }
    }
}
