/*
 * Screen titled 询价 whose single bound button opens AskPriceResultActivity. The button field and
 * its click wiring come from AskPriceActivity_ViewBinding.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;

public class AskPriceActivity extends ActionbarActivity {


    @BindView(R.id.operate_button)
    TextView operateButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_price;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarTitle("询价");
    }

    @OnClick(R.id.operate_button)
    public void onViewClicked() {
        // Each tap starts a new result screen through the base class's openActivity.
        openActivity(AskPriceResultActivity.class);
    }
}
