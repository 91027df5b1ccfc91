/*
 * Shows the about screen inside the shared actionbar frame. It sets the title, prints a fixed
 * version string, and opens ServiceAgreementActivity with a different type constant for each of
 * three text links.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;

public class AboutActivity extends ActionbarActivity {


    @BindView(R.id.tv_version)
    TextView mTvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("关于我们");
    }

    @Override
    public void initPresenter() {
        // Formats a hard-coded version, so the label reads 版本：V1.2.6 whatever package is
        // installed.
        mTvVersion.setText(String.format("版本：V%s", "1.2.6"));
    }

    @OnClick({R.id.tv_function, R.id.tv_privacy_policy, R.id.tv_statement_of_law})
    public void onViewClicked(View view) {
        // Each link passes its own type constant through advance, so one agreement screen serves
        // the introduction, privacy and user-agreement texts.
        switch (view.getId()) {
            case R.id.tv_function:
                advance(ServiceAgreementActivity.class, ServiceAgreementActivity.introductionType);
                break;
            case R.id.tv_privacy_policy:
                advance(ServiceAgreementActivity.class, ServiceAgreementActivity.privacyType);

                break;
            case R.id.tv_statement_of_law:
                advance(ServiceAgreementActivity.class, ServiceAgreementActivity.userAgreementType);
                break;
        }
    }

}
