/*
 * Shows a fixed title and text chosen by an int type from the intent. The five type constants are
 * the values callers put there. Any other value, and the default used when no extra is present,
 * falls to the user agreement text.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galrimex.autocode.R;

/**
 * Shows one agreement text, chosen by the type in extra "p0" (the Kotlin login screen passes it
 * under the key "").
 */
public class ServiceAgreementActivity extends ActionbarActivity {
    public static final int introductionType = 1;
    public static final int privacyType = 2;
    public static final int userAgreementType = 3;
    public static final int rulesType = 4;
    public static final int complaintType = 5;
    /**
     * These are aliases, not new values: TYPE_SERVICE_AGREEMENT equals userAgreementType (3) and
     * TYPE_PRIVACY_POLICY equals privacyType (2), so either name selects the same case.
     */
    public static final int TYPE_SERVICE_AGREEMENT = userAgreementType;
    public static final int TYPE_PRIVACY_POLICY = privacyType;

    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_agreement;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The inner read is the fallback for the outer one. If "p0" is absent the second key is
        // tried, and if both are absent the type is 3.
        int type = getIntent().getIntExtra("p0", getIntent().getIntExtra("", userAgreementType));
        switch (type) {
            case introductionType:
                setTitleText("功能介绍");
                mTvAgreement.setText("示例出行为车主提供资讯、日记、选车、门店服务与积分商城。");
                break;
            case privacyType:
                setTitleText("隐私政策");
                mTvAgreement.setText("我们只收集提供服务所需的信息，不会向第三方出售您的个人信息。");
                break;
            case rulesType:
                setTitleText("内容规范");
                mTvAgreement.setText("发布的内容须真实、合法，不得含有广告或侵犯他人权益的信息；对处理结果有异议可提出申诉。");
                break;
            case complaintType:
                setTitleText("投诉须知");
                mTvAgreement.setText("投诉内容须真实有效，并提供相应凭证；平台将转交相关商家处理并跟进结果。");
                break;
            // Handles userAgreementType (3) and every unknown value, e.g. 0 or 9, so every branch
            // sets both title and text.
            default:
                setTitleText("用户协议");
                mTvAgreement.setText("使用本应用即表示您同意遵守本协议及相关法律法规。");
                break;
        }
    }
}
