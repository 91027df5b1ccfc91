/*
 * Shows the replies under one complaint comment and lets the user add a reply. The comment arrives
 * serialized in the intent. getTargetId, getRecyclerView and getRefreshLayout are what this view
 * offers its presenter. A send passes the trimmed text to addComment, and onCommentAdded empties
 * the box afterwards.
 */
package com.galrimex.autocode.view.complaint;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Comcomment;
import com.galrimex.autocode.contract.complaint.ComplaintSubCommentContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;


/**
 * @description 投诉评论详情: the replies to one complaint comment, passed as "p0"
 * (ComplaintSubCommentContract).
 */
public class ComplaintCommentDetailActivity extends ActionbarActivity<ComplaintSubCommentContract.ComplaintSubCommentPresenter> implements ComplaintSubCommentContract.ComplaintSubCommentView {

    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.et_comment)
    EditText mEtComment;

    /**
     * Holds the comment read from the intent in initView; it is null until then or when the extra
     * is missing.
     */
    private Comcomment comcomment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_comment_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("评论详情");
        // The cast succeeds only if the caller put a Comcomment under "p0"; a missing extra gives
        // null.
        comcomment = (Comcomment) getIntent().getSerializableExtra("p0");
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @OnClick(R.id.tv_send)
    public void onViewClicked(View view) {
        // The text is trimmed before it reaches addComment. There is no empty check in this
        // method.
        mPresenter.addComment(mEtComment.getText().toString().trim());
    }

    @Override
    public int getTargetId() {
        // Reports 0 instead of throwing when no comment was passed.
        return comcomment == null ? 0 : comcomment.getCmId();
    }

    @Override
    public void onCommentAdded() {
        // Empties the input after a successful add, so the next reply starts blank.
        mEtComment.setText("");
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mCommonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }
}
