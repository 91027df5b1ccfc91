/*
 * Collects a consignee's name, phone number and detailed address and returns them to the caller as
 * an Activity result. The fields are prefilled from the launching Intent or from restored state.
 * The title depends on whether a name is present. The confirm click trims and checks each field,
 * then asks the user to confirm in a dialog that cannot be cancelled. Only that dialog's positive
 * button sets RESULT_OK with the extras name, mobile and address and then exits.
 */
package com.galrimex.autocode.view.refueling;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.widget.HintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.utils.ToastUtils;

/**
 * 加油卡订单-收货人信息
 */
public class RefuelingCardOrderConsigneeActivity extends ActionbarActivity {

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.tv_aear)
    TextView mTvAear;
    @BindView(R.id.et_addr)
    EditText mEtAddr;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refueling_card_order_consignee;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A fresh launch reads the values under keys p0, p1 and p2 from the Intent. A recreated
        // Activity reads the same keys from the saved Bundle instead.
        if (savedInstanceState == null) {
            mEtName.setText(getIntent().getStringExtra("p0"));
            mEtMobile.setText(getIntent().getStringExtra("p1"));
            mEtAddr.setText(getIntent().getStringExtra("p2"));
        } else {
            mEtName.setText(savedInstanceState.getString("p0"));
            mEtMobile.setText(savedInstanceState.getString("p1"));
            mEtAddr.setText(savedInstanceState.getString("p2"));
        }

        // The title depends on the name alone: an empty name means new details are being filled
        // in, and any other value means existing details are being edited.
        if (TextUtils.isEmpty(mEtName.getText())) {
            setTitleText("填写收货信息");
        } else {
            setTitleText("编辑收货信息");
        }
    }

    @Override
    public void initPresenter() {
    }

    @OnClick({R.id.tv_aear, R.id.tv_confirm})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.tv_aear: // 无操作

                break;

            case R.id.tv_confirm: {
                // Values are trimmed before checking, so input of only spaces counts as empty, and
                // "  Li " becomes "Li". They are final because the dialog's anonymous listener
                // captures them.
                final String name = mEtName.getText().toString().trim();
                final String mobile = mEtMobile.getText().toString().trim();
                final String address = mEtAddr.getText().toString().trim();

                // Checks run in the order name, phone, address, and only the first empty one is
                // reported before returning, so at most one toast appears per click.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("请输入收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show("请输入收货人电话号码");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.show("请输入收货人详细地址");
                    return;
                }

                // 确认收货信息
                new HintDialog.Builder(mActivity)
                        .setTitleContentGravity(Gravity.CENTER)
                        .setTitle(String.format("请确认您的收货信息\n收货人：%s\n电话：%s\n地址：%s", name, mobile, address))
                        .setRightButtonColor(mContext.getResources().getColor(R.color.colorOrange))
                        .setLeftButton("再看看")
                        .setRightButton("确认")
                        .setCancelable(false)
                        .setOnClickListener(new HintDialog.OnClickListener() {
                            @Override
                            public void onClick(HintDialog.Builder builder, View view, int which, Object obj) {

                                // Any button other than the positive one does nothing here, so the
                                // user stays on this screen and can keep editing.
                                if (which == DialogInterface.BUTTON_POSITIVE) { // 确定

                                    Intent intent = new Intent();
                                    intent.putExtra("name", name);
                                    intent.putExtra("mobile", mobile);
                                    intent.putExtra("address", address);
                                    // The caller reads the result by the extra keys name, mobile
                                    // and address, which differ from the p0 to p2 keys used for
                                    // input.
                                    setResult(RESULT_OK, intent);
                                    exit();
                                }
                            }
                        })
                        .show();
            }
            break;
        }
    }
}
