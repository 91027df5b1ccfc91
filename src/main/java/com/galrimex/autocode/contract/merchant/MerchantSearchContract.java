/*
 * Defines the merchant search contract: the view gives a keyword and a search type, and exposes
 * the recycler view and refresh layout it inherits. The presenter sets up the list with
 * pull-to-refresh disabled and with load-more fetching the next page of 10. startLocation runs a
 * search: an empty keyword clears the list, otherwise any running request is unsubscribed and page
 * 1 is fetched. Search type 0 sends the keyword as the first query argument, and any other type
 * sends it as the second, with the other argument left empty.
 */
package com.galrimex.autocode.contract.merchant;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.MerchantAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.contract.base.LocationPresenter;
import com.galrimex.autocode.contract.base.RefreshContract.RefreshView;
import com.galrimex.autocode.view.merchant.MerchantDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import rx.Subscription;

public interface MerchantSearchContract {

    interface MerchantSearchView extends RefreshView {
        String getKeyword();

        int getSearchType();
    }

    class MerchantSearchPresenter extends LocationPresenter<MerchantSearchView> {
        protected RecyclerView recyclerView;
        protected SmartRefreshLayout refreshLayout;
        private MerchantAdapter merchantAdapter;
        /**
         * Holds the latest request, so a new search can cancel one still running; each load-more
         * call also replaces it.
         */
        private Subscription subscription;

        @Override
        public void onStart() {
            recyclerView = mView.getRecyclerView();
            refreshLayout = mView.getRefreshLayout();

            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).color(0).sizeResId(R.dimen.dp_5).showLastDivider().build());

            merchantAdapter = new MerchantAdapter();
            // This initial setting comes from a nonzero latitude; every page-1 result replaces it
            // with isLocated().
            merchantAdapter.setShowDistance(getLatitude() != 0);
            recyclerView.setAdapter(merchantAdapter);
            merchantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mView.advance(MerchantDetailActivity.class, merchantAdapter.getItem(position).merchantId);
                }
            });

            // With refresh disabled, page 1 is requested only through startLocation, never by a
            // pull gesture.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // With pages of 10, 20 loaded items request page 3.
                    loadMerchants(merchantAdapter.getData().size() / 10 + 1);
                }
            });
        }

        public void startLocation() {
            if (TextUtils.isEmpty(mView.getKeyword())) {
                merchantAdapter.setNewData(null);
            } else {
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
                loadMerchants(1);
            }
        }

        private void loadMerchants(final int pageIndex) {
            // For example, search type 0 with keyword "abc" sends ("abc", ""), and any other type
            // sends ("", "abc").
            subscription = HttpApi.getApi().getMerchantListByName(mView.getSearchType() == 0 ? mView.getKeyword() : "", mView.getSearchType() == 0 ? "" : mView.getKeyword(), pageIndex, 10, getLongitude(), getLatitude())
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber() {
                        @Override
                        public void onSuccess(Object response) {
                            List<Merchant> list = (List<Merchant>) response;

                            if (pageIndex == 1) {
                                merchantAdapter.setShowDistance(isLocated());
                                merchantAdapter.setNewData(list);

                                refreshLayout.finishRefresh(true);
                            } else {
                                if (list != null)
                                    merchantAdapter.addData(list);
                            }
                            // A null or short page marks the end, so 4 results disable further
                            // load-more.
                            if (list != null && list.size() >= 10) {
                                refreshLayout.finishLoadMore(true);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            // Only load-more is finished here, since this screen never starts a
                            // pull refresh.
                            refreshLayout.finishLoadMore();
                        }
                    });

        }
    }
}
