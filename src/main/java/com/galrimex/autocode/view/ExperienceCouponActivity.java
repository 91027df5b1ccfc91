/*
 * Coupon screen with a title and a receive control; pressing the control only shows a success
 * toast and closes the screen, with no request made and no presenter attached.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;

import butterknife.OnClick;

import com.galrimex.autocode.R;

import xyz.belvador.airship.utils.ToastUtil;

public class ExperienceCouponActivity extends ActionbarActivity {
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("体验券");
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_experience_coupon;
    }

    @OnClick(R.id.receive)
    public void onViewClicked() {
        ToastUtil.show(context, "领取成功");
        exit();
    }
}
