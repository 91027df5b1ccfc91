/*
 * Shows a choice screen with three buttons, having passed 8, the value of View.GONE, to
 * setActionbarVisibility. Each button opens its next screen through advance. Both login and
 * register open LoginActivity, while the visitor button opens MainActivity directly.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.galrimex.autocode.R;

public class LoginChooseActivity extends ActionbarActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_choose;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle mSavedInstanceState) {
        super.initView(mSavedInstanceState);
        setActionbarVisibility(8);
    }

    @OnClick({R.id.login, R.id.register, R.id.login_visitors})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                advance(LoginActivity.class);
                break;
            case R.id.register:
                advance(LoginActivity.class);
                break;
            case R.id.login_visitors:
                advance(MainActivity.class);
                break;
        }
    }

}
