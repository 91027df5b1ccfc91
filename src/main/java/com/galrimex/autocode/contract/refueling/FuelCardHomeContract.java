/*
 * Shows the fuel cards as a list with pull-to-refresh and no paging. onStart attaches the adapter,
 * turns off load-more, sends each refresh to loadCards and starts a refresh automatically, which
 * triggers the first load. A success replaces the list and ends the refresh as successful, while
 * an error ends it as failed so the spinner stops either way. Tapping a row hands that card to the
 * detail activity through the view's advance.
 */
package com.galrimex.autocode.contract.refueling;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.FuelCardData;
import com.galrimex.autocode.contract.base.RefreshContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.refueling.FuelCardDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpanUtils;

public interface FuelCardHomeContract {
    class FuelCardHomePresenter extends RefreshContract.RefreshPresenter<FuelCardHomeView> {

        private FuelCardAdapter adapter;

        @Override
        public void onStart() {
            super.onStart();
            adapter = new FuelCardAdapter();
            recyclerView.setAdapter(adapter);
            // The full list arrives in one call, so load-more stays off.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    loadCards();
                }
            });
            // autoRefresh fires the refresh listener, so it has to come after setOnRefreshListener
            // or the first load would be missed.
            refreshLayout.autoRefresh();
            //点击加油卡跳转至加油卡详情页面
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the presenter's adapter field rather than the callback parameter and
                    // indexes its data by the tapped position.
                    FuelCardData card = FuelCardHomePresenter.this.adapter.getData().get(position);
                    mView.advance(FuelCardDetailActivity.class, card);
                }
            });
        }

        private void loadCards() {
            HttpApi.getApi().listFuelCards()
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<List<FuelCardData>>() {
                        @Override
                        public void onSuccess(List<FuelCardData> data) {
                            handleCards(data);
                        }

                        public void handleCards(List<FuelCardData> fuelCardData) {
                            // setNewData replaces the whole list, so each refresh shows only the
                            // latest response.
                            adapter.setNewData(fuelCardData);
                            refreshLayout.finishRefresh(true);
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            // The base error handling runs first, then the refresh is finished as
                            // failed.
                            refreshLayout.finishRefresh(false);
                        }
                    });
        }

    }

    class FuelCardAdapter extends BaseQuickAdapter<FuelCardData, BaseViewHolder> {

        public FuelCardAdapter() {
            super(R.layout.item_fuel_card);
        }

        @Override
        protected void convert(BaseViewHolder holder, FuelCardData item) {
            bindItem(holder, item);
        }

        /**
         * A whole-number discount is shown without decimals (8.0 shows "8", 8.5 shows "8.5"). The
         * number is scaled with setProportion(5.0F) and followed by "折", and the time description
         * is prefixed with a fixed label.
         */
        protected void bindItem(BaseViewHolder holder, FuelCardData item) {
            // Loads the card background into the row image, passing 0 as the last argument.
            ImageLoader2.loadDefaultImage(mContext, item.getBackgroundImg(),
                    (ImageView) holder.getView(R.id.iv_fuelcard), 0);
            holder.setText(R.id.tv_discount,
                    SpanUtils.getBuilder(item.getDiscount() == Math.round(item.getDiscount()) ?
                            String.valueOf(Math.round(item.getDiscount())) : String
                            .valueOf(item.getDiscount())).setProportion(5.0F).append("折").create())
                    .setText(R.id.tv_timeDesc, String.format("活动时间：%s", item.getTimeDesc()));
        }
    }

    interface FuelCardHomeView extends RefreshContract.RefreshView {
    }
}
