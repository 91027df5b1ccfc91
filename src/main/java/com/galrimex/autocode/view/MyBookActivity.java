/*
 * Shows the booking screen with two buttons and no presenter: one opens the look-car booking page
 * through the router path "/order/lookCar", the other starts OrderBookHomeActivity.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.view.order.OrderBookHomeActivity;

@ActivityScope
public class MyBookActivity extends ActionbarActivity {
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarTitle("我的预约");
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_book;
    }

    @OnClick({R.id.bt_service, R.id.bt_look_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_look_car:
                // Passing this as the context lets the router start the page from this activity.
                ARouter.getInstance().build("/order/lookCar").navigation(this);
                break;
            case R.id.bt_service:
                advance(OrderBookHomeActivity.class);
                break;
        }
    }
}
