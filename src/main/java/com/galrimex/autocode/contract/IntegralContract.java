/*
 * Loads the user's first 20 points records into the screen's recycler. onStart builds a two-line
 * adapter, attaches it with a vertical layout, turns the refresh indicator on, and sends one
 * request. Both success and error switch the indicator off; only success fills the adapter.
 * Nothing here reacts to a pull on the refresh view, so the list loads once per onStart.
 */
package com.galrimex.autocode.contract;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.PointsDetail;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * Contract for the points list: the first page of the user's points details (deType 0, all).
 */
public interface IntegralContract {

    interface IntegralView extends BaseView {
        void setRefreshing(boolean isRefreshing);

        PullToRefreshView getRefreshView();

        RecyclerView getRecyclerView();
    }

    class IntegralPresenter extends BasePresenter<IntegralView> {

        private BaseRecyclerAdapter<PointsDetail> adapter;

        @Override
        public void onStart() {
            // Each row shows the detail's description on the first line and its getDeprice amount,
            // as a string, on the second.
            adapter = new BaseRecyclerAdapter<PointsDetail>(mContext, android.R.layout.simple_list_item_2) {
                @Override
                protected void setItemData(ViewHolderHelper helper, int position, PointsDetail item) {
                    helper.setText(android.R.id.text1, item.getPdDesc());
                    helper.setText(android.R.id.text2, String.valueOf(item.getDeprice()));
                }
            };
            RecyclerView recycler = mView.getRecyclerView();
            recycler.setLayoutManager(new LinearLayoutManager(mContext));
            recycler.setAdapter(adapter);
            // Turned on before the request so the indicator covers the whole call. Both callbacks
            // below switch it off again.
            mView.setRefreshing(true);
            // Sends detail type 0, the id saved under CUserId, then page 1 of 20.
            HttpApi.getApi().getPointsDetails(0, SpUtils.getInt("CUserId"), 1, 20)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<List<PointsDetail>>() {
                        @Override
                        public void onSuccess(List<PointsDetail> data) {
                            mView.setRefreshing(false);
                            adapter.setDatas(data);
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            mView.setRefreshing(false);
                        }
                    });
        }
    }
}
