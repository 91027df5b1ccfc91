/*
 * Shows an order's detail screen for the order id passed in. The id is read from the intent extra
 * p0 on a fresh start, or from saved state after recreation. onSaveInstanceState writes it back
 * under the same key, so it survives recreation. No presenter is used.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.galrimex.autocode.R;

public class OrderDetailActivity extends ActionbarActivity {

    private int orderId;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarTitle("订单详情");
        if (savedInstanceState == null) {
            // A missing extra falls back to 1, so the screen opens with order id 1 when no id is
            // passed.
            orderId = getIntent().getIntExtra("p0", 1);
        } else {
            // Restores the id saved by onSaveInstanceState under p0.
            orderId = savedInstanceState.getInt("p0");
        }
        switch (orderId) {
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key as the intent extra so initView can read either source the same
        // way.
        outState.putInt("p0", orderId);
    }

    @OnClick({ R.id.operate_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.operate_button:
                break;
        }
    }
}
