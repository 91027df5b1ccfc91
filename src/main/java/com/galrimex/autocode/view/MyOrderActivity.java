/*
 * Shows the "my orders" screen, whose one button opens the car-viewing order list through the
 * "/order/lookCar" route with order_type 2. No presenter is used, so initPresenter is empty.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;

@ActivityScope
public class MyOrderActivity extends ActionbarActivity {



    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("我的订单");
    }


    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @OnClick(R.id.bt_buycar)
    public void onViewClicked(View view) {
        // Only bt_buycar is bound, so only this case can run; the switch keeps room for more ids.
        switch (view.getId()) {
            case R.id.bt_buycar:
                // navigation() is given no activity, so the route starts without this activity as
                // its context.
                ARouter.getInstance()
                        .build("/order/lookCar").withInt("order_type", 2).navigation();
                break;
        }
    }
}
