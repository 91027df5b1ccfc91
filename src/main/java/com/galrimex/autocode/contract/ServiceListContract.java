/*
 * Lists the goods of one service. onStart sets a vertical layout on the view's recycler and
 * attaches a MerchantServiceAdapter whose row click opens CommodityDetailActivity with that item's
 * SerCommId. It then calls loadServices. loadServices reads the service from the view, requests
 * page 1 of 20 goods by its serviceId, and hands the result to the adapter. The loading indicator
 * is set before the request and cleared on either success or error.
 */
package com.galrimex.autocode.contract;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.adapter.MerchantServiceAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.ServiceCommodity;
import com.galrimex.autocode.bean.ServiceData;
import com.galrimex.autocode.view.merchant.CommodityDetailActivity;

import java.util.List;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * The goods of one service of a shop (view.fragment.ServiceListFragment): the presenter lists them
 * by the view's serviceId; a row opens the goods' detail.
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
        private MerchantServiceAdapter adapter;

        @Override
        public void onStart() {
            RecyclerView recyclerView = mView.getRecyclerView();
            recyclerView.setLayoutManager(new LinearLayoutManager(mView.getHostActivity()));
            adapter = new MerchantServiceAdapter();
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter a, View view, int position) {
                    // The item is read from the adapter at click time, so it is the row shown at
                    // that position now.
                    mView.advance(CommodityDetailActivity.class, adapter.getItem(position).getSerCommId());
                }
            });
            recyclerView.setAdapter(adapter);
            loadServices();
        }

        public void loadServices() {
            // With no service data, nothing is requested and the indicator is never turned on, so
            // the list stays empty without any error.
            ServiceData data = mView.getServiceData();
            if (data == null) {
                return;
            }
            mView.showLoading(true);
            // Always the first page of 20. Calling loadServices again requests the same page and
            // hands it to the adapter again.
            HttpApi.getApi().getServiceCommodities(data.serviceId, 1, 20)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<List<ServiceCommodity>>() {
                        @Override
                        public void onSuccess(List<ServiceCommodity> commodities) {
                            mView.showLoading(false);
                            adapter.setNewData(commodities);
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            mView.showLoading(false);
                        }
                    });
        }
    }
}
