/*
 * Shows a shop detail screen: it inflates activity_shop_detail, sets the title text and attaches
 * no presenter.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;

import com.galrimex.autocode.R;

public class ShopDetailActivity extends ActionbarActivity {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("店铺详情");
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_detail;
    }
}
