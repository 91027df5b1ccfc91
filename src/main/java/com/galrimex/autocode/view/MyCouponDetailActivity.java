/*
 * Shows the coupon code detail layout under the action bar title 券码详情, with an empty initPresenter
 * and no bound views.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;

import com.galrimex.autocode.R;

public class MyCouponDetailActivity extends ActionbarActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle mSavedInstanceState) {
        super.initView(mSavedInstanceState);
        setActionbarTitle("券码详情");
    }
}
