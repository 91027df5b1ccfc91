/*
 * Car screen that sets its action bar visibility to 8 and sends two taps through one handler.
 * share only shows a 敬请期待 toast, while ask_price opens AskPriceActivity.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.galrimex.autocode.R;

import xyz.belvador.airship.utils.ToastUtil;

public class CarDetailActivity extends ActionbarActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarVisibility(8);
    }


    @OnClick({R.id.share, R.id.ask_price})
    public void onViewClicked(View view) {
        // Any other id falls through with no action; only share and ask_price are wired to this
        // handler by the binding.
        switch (view.getId()) {
            case R.id.share:
                ToastUtil.show(context, "敬请期待");
                break;
            case R.id.ask_price:
                openActivity(AskPriceActivity.class);
                break;
        }
    }
}
