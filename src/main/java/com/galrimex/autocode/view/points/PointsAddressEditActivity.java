/*
 * Lets the user enter a new shipping address for the points mall or edit an existing one. A
 * PointsAddress arrives under the intent extra "p0", or from saved state after recreation. Its
 * presence picks the title and prefills the name, phone and detail fields. On confirm, the three
 * trimmed fields are validated in order and then shown in a confirmation dialog; only the dialog's
 * confirm result passes the address to the presenter. The presenter's saveAddress callback returns
 * the address to the caller under "address" and closes the screen.
 */
package com.galrimex.autocode.view.points;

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
import com.galrimex.autocode.bean.PointsAddress;
import com.galrimex.autocode.contract.AddressContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.widget.HintDialog;

import xyz.belvador.airship.utils.ToastUtils;

/**
 * 积分商城收货地址编辑页面
 */
public class PointsAddressEditActivity extends ActionbarActivity<AddressContract.AddressPresenter> implements AddressContract.AddressView {

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    /**
     * Bound and clickable, but its click branch does nothing and the area it shows is neither
     * prefilled nor copied into the address.
     */
    @BindView(R.id.tv_aear)
    TextView mTvAear;
    @BindView(R.id.et_addr)
    EditText mEtAddr;

    /**
     * Null means a new address is being created. It is kept across recreation under "p0" so the
     * mode survives.
     */
    private PointsAddress address;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refueling_card_order_consignee;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The first launch reads the caller's extra. A recreated activity reads the copy saved by
        // onSaveInstanceState; both use the key "p0".
        if (savedInstanceState == null) {
            address = (PointsAddress) getIntent().getSerializableExtra("p0");
        } else {
            address = (PointsAddress) savedInstanceState.getSerializable("p0");
        }
        if (address == null) {
            setTitleText("填写收货信息");
        } else {
            setTitleText("编辑收货信息");
        }
        // Only three fields are prefilled; nothing is written to mTvAear.
        if (address != null) {
            mEtName.setText(address.getAdcontact());
            mEtMobile.setText(address.getAdmobile());
            mEtAddr.setText(address.getAddetail());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // May store null, which brings the activity back in create mode.
        outState.putSerializable("p0", address);
    }

    @OnClick({R.id.tv_aear, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_aear:
                break;
            case R.id.tv_confirm:
                //保存
                String name = mEtName.getText().toString().trim();
                String mobile = mEtMobile.getText().toString().trim();
                String detail = mEtAddr.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("请输入收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show("请输入收货人电话号码");
                    return;
                }
                if (TextUtils.isEmpty(detail)) {
                    ToastUtils.show("请输入收货人详细地址");
                    return;
                }
                // The dialog cannot be cancelled, so it closes only through one of its two
                // buttons. Its title repeats the three values for the user to check.
                new HintDialog.Builder(mActivity).setTitleContentGravity(Gravity.CENTER).setTitle(String.format("请确认您的收货信息\n收货人：%s\n电话：%s\n地址：%s", name, mobile, detail)).setRightButtonColor(mContext.getResources().getColor(R.color.colorOrange)).setLeftButton("再看看").setRightButton("确认").setCancelable(false).setOnClickListener(new HintDialog.OnClickListener() {
                    @Override
                    public void onClick(HintDialog.Builder dialog, View view, int result, Object object) {
                        // -1：确认按钮
                        if (result == -1) {
                            // An existing address object is reused, so any other data it carries
                            // stays and only these three fields are overwritten. Otherwise a new
                            // one is created and kept in the field.
                            if (address == null) {
                                address = new PointsAddress();
                            }
                            address.setAdcontact(name);
                            address.setAdmobile(mobile);
                            address.setAddetail(detail);
                            mPresenter.saveAddress(address);
                        }
                    }
                }).show();
                break;
        }
    }

    /**
     * Called when the presenter has saved the address. The extra key "address" is the one
     * PointsAddressManagerActivity reads in onActivityResult; RESULT_OK is set before exit so the
     * caller sees it.
     */
    @Override
    public void saveAddress(PointsAddress betaChildModel) {
        Intent intent = new Intent();
        intent.putExtra("address", betaChildModel);
        setResult(RESULT_OK, intent);
        exit();
    }

}
