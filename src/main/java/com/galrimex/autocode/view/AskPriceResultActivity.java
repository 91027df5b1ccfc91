/*
 * Screen titled 询底价 with no bound fields. Its operate_button tap, wired by
 * AskPriceResultActivity_ViewBinding, opens ShopInfoActivity.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;

import butterknife.OnClick;

import com.galrimex.autocode.R;

public class AskPriceResultActivity extends ActionbarActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_price_result;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarTitle("询底价");
    }

    @OnClick(R.id.operate_button)
    public void onViewClicked() {
        openActivity(ShopInfoActivity.class);
    }
}
