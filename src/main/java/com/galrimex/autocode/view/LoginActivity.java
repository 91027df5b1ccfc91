/*
 * Runs a login screen that uses a phone number and an SMS code. Two text watchers keep the
 * buttons' look in step with the input. The code button turns orange while the trimmed phone
 * passes ValidUtils.isMobileNO. The confirm button is enabled only when the trimmed code has
 * exactly six characters. Clicks check the phone again and then call HttpApi. A code that is sent
 * starts countDown, which reschedules itself every second through countdownSeconds. A successful
 * login opens MainActivity. The visitor button skips straight to MainActivity, and the two links
 * open ServiceAgreementActivity in its two modes.
 */
package com.galrimex.autocode.view;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.api.BaseCallback;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.utils.UserSession;

import xyz.belvador.airship.utils.ToastUtil;
import xyz.belvador.airship.utils.ValidUtils;

public class LoginActivity extends ActionbarActivity {

    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.phone_input)
    EditText phoneInput;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.phone_layout)
    LinearLayout phoneLayout;
    @BindView(R.id.authcode)
    EditText authcode;
    @BindView(R.id.login_confirm)
    TextView loginConfirm;
    @BindView(R.id.login_visitors)
    TextView loginVisitors;
    @BindView(R.id.login_protocol)
    TextView loginProtocol;
    @BindView(R.id.privacy_policy)
    TextView privacyPolicy;
    @BindView(R.id.login_protocol_layout)
    LinearLayout loginProtocolLayout;
    /**
     * Holds the seconds left before another code may be requested. countDown decrements it before
     * showing it, so the first label reads 59, and resets it to 60 once it reaches zero.
     */
    private int countdownSeconds = 60;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle mSavedInstanceState) {
        super.initView(mSavedInstanceState);
        setActionbarVisibility(8);
        // setFlags replaces the paint's whole flag set, so underline becomes the only flag on
        // these two links.
        loginProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        privacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the background changes here. Clickability is left to countDown, and the
                // click handler checks the phone again.
                if (ValidUtils.isMobileNO(s.toString().trim())) {
                    getCode.setBackgroundResource(R.drawable.round4_pie_orange);
                } else {
                    getCode.setBackgroundResource(R.drawable.round4_pie_gray);
                }
            }
        });
        authcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked. "12345 " trims to 5 characters and keeps the button
                // disabled, while any six characters, such as "123456", enable it.
                if (s.toString().trim().length() == 6) {
                    loginConfirm.setEnabled(true);
                    loginConfirm.setTextColor(getResources().getColor(R.color.colorLight));
                    loginConfirm.setBackgroundResource(R.drawable.round6_pie_orange);
                } else {
                    loginConfirm.setEnabled(false);
                    loginConfirm.setTextColor(getResources().getColor(R.color.colorBlack));
                    loginConfirm.setBackgroundResource(R.drawable.round6_pie_gray);
                }
            }
        });
    }

    /**
     * 验证码倒计时
     */
    private void countDown() {
        // The decrement comes before the check. Calls show 59 down to 1, and the 60th call, about
        // 59 seconds after the first, takes the reset branch.
        countdownSeconds = countdownSeconds - 1;
        // While context is null, the label is not updated and no next tick is posted, so the
        // countdown chain stops.
        if (context != null) {
            if (countdownSeconds > 0) {
                getCode.setText("(" + countdownSeconds + "S)\n获取验证码");
                // The button stays unclickable during the count, so a second code request cannot
                // start a parallel countdown chain.
                getCode.setClickable(false);
                getCode.setBackgroundResource(R.drawable.round4_pie_gray);
                // Each tick posts the next one to a new Handler tied to the calling thread's
                // looper, so the chain keeps running on the thread that first called countDown.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        countDown();
                    }
                }, 1000);
            } else {
                // Reset so that the next successful send starts a fresh 59-second count.
                countdownSeconds = 60;
                getCode.setText("获取验证码");
                getCode.setClickable(true);
                getCode.setBackgroundResource(R.drawable.round4_pie_orange);
            }
        }
    }

    @OnClick({R.id.get_code, R.id.login_confirm, R.id.login_visitors, R.id.login_protocol, R.id.privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                String phone = phoneInput.getText().toString();
                boolean phoneBoolean = ValidUtils.isMobileNO(phone);
                if (!phoneBoolean) {
                    ToastUtil.show(context, "请输入正确格式的手机号");
                    return;
                }
                // countDown starts only in sendAuthCode's success callback, so a failed send
                // leaves the button clickable.
                sendAuthCode(phone);//获取验证码
                break;
            case R.id.login_confirm:
                phone = phoneInput.getText().toString();
                phoneBoolean = ValidUtils.isMobileNO(phone);
                if (!phoneBoolean) {
                    ToastUtil.show(context, "请输入正确格式的手机号");
                    return;
                }
                // The code goes to login exactly as typed. Its six-character rule is enforced only
                // through the confirm button's enabled state.
                login(phone, authcode.getText().toString());//登录
                break;
            case R.id.login_visitors:
                // The visitor path opens MainActivity without saving any user.
                advance(MainActivity.class);
                break;
            case R.id.login_protocol:
                advanceWithParams(ServiceAgreementActivity.class, ServiceAgreementActivity.TYPE_SERVICE_AGREEMENT);
                break;
            case R.id.privacy_policy:
                advanceWithParams(ServiceAgreementActivity.class, ServiceAgreementActivity.TYPE_PRIVACY_POLICY);
                break;
        }
    }

    /**
     * 发送短信验证码
     */
    public void sendAuthCode(String mobiles) {
        showProgress();
        // showProgress is matched by a hideProgress call in both callbacks, so the progress view
        // closes on success and on failure.
        HttpApi.requestAuthCode(mobiles, new BaseCallback<String>() {

            @Override
            public void onSuccess(String data) {
                hideProgress();
                ToastUtil.show(context, "验证码已发送");
                // Called once here, then countDown keeps itself going through its posted ticks.
                countDown();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                hideProgress();
                // The failure message from the server is shown as it arrives.
                ToastUtil.show(context, msg);
            }
        });
    }

    /**
     * 用户登录
     */
    public void login(String mobile, String authcode) {
        showProgress();
        HttpApi.loginByCode(mobile, authcode, new BaseCallback<User>() {
            @Override
            public void onSuccess(User data) {
                hideProgress();
                // A null user on success still opens MainActivity, but without the toast and
                // without saving a session.
                if (data != null) {
                    ToastUtil.show(context, "登录成功");
                    // The user is stored as the routed login stores it before MainActivity opens.
                    UserSession.saveUser(data);
                }
                advance(MainActivity.class);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                hideProgress();
                // Unlike sendAuthCode, this shows a fixed retry text and not the server's message.
                ToastUtil.show(context, "登录失败，请稍后重试");
            }
        });
    }
}
