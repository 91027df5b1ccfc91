/*
 * Collects the contact name and phone for a complaint and submits it. The complaint arrives
 * serialized in the intent, and its earlier values prefill both fields. Submit checks the fields,
 * writes them back into that same object and hands it to the presenter. The success callback opens
 * the success screen and returns RESULT_OK to the caller.
 */
package com.galrimex.autocode.view.complaint;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Complaints;
import com.galrimex.autocode.contract.complaint.ComplaintContract;
import com.galrimex.autocode.view.ActionbarActivity;

import xyz.belvador.airship.utils.ToastUtils;

/**
 * @description 投诉联系方式: the last step of a complaint; takes the complaint built by
 * ComplaintWriteActivity as "p0", adds the contact name and phone and submits it.
 */
public class ComplaintContactWayActivity extends ActionbarActivity<ComplaintContract.ComplaintPresenter> implements ComplaintContract.ComplaintView {

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;

    /**
     * The object that is submitted; it keeps whatever the earlier steps put into it.
     */
    private Complaints complaints;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_contact_way;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("联系方式");
        // Null when started without the extra; the fields then stay empty and submit builds a
        // fresh Complaints.
        complaints = (Complaints) getIntent().getSerializableExtra("p0");
        if (complaints != null) {
            mEtName.setText(complaints.getCpUserName());
            mEtPhone.setText(complaints.getCpMobile());
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        String name = mEtName.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        // The name is checked before the phone, so with both blank only the name prompt shows.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入联系电话");
            return;
        }
        // Without a passed complaint, only name and phone are set on the new object.
        if (complaints == null) {
            complaints = new Complaints();
        }
        complaints.setCpUserName(name);
        complaints.setCpMobile(phone);
        mPresenter.submitComplaint(complaints);
    }

    @Override
    public void onSubmitSuccess() {
        // The success screen starts before this one closes, and the result is set before exit so
        // the caller receives RESULT_OK.
        advance(ComplaintWriteSuccessActivity.class);
        setResult(RESULT_OK);
        exit();
    }
}
