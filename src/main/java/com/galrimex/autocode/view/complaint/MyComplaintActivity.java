/*
 * Lists the user's own complaints in a pull-to-refresh list whose loading is driven by the
 * injected presenter. The presenter receives this activity as its view and reads the recycler and
 * refresh layout through the two getters. When the presenter asks to open the media step, the
 * activity starts ComplaintPowerOfAttorneyActivity for a result under request code 777. A
 * successful result that carries data makes the presenter load the complaint id it returns.
 */
package com.galrimex.autocode.view.complaint;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.complaint.ComplaintListContract2;
import com.galrimex.autocode.view.ActionbarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @description 我的投诉
 */
@ActivityScope
public class MyComplaintActivity extends ActionbarActivity<ComplaintListContract2.ComplaintListPresenter> implements ComplaintListContract2.ComplaintListView {

    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
        setTitleText("我的投诉");
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mCommonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass; a cancelled result, another request code or missing data
        // leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == 777 && data != null) {
            // If the extra is absent, id 0 is passed to loadPage.
            int complaintId = data.getIntExtra("complaintId", 0);
            mPresenter.loadPage(complaintId);
        }
    }

    @Override
    public void openMedia(int id) {
        // The code 777 must match the request code checked in onActivityResult, or the result is
        // ignored.
        advanceForResult(ComplaintPowerOfAttorneyActivity.class, 777, id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smart_refresh_recycle;
    }
}
