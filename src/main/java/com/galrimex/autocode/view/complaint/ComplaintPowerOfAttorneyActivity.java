/*
 * Asks the user to confirm the media-exposure authorisation for one complaint. Confirming calls
 * the presenter, which can read the id through getComplaintId. On success the screen opens the
 * success page in agency mode, returns the id to the caller and closes.
 */
package com.galrimex.autocode.view.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.complaint.ComplaintCompleteContract;
import com.galrimex.autocode.view.ActionbarActivity;

/**
 * @description 媒体曝光授权书: started by MyComplaintActivity with the complaint id as "p0"
 * (request 777); confirming hands the complaint to the media and returns "complaintId".
 */
public class ComplaintPowerOfAttorneyActivity extends ActionbarActivity<ComplaintCompleteContract.CompletePresenter> implements ComplaintCompleteContract.CompleteView {

    private int complaintId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_power_of_attorney;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("媒体曝光授权书");
        // 0 when the extra is missing.
        complaintId = getIntent().getIntExtra("p0", 0);
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        // Every confirm tap calls the presenter; this class does not track an earlier confirm.
        mPresenter.completeComplaint();
    }

    @Override
    public int getComplaintId() {
        return complaintId;
    }

    @Override
    public void showCompleteSuccess() {
        // The success page opens before this screen closes, so it stays on top when the caller
        // resumes.
        advance(ComplaintWriteSuccessActivity.class, ComplaintWriteSuccessActivity.AGENCY_SUCCESS);
        Intent data = new Intent();
        // The id is returned so the caller can tell which complaint changed from the result alone.
        data.putExtra("complaintId", complaintId);
        setResult(RESULT_OK, data);
        exit();
    }
}
