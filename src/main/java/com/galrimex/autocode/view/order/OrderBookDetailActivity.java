/*
 * Shows one booking. The presenter takes the order number from getOrderNo and calls back with the
 * booking and its distance. Views are fetched with findViewById on each callback instead of being
 * bound. An id missing from activity_order_book_detail therefore fails only when that callback
 * runs.
 */
package com.galrimex.autocode.view.order;

import android.widget.TextView;

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.OrderBookBean;
import com.galrimex.autocode.contract.order.OrderDetailContract;
import com.galrimex.autocode.view.ActionbarActivity;

import me.jessyan.armscomponent.commonsdk.utils.DistanceFormatter;

/**
 * One service booking, by the order number given as "p0": what was booked, its state and the
 * distance to the shop.
 */
@ActivityScope
public class OrderBookDetailActivity extends ActionbarActivity<OrderDetailContract.OrderDetailPresenter>
        implements OrderDetailContract.OrderDetailView {

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(android.os.Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setTitleText("预约详情");
    }

    @Override
    public String getOrderNo() {
        // Read from the intent on every call; returns null when the extra is missing.
        return getIntent().getStringExtra("p0");
    }

    @Override
    public void showOrderBook(OrderBookBean orderBook) {
        // A null booking leaves the views as laid out, and nothing is cleared.
        if (orderBook == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_order_no)).setText(orderBook.getOrNo());
        ((TextView) findViewById(R.id.tv_commodityName)).setText(orderBook.getCommodityName());
        ((TextView) findViewById(R.id.tv_commodityDesc)).setText(orderBook.getCommodityDesc());
    }

    @Override
    public void showDistance(double distance) {
        ((TextView) findViewById(R.id.tv_distance)).setText(DistanceFormatter.format(distance));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_book_detail;
    }
}
