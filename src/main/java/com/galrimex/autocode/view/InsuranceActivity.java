/*
 * Shows an insurance screen with two entries that open web pages in CommonWebActivity.
 * onViewClicked reads the CUserIsLogin flag from SpUtils and opens a page only when the flag is
 * true; otherwise it shows a login prompt dialog.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.widget.HintDialog;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

public class InsuranceActivity extends ActionbarActivity {
    @BindView(R.id.insurance_layout)
    LinearLayout insuranceLayout;


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("保险");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance;
    }

    @Override
    public void initPresenter() {

    }

    @OnClick({R.id.insurance_car, R.id.insurance_car_non})
    public void onViewClicked(View view) {
        // The login check runs before the switch, so a tap on either entry prompts for login when
        // the flag is false.
        if(!SpUtils.getBoolean("CUserIsLogin")){
            getComplaintId();
        }else{
            switch (view.getId()) {
                case R.id.insurance_car:

                    // advance is passed a page title, a URL and false.
                    advance(CommonWebActivity.class,"示例出行定制车险","https://insurance.example/car.html",false);
                    break;
                case R.id.insurance_car_non:
                    advance(CommonWebActivity.class,"示例出行定制非车险","https://emcs.pa18.com/icore_emcs/dist/WeChat/product/index.html?SK_channelid=WECHAT-PA18-BXSCS&openid=YOUR_OPENID",false);
                    break;
            }
        }
    }

    // Asks the user to log in first
    private void getComplaintId() {
        new HintDialog.Builder(mActivity)
                .setTitle("请先登录")
                .setRightButton("登录")
                .setLeftButton("取消")
                .setOnClickListener(new HintDialog.OnClickListener() {
                    @Override
                    public void onClick(HintDialog.Builder dialog, View view, int which, Object notice) {
                        // When which is -1 the listener navigates to the /app/login route through
                        // ARouter; for any other value it dismisses the dialog.
                        if (which == -1) {
                            ARouter.getInstance().build("/app/login").navigation();
                        } else {
                            dialog.getDialog().dismiss();
                        }
                    }
                }).show();
    }
}
