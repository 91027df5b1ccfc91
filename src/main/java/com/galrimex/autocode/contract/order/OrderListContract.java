/*
 * Drives a paged list of the user's booked service orders. RefreshListPresenter supplies the
 * refresh and paging logic and calls requestPage with page and pageSize. This presenter fills that
 * request with the stored user id and the view's order type, wires row and button clicks to the
 * detail, product and comment screens, and redraws the whole list once a second.
 */
package com.galrimex.autocode.contract.order;

import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.OrderBookAdapter;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.OrderBookBean;
import com.galrimex.autocode.contract.base.RefreshContract;
import com.galrimex.autocode.contract.base.RefreshListPresenter;
import com.galrimex.autocode.view.merchant.CommodityDetailActivity;
import com.galrimex.autocode.view.order.OrderBookDetailActivity;
import com.galrimex.autocode.view.order.OrderCommentActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import rx.Observable;
import rx.Subscriber;

import xyz.belvador.airship.rxjava.schedulers.AndroidSchedulers;
import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.view.adapter.BaseRecyclerDivider;

public interface OrderListContract {


    interface OrderListView extends RefreshContract.RefreshView {

        /**
         * 获取订单类型
         */
        int getOrderType();
    }

    class OrderListPresenter extends RefreshListPresenter<OrderListContract.OrderListView, OrderBookBean> {


        @Override
        public void setupView() {
            super.setupView();

            ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // Transparent 20dp gap between rows, used only as spacing.
            recyclerView.addItemDecoration(new BaseRecyclerDivider(true, ScreenUtils.dp2px(20), mContext.getResources().getColor(R.color.colorTransparent)));

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a row opens the detail screen with that order's number.
                    mView.advance(OrderBookDetailActivity.class, OrderListPresenter.this.adapter.getItem(position).getOrNo());
                }
            });

            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    OrderBookBean orderBook = OrderListPresenter.this.adapter.getItem(position);
                    switch (view.getId()) {
                        // Both the reason and look buttons open the detail for a result with
                        // request code 100.
                        case R.id.stv_reason:
                        case R.id.stv_look:
                            mView.advanceForResult(OrderBookDetailActivity.class, 100, orderBook.getOrNo());
                            break;
                        // No break here: rebook falls through to the again case, so both open the
                        // product page for the order's service commodity id.
                        case R.id.stv_rebook:
                            // 重新预约，进入对应商品子页
                        case R.id.stv_again:
                            mView.advance(CommodityDetailActivity.class, OrderListPresenter.this.adapter.getItem(position).getSerCommId());
                            break;
                        case R.id.stv_evaluation:
                            // Opens the comment screen keyed by the order number.
                            mView.advance(OrderCommentActivity.class,orderBook.getOrNo());
                            break;
                    }
                }
            });

            // Each one-second tick redraws all rows, so anything the adapter derives from the
            // current time is refreshed without reloading data; errors and completion are ignored.
            Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(applyBase())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {
                            // The tick count is passed along, but refreshAdapter does not use it.
                            refreshAdapter((Long) o);
                        }

                        public void refreshAdapter(Long t) {
                            // The redraw is queued on the RecyclerView's message queue instead of
                            // running directly in onNext.
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
        }

        @Override
        protected BaseQuickAdapter<OrderBookBean, BaseViewHolder> createAdapter() {
            return new OrderBookAdapter();
        }

        @Override
        protected Observable<AbsT<List<OrderBookBean>>> requestPage(int page, int pageSize) {
            // The user id is read from shared preferences under "CUserId" on each request, so a
            // change of stored user applies at the next page load.
            return HttpApi.getApi().listUserServiceBookOrders(SpUtils.getInt("CUserId"),mView.getOrderType(),page,pageSize);
        }


    }

}
