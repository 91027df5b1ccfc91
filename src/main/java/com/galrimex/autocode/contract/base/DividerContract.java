/*
 * Declares a view contract that exposes a RecyclerView and a refresh toggle, plus a presenter
 * that, once started, takes that RecyclerView from the view and adds a gray divider decoration to
 * it.
 */
package com.galrimex.autocode.contract.base;

import android.support.v7.widget.RecyclerView;

import com.galrimex.autocode.R;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.adapter.BaseRecyclerDivider;

@Deprecated
public interface DividerContract {
    @Deprecated
    interface DividerView extends BaseView {
        void setRefreshing(boolean refreshing);

        RecyclerView getRecyclerView();
    }

    @Deprecated
    class DividerPresenter<T extends DividerView> extends BasePresenter<T> {
        protected RecyclerView       recyclerView;
        protected BaseRecyclerDivider divider;

        public DividerPresenter() {
        }

        public void onStart() {
            // The view must already be attached before onStart, because the list is read from
            // mView here.
            this.recyclerView = ((DividerView) this.mView).getRecyclerView();
            this.divider = new BaseRecyclerDivider();
            this.divider.setColor(this.mActivity.getResources().getColor(R.color.colorGray));
            this.recyclerView.addItemDecoration(this.divider);
        }
    }
}
