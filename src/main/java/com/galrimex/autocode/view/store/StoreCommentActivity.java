/*
 * Shows all comments of one store, with counts and a filter for all, good or bad comments, and
 * lets the user write a new comment. The presenter drives loading. It pulls the list and refresh
 * views and the store id through the view interface, reports counts through showCommentCounts, and
 * toggles the empty state with setNoDataVisible. The store id comes from the Intent or saved state
 * and is written back on save so it survives recreation.
 */
package com.galrimex.autocode.view.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.store.StoreCommentListContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 店铺详情 全部评论
 *
 */
public class StoreCommentActivity extends ActionbarActivity<StoreCommentListContract.StoreCommentListPresenter> implements StoreCommentListContract.StoreCommentListView {

    // 店铺ID
    private int storeId;

    @BindView(R.id.tv_comment_number)
    TextView mTvCommentNumber;
    @BindView(R.id.tv_all_comment_number)
    TextView mTvAllCommentNumber;
    @BindView(R.id.tv_comment_good_number)
    TextView mTvCommentGoodNumber;
    @BindView(R.id.tv_comment_bad_number)
    TextView mTvCommentBadNumber;
    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.layout_nodata)
    LinearLayout mLayoutNodata;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_commont;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("全部评价");
        // On first launch a missing p0 extra yields 0. After recreation the id saved in
        // onSaveInstanceState is used.
        if (savedInstanceState == null) {
            storeId = getIntent().getIntExtra("p0", 0);
        } else {
            storeId = savedInstanceState.getInt("p0");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", storeId);
    }

    @Override
    public void initPresenter() {
        // Hands this Activity to the presenter as its view, so the presenter can call back into
        // the getters and display methods below.
        mPresenter.initPresenter(this);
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
    public void setNoDataVisible(boolean isEnabled) {
        mLayoutNodata.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_all_comment_number, R.id.tv_comment_good_number, R.id.tv_comment_bad_number,
            R.id.do_comment})
    public void onViewClicked(View view) {
        // Clicks are dropped unless isCanClick allows them and the presenter reports it is idle,
        // so a filter change or a new comment cannot start in the middle of a load.
        if (!isCanClick(view) || !mPresenter.isIdle()) {
            return;
        }

        switch (view.getId()) {
            // Filter codes are an empty string for all, "1" for good and "0" for bad. The
            // highlight is set at once, and showCommentCounts sets it again from the filter the
            // presenter reports.
            case R.id.tv_all_comment_number:
                mPresenter.setFilter("");
                highlightFilter("");
                break;

            case R.id.tv_comment_good_number:
                mPresenter.setFilter("1");
                highlightFilter("1");
                break;

            case R.id.tv_comment_bad_number:
                mPresenter.setFilter("0");
                highlightFilter("0");
                break;

            case R.id.do_comment:
                // Request code 100 opens the rating screen for this store, passing storeId as its
                // argument. Its result is handled in onActivityResult.
                advanceForResult(StoreEvaluationActivity.class, 100, storeId);
                break;
        }
    }

    @Override
    public int getMerchantId() {
        return storeId;
    }

    @Override
    public void showCommentCounts(String filter, int allNum, int goodNum, int badNum) {
        // With allNum 12 the header reads 用户评价（12条） and the first filter reads 全部（12）.
        mTvCommentNumber.setText(String.format("用户评价（%d条）", allNum));
        mTvAllCommentNumber.setText(String.format("全部（%d）", allNum));
        mTvCommentGoodNumber.setText(String.format("好评（%d）", goodNum));
        mTvCommentBadNumber.setText(String.format("差评（%d）", badNum));
        highlightFilter(filter);
    }

    // 高亮筛选框
    private void highlightFilter(String filter) {
        // Exactly one of the three boxes gets the orange outline, and the others have their
        // background cleared by passing resource 0. A null filter counts as empty and selects all.
        // A value other than "", "1" or "0" leaves every background as it was.
        if (TextUtils.isEmpty(filter)) {
            mTvAllCommentNumber.setBackgroundResource(R.drawable.round2_line_orange);
            mTvCommentGoodNumber.setBackgroundResource(0);
            mTvCommentBadNumber.setBackgroundResource(0);

        } else if ("1".equals(filter)) {
            mTvAllCommentNumber.setBackgroundResource(0);
            mTvCommentGoodNumber.setBackgroundResource(R.drawable.round2_line_orange);
            mTvCommentBadNumber.setBackgroundResource(0);

        } else if ("0".equals(filter)) {
            mTvAllCommentNumber.setBackgroundResource(0);
            mTvCommentGoodNumber.setBackgroundResource(0);
            mTvCommentBadNumber.setBackgroundResource(R.drawable.round2_line_orange);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK is acted on, whatever the request code. The list is reloaded to show the
        // new comment, and this screen's own result is set to OK so its caller can refresh too.
        if (resultCode == Activity.RESULT_OK) { // 评价完成
            mPresenter.refresh();
            setResult(Activity.RESULT_OK);
        }
    }
}
