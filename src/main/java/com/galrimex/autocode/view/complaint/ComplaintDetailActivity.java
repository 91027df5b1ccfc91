/*
 * Shows one complaint with its comments, followers, tracks and images, and lets the user follow it
 * and comment or reply. The presenter gets the complaint id and the four lists through getters and
 * reports back through the show and set callbacks. commentType and commentTargetId are the only
 * comment state. showReplyInput points them at a comment, and a successful submit resets them to
 * the complaint.
 */
package com.galrimex.autocode.view.complaint;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Complaints;
import com.galrimex.autocode.contract.complaint.ComplaintDetailContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.utils.ToastUtils;

/**
 * @description 投诉详情: started with the complaint id as "p0" (ComplaintDetailContract).
 * The comment box comments on the complaint (type 1) until a comment's reply button picks that
 * comment (type 2).
 */
public class ComplaintDetailActivity extends ActionbarActivity<ComplaintDetailContract.DetailPresenter> implements ComplaintDetailContract.DetailView {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.common_recycler)
    RecyclerView mCommentList;
    @BindView(R.id.rv_follow)
    RecyclerView mFollowList;
    @BindView(R.id.rv_track)
    RecyclerView mTrackList;
    @BindView(R.id.rv_image)
    RecyclerView mImageList;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_txt_detail)
    TextView mTvTxtDetail;
    @BindView(R.id.tv_follow)
    TextView mTvFollow;
    @BindView(R.id.tv_more_tracks)
    TextView mTvMoreTracks;
    @BindView(R.id.et_comment)
    EditText mEtComment;

    /**
     * Read once in initView; 0 when the extra is missing.
     */
    private int complaintId;
    /**
     * Last complaint passed to showComplaint; null until then.
     */
    private Complaints complaints;
    /**
     * Starts at 1, the type for a comment on the complaint. Only showReplyInput changes it, and
     * only onCommentSubmitted puts it back.
     */
    private int commentType = 1;
    /**
     * The id sent with commentType: the complaint id for type 1, or a comment id after
     * showReplyInput.
     */
    private int commentTargetId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("投诉详情");
        complaintId = getIntent().getIntExtra("p0", 0);
        // The comment target starts as the complaint itself; with no extra both ids are 0.
        commentTargetId = complaintId;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @OnClick({R.id.tv_follow, R.id.tv_more_tracks, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_follow:
                // Uses the user id of the last shown complaint. Before the complaint has loaded,
                // an empty string goes to the presenter.
                mPresenter.toggleFollow(complaints == null ? "" : String.valueOf(complaints.getCpuserId()));
                break;
            case R.id.tv_more_tracks:
                mPresenter.showAllTracks();
                break;
            case R.id.tv_send:
                String content = mEtComment.getText().toString().trim();
                // A blank or all-space comment is stopped here with a prompt, and no submit is
                // made.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入评论内容");
                    return;
                }
                // Sends to whichever target is current. For example, after showReplyInput(2, 58)
                // the text goes as type 2 for comment 58; otherwise it goes as type 1 with the
                // complaint id.
                mPresenter.submitComment(commentType, commentTargetId, content);
                break;
        }
    }

    @Override
    public int getComplaintId() {
        return complaintId;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mCommentList;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    /**
     * Returns the same RecyclerView as getRecyclerView, so the comment list is also the
     * refreshable list.
     */
    @Override
    public RecyclerView getCommentList() {
        return mCommentList;
    }

    @Override
    public RecyclerView getFollowList() {
        return mFollowList;
    }

    @Override
    public RecyclerView getTrackList() {
        return mTrackList;
    }

    @Override
    public RecyclerView getImageList() {
        return mImageList;
    }

    @Override
    public void showComplaint(Complaints complaints) {
        // Stored even when null, so a later follow tap falls back to the empty id.
        this.complaints = complaints;
        if (complaints != null) {
            mTvTitle.setText(complaints.getCptitle());
            mTvTxtDetail.setText(complaints.getCptxtDetail());
        }
    }

    @Override
    public void setFollowed(boolean followed) {
        mTvFollow.setText(followed ? "已关注" : "关注");
    }

    @Override
    public void setThumbed(boolean thumbed) {
        // Only a successful thumb shows a toast; false changes nothing on screen.
        if (thumbed) {
            ToastUtils.show("点赞成功");
        }
    }

    @Override
    public void onCommentSubmitted() {
        mEtComment.setText("");
        mEtComment.setHint("写评论");
        // Resets to commenting on the complaint, so the send after a reply is not another reply.
        commentType = 1;
        commentTargetId = complaintId;
    }

    @Override
    public void showReplyInput(int type, int commentId) {
        commentType = type;
        commentTargetId = commentId;
        mEtComment.setHint("回复");
        // Focus moves to the box for typing the reply. The target stays set until a submit
        // succeeds, even if the user never sends.
        mEtComment.requestFocus();
    }

    @Override
    public void showMoreTracks(boolean show) {
        // true means every track is already shown, so the "more" button goes away.
        mTvMoreTracks.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
