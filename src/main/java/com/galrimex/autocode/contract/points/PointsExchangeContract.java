/*
 * Shows the user's redeemed points orders for one category as a paged list built on
 * RefreshListPresenter. The presenter gives the base an adapter and a page request made from the
 * stored user id and the view's category id. Tapping an order opens the commodity detail screen
 * for that order.
 */
package com.galrimex.autocode.contract.points;

import android.view.View;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.PointsOrder;
import com.galrimex.autocode.contract.base.RefreshContract;
import com.galrimex.autocode.contract.base.RefreshListPresenter;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.points.PointsCommodityDetialActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import rx.Observable;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.view.adapter.BaseRecyclerDivider;

/**
 * 积分兑换列表
 */
public interface PointsExchangeContract {

    /**
     * Adds the category id that filters the orders.
     */
    interface ExchangeView extends RefreshContract.RefreshView{
        int getCategoryId();
    }

    class ExchangePresenter extends RefreshListPresenter<ExchangeView, PointsOrder> {

        @Override
        protected BaseQuickAdapter<PointsOrder, BaseViewHolder> createAdapter() {
            return new ExchangeAdapter();
        }

        @Override
        public void setupView() {
            // Adds a 5dp transparent divider and a row click listener on top of the base setup.
            super.setupView();
            recyclerView.addItemDecoration(new BaseRecyclerDivider(true, ScreenUtils.dp2px(5.0F), mContext.getResources().getColor(R.color.colorTransparent)));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the item from the presenter's adapter field rather than the callback
                    // argument and passes its order id to the detail screen.
                    PointsOrder pointsOrder = (PointsOrder) ExchangePresenter.this.adapter.getItem(position);
                    mView.advance(PointsCommodityDetialActivity.class, pointsOrder.getOrId(), true);
                }
            });
        }

        @Override
        protected Observable<AbsT<List<PointsOrder>>> requestPage(int page, int pageSize) {
            // Each page asks for orders of the user stored under "CUserId" in the view's category.
            return HttpApi.getApi()
                    .getPointsOrders(Integer.valueOf(SpUtils.getInt("CUserId")), Integer.valueOf(mView.getCategoryId()), page, pageSize);
        }

        class ExchangeAdapter extends BaseQuickAdapter<PointsOrder, BaseViewHolder> {

            ExchangeAdapter() {
                super(R.layout.item_points_exchange);
            }

            @Override
            protected void convert(BaseViewHolder holder, PointsOrder item) {
                bindExchangeItem(holder, item);
            }

            protected void bindExchangeItem(BaseViewHolder holder, PointsOrder item) {
                // The cover falls back to default_img_shop1; the card code line is hidden for
                // orType 1, and the type icon is one drawable for orType 2 and another for any
                // other type.
                ImageLoader2.loadDefaultImage(mContext, item.getPccoverImg(), (ImageView) holder.getView(R.id.iv_logo), R.drawable.default_img_shop1);
                holder.setText(R.id.tv_name, item.getOrPcname())
                        .setText(R.id.tv_code, String.format("卡密：%s", item.getOrCode()))
                        .setText(R.id.tv_order_id, String.format("订单号：%s", item.getOrNo()))
                        .setGone(R.id.tv_code, item.getOrType() == 1)
                        .setImageResource(R.id.iv_type, item.getOrType() == 2 ? R.drawable.jf_icon_tab4 : R.drawable.jf_icon_tab3);
            }
        }
    }

}
