/*
 * Presenter for a paged merchant search list driven by a keyword, a sort type and a city read from
 * the view. onStart builds the adapter, sets the pull-to-refresh and load-more handlers, and
 * starts the first refresh. A refresh clears the list and requests from offset 0, while load more
 * requests from the current item count. Each new request cancels the one still running. A response
 * is applied according to the refresh layout's current state: it replaces the list on refresh and
 * appends to it on load more.
 */
package com.galrimex.autocode.contract.complaint;

import android.support.annotation.NonNull;
import android.view.View;

import com.galrimex.autocode.adapter.SearchResultAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.Collections;
import java.util.List;

import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public interface MerchantListContract {
    interface MerchantListView extends RefreshRecyclerContract.RefreshRecyclerView {
        String getKeyword();

        int getSortType();

        int getCityId();

        void openMerchant(Merchant merchant);
    }

    class MerchantListPresenter extends RefreshRecyclerContract.RefreshRecyclerPresenter<MerchantListView> {
        private SearchResultAdapter adapter;
        private rx.Subscription subscription;
        private int cityId;

        @Override
        public void onStart() {
            super.onStart();

            // The city is read only once, here, while the keyword and sort type are read for every
            // request. A later change of city therefore takes effect only after onStart runs
            // again.
            cityId = mView.getCityId();

            adapter = new SearchResultAdapter(mContext);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Merchant merchant = adapter.getItem(position);
                    mView.openMerchant(merchant);
                }
            });

            refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                    // Clearing the list first also makes onLoadMore compute offset 0 until the
                    // refreshed data arrives.
                    adapter.setDatas(Collections.emptyList());
                    refreshLayout.setNoMoreData(false);
                    loadPage(0);
                }

                @Override
                public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                    // the number of loaded items is the offset of the next page
                    loadPage(isNotNull(adapter.getDatas()) ? adapter.getDatas().size() : 0);
                }
            });
            refreshLayout.autoRefresh();
        }

        public void loadPage(int page) {
            String keyword = mView.getKeyword();
            // Cancelling the running request means only the latest call can reach onSuccess, so a
            // slow earlier page cannot land after a newer one.
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
            requestMerchants(keyword, page);
        }

        private void requestMerchants(String keyword, int page) {
            subscription = HttpApi.getApi().getMerchantList(cityId, mView.getSortType(), keyword, page, 20).compose(applyBase()).subscribe(new ApiSubscriber<List<Merchant>>() {
                @Override
                public void onSuccess(List<Merchant> data) {
                    // The response is routed by the layout's state, not by the offset requested.
                    // In any other state the data is discarded, but the load-more footer below is
                    // still updated.
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        adapter.setDatas(data);
                        recyclerView.smoothScrollToPosition(0);
                        refreshLayout.finishRefresh(true);
                    } else if (refreshLayout.getState() == RefreshState.Loading) {
                        if (data != null) {
                            adapter.addDatas(data);
                        }
                    }

                    // A full page of 20 means more may follow. For example, 20 items keep load
                    // more enabled, while 7 items or a null list mark the end.
                    if (data != null && data.size() >= 20) {
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    mView.setNoDataVisible(!isNotNull(adapter.getDatas()));
                }

                @Override
                public void onError(String errorMsg) {
                    super.onError(errorMsg);
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                }
            });
        }
    }
}
