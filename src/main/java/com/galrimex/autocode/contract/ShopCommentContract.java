/*
 * One presenter serves two unrelated view interfaces. It is typed on BaseView and chooses the
 * recycler and the loading callback by checking whether mView is a View2 or a View. onStart sets
 * the layout and a MerchantCommentAdapter whose row click opens MerchantCommentDetailActivity with
 * the comment's serComId. It then calls loadComments, which fetches the first 20 comments for the
 * shop id in the host intent. Both callbacks reset loading through setLoading, so either view type
 * gets the same start and stop signals.
 */
package com.galrimex.autocode.contract;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.adapter.MerchantCommentAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.ServiceComment;
import com.galrimex.autocode.view.merchant.MerchantCommentDetailActivity;

import java.util.List;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * A shop's comments: shown by the service detail screen (View2) and the comment tab (View); one
 * presenter holds either. It lists the comments of the shop whose id the screen was started with
 * ("p1", as ShopInfoActivity takes it); a row opens the comment.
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

    /**
     * Typed on BaseView so either interface can be attached. A view that implements neither View2
     * nor View hits a ClassCastException in onStart.
     */
    class Presenter extends BasePresenter<BaseView> {
        private MerchantCommentAdapter adapter;

        @Override
        public void onStart() {
            // View2 is checked first, so a view that implements both interfaces is treated as
            // View2.
            RecyclerView recyclerView = mView instanceof View2 ? ((View2) mView).getRecyclerView() : ((View) mView).getRecyclerView();
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            adapter = new MerchantCommentAdapter();
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter a, android.view.View view, int position) {
                    mView.advance(MerchantCommentDetailActivity.class, adapter.getItem(position).serComId);
                }
            });
            recyclerView.setAdapter(adapter);
            loadComments();
        }

        /**
         * Sends the loading flag to whichever callback the attached view has:
         * onLoadingStateChanged for View2, showLoading for View.
         */
        private void setLoading(boolean loading) {
            if (mView instanceof View2) {
                ((View2) mView).onLoadingStateChanged(loading);
            } else {
                ((View) mView).showLoading(loading);
            }
        }

        public void loadComments() {
            setLoading(true);
            // The shop id is read from mActivity's intent extra p1, and is 0 when the extra is
            // missing. A host fragment therefore gets its activity's extra.
            HttpApi.getApi().getServiceComments(mActivity.getIntent().getIntExtra("p1", 0), 1, 1, 20)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<List<ServiceComment>>() {
                        @Override
                        public void onSuccess(List<ServiceComment> comments) {
                            setLoading(false);
                            adapter.setNewData(comments);
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            setLoading(false);
                        }
                    });
        }
    }
}
