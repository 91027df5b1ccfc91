/*
 * Shows the "my benefits" screen, whose only action is a red-packet image that opens
 * MyCouponsListActivity. No presenter is used, so initPresenter is empty.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;

import butterknife.OnClick;

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;

@ActivityScope
public class MyCouponsActivity extends ActionbarActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupons;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("我的福利");
    }

    /**
     * Takes no view argument, since only one view is bound to this handler.
     */
    @OnClick(R.id.iv_red_packet)
    public void onViewClicked() {
        advance(MyCouponsListActivity.class);
    }
}
