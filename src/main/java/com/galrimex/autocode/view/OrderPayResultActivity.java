/*
 * Screen shown after an order payment: it uses the activity_order_pay_result layout, loads no
 * data, and its single button opens MyOrderActivity.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;

import butterknife.OnClick;

import com.galrimex.autocode.R;

/**
 * 订单支付结果
 *
 */
public class OrderPayResultActivity extends ActionbarActivity {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay_result;
    }

    /**
     * Reached through the binding's debounced listener; it takes no arguments, so the clicked view
     * is not used.
     */
    @OnClick(R.id.pay_check_order)
    public void onViewClicked() {
        openActivity(MyOrderActivity.class);
    }
}
