/*
 * Collects a phone number and a verification code, and returns the number to the caller as an
 * activity result. The save action checks the phone field first, then the code field. It shows one
 * toast for the first empty field and keeps the page open. When both fields hold text, it sets
 * RESULT_OK with the phone under the key phone and closes the page.
 */
package com.galrimex.autocode.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;

import xyz.belvador.airship.utils.ToastUtil;
import xyz.belvador.airship.view.widget.DrawableEditText;

public class ChangePhoneActivity extends ActionbarActivity {

    @BindView(R.id.input_phone)
    DrawableEditText inputPhone;
    @BindView(R.id.input_code)
    DrawableEditText inputCode;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle("修改手机号");
        addActionButton(R.string.save, R.color.colorLight, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order of checks matters: with both fields empty, only the phone toast
                // appears.
                if (TextUtils.isEmpty(inputPhone.getText().toString())) {
                    ToastUtil.show(activity, "请输入手机号");
                } else if (TextUtils.isEmpty(inputCode.getText().toString())) {
                    ToastUtil.show(activity, "请验证码");
                } else {
                    Intent intent = new Intent();
                    // The code text is not put in the result, so callers can read only phone.
                    intent.putExtra("phone", inputPhone.getText().toString());
                    activity.setResult(RESULT_OK, intent);

                    finishPage();
                }
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }


    @OnClick(R.id.get_code)
    public void onViewClicked() {
        ToastUtil.show(activity,"验证码为：9999");
    }
}
