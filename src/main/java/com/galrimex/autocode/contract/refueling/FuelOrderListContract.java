/*
 * Shows the current user's fuel card orders as a paged, refreshable list. RefreshListPresenter
 * drives paging by calling requestPage with a page number and size, then fills the adapter that
 * createAdapter returns. setupView runs the base setup first and then adds row spacing and a click
 * handler. Tapping an order whose status is 1 opens FuelCardOrderActivity for a result with
 * request code 200, passing that order along.
 */
package com.galrimex.autocode.contract.refueling;

import android.view.View;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.FuelOrder;
import com.galrimex.autocode.contract.base.RefreshContract;
import com.galrimex.autocode.contract.base.RefreshListPresenter;
import com.galrimex.autocode.utils.DateUtils;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.refueling.FuelCardOrderActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import me.jessyan.armscomponent.commonsdk.utils.SpanTextUtils;

import rx.Observable;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.view.adapter.BaseRecyclerDivider;

/**
 * 加油卡订单列表
 */
public interface FuelOrderListContract {

    interface FuelOrderListView extends RefreshContract.RefreshView {
    }

    class FuelOrderListPresenter extends RefreshListPresenter<FuelOrderListView, FuelOrder> {

        @Override
        public void setupView() {
            super.setupView();
            // Adds a transparent 5dp gap between rows. It depends on super.setupView having
            // already prepared recyclerView and adapter, which is why it comes after that call.
            recyclerView.addItemDecoration(new BaseRecyclerDivider(true,ScreenUtils.dp2px(5.0F),mContext.getResources().getColor(R.color.colorTransparent)));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The null check covers a position with no item behind it. Only orders with
                    // status 1 react to a tap; every other status ignores it.
                    FuelOrder card = (FuelOrder) FuelOrderListPresenter.this.adapter.getItem(position);
                    if(card!=null&&1==card.getStatus()){
                        mView.advanceForResult(FuelCardOrderActivity.class,200,card);
                    }
                }
            });
        }

        @Override
        protected BaseQuickAdapter<FuelOrder, BaseViewHolder> createAdapter() {
            return new FuelCardOrderAdapter();
        }

        @Override
        protected Observable<AbsT<List<FuelOrder>>> requestPage(int currentPage,int pageSize) {
            // The user id is read from shared preferences under CUserId, and currentPage and
            // pageSize are forwarded unchanged.
            return HttpApi.getApi().getUserFuelCardOrders(SpUtils.get("CUserId"),currentPage,pageSize);
        }

        class FuelCardOrderAdapter extends BaseQuickAdapter<FuelOrder, BaseViewHolder> {
            FuelCardOrderAdapter() {
                super(R.layout.item_my_fuel_card);
            }

            @Override
            protected void convert(BaseViewHolder helper, FuelOrder item) {
                bindOrderItem(helper,item);
            }

            protected void bindOrderItem(BaseViewHolder helper, FuelOrder order) {
                ImageView ivLogo = helper.getView(R.id.iv_fuelcard);
                ImageLoader2.loadDefaultImage(mContext, order.getBackgroundImg(), ivLogo,0);
                // createTime is taken as epoch milliseconds for java.util.Date. The original unit
                // price is turned into text, its span is scaled by 3.0 and 元 is appended. The
                // status icon is icon_yzf only for status 2; any other status, including 1, gets
                // icon_dzf.
                helper.setText(R.id.tv_buy_time,String.format("购买时间：%s",DateUtils.formatDate(new Date(order.getCreateTime()))))
                        .setText(R.id.tv_order_no,String.format("订单编号：%s",order.getOrderNo()))
                        .setText(R.id.tv_original_price, SpanTextUtils.getBuilder(order.getOrigUnitPrice()+"").setProportion(3.0F).append("元").create())
                        .setImageResource(R.id.iv_status,order.getStatus()==2?R.drawable.icon_yzf:R.drawable.icon_dzf);
            }

        }
    }
}
