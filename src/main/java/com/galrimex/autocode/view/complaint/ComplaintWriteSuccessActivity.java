/*
 * Shows a confirmation screen after a submission, choosing its title, message and image from an
 * integer type. That type comes from the launching Intent or, on recreation, from saved state. It
 * is written back on save so a recreated activity shows the same variant. The Finish action in the
 * title bar reports RESULT_OK to the caller and closes the screen.
 */
package com.galrimex.autocode.view.complaint;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity;

/**
 * @description 提交成功页面
 */
public class ComplaintWriteSuccessActivity extends ActionbarActivity {
    /**
     * One key serves both the Intent extra and the saved-state entry.
     */
    public static final String SUCCESS_TYPE = "p0";
    public static final int AGENCY_SUCCESS = 1;

    private int successType;

    @BindView(R.id.tv_success)
    TextView mTvSuccess;
    @BindView(R.id.iv_tag)
    ImageView mIvTag;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (savedInstanceState == null) {
            // A missing extra yields 0, which selects the complaint-submitted variant below.
            successType = getIntent().getIntExtra(SUCCESS_TYPE, 0);
        } else {
            // The saved state is read with the same key that onSaveInstanceState writes.
            successType = savedInstanceState.getInt(SUCCESS_TYPE);
        }

        // Only the value 1 shows the media exposure authorization text and image. Every other
        // value, including the default 0, falls through to the complaint-submission text and
        // image.
        if (successType == AGENCY_SUCCESS) {
            setTitleText("媒体曝光授权书确认");
            mTvSuccess.setText("您已成功授权媒体曝光，在48小时内，我们会安排记者联系您，请保持您的电话畅通，以便于我们能够联系上您。");
            mIvTag.setImageResource(R.drawable.ts_img_sqcg);
        } else {
            setTitleText("发起投诉");
            mTvSuccess.setText("预计审核完成时间：1个工作日内，审核结果将通过短信和APP通知两种形式告知您，请注意查收。");
            mIvTag.setImageResource(R.drawable.ts_img_tjcg);
        }

        setRightText(R.string.finish, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                exit();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SUCCESS_TYPE, successType);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_write_success;
    }

}
