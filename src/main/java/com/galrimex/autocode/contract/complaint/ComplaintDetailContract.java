/*
 * Drives the complaint detail screen. One detail request fills the image grid, the followers grid,
 * the track list and the first page of comments, and later comment pages come from the refresh
 * layout's load-more. The presenter keeps the loaded complaint, the follow record id and the full
 * track list as state. After a comment, reply, follow or unfollow request succeeds, it edits that
 * state and the adapters locally and bumps the shown counts instead of reloading. A comment like
 * goes out as a request whose success is broadcast on the RxBus and applied by a listener
 * registered during onStart.
 */
package com.galrimex.autocode.contract.complaint;

import android.app.ActivityOptions;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.ComplaintAttentionAdapter;
import com.galrimex.autocode.adapter.ComplaintCommentAdapter;
import com.galrimex.autocode.adapter.ComplaintImageRecyclerAdapter;
import com.galrimex.autocode.adapter.ComplaintTracksAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Comcomment;
import com.galrimex.autocode.bean.Complaints;
import com.galrimex.autocode.bean.Comtrack;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.contract.base.RefreshContract.RefreshPresenter;
import com.galrimex.autocode.contract.base.RefreshContract.RefreshView;
import com.galrimex.autocode.utils.DateUtils;
import com.galrimex.autocode.utils.TaskManager;
import com.galrimex.autocode.view.CommonWebActivity;
import com.galrimex.autocode.view.PhotoViewActitity;
import com.galrimex.autocode.view.complaint.ComplaintCommentDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import rx.functions.Action1;
import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public interface ComplaintDetailContract {

    interface DetailView extends RefreshView {

        int getComplaintId();

        RecyclerView getCommentList();

        RecyclerView getFollowList();

        RecyclerView getTrackList();

        RecyclerView getImageList();

        void showComplaint(Complaints complaints);

        void setFollowed(boolean followed);

        void setThumbed(boolean thumbed);

        void onCommentSubmitted();

        void showReplyInput(int type, int commentId);

        void showMoreTracks(boolean show);
    }

    /**
     * Every list and adapter field below is set in onStart, so the other methods assume onStart
     * has already run; onStart also starts loadDetail.
     */
    class DetailPresenter extends RefreshPresenter<DetailView> {

        private RecyclerView mCommentList;
        private RecyclerView mFollowList;
        private RecyclerView mTrackList;
        private RecyclerView mImageList;
        private ComplaintImageRecyclerAdapter mImageAdapter;
        private ComplaintAttentionAdapter mFollowAdapter;
        private ComplaintTracksAdapter mTrackAdapter;
        private ComplaintCommentAdapter mCommentAdapter;
        /**
         * Id of the user's follow record for this complaint, where a value above 0 means followed
         * and makes toggleFollow unfollow. It is set from the detail response when followState is
         * 1 and from the follow response, and it is reset to 0 after unfollowing.
         */
        private int mFavoriteId;
        /**
         * Complaint as last loaded. Submit, follow and unfollow edit its counters in place and
         * pass it back to showComplaint, so the header updates without a reload; it stays null
         * until the detail request succeeds, and those updates are skipped until then.
         */
        private Complaints mComplaints;
        /**
         * 全部跟踪记录
         */
        private List<Comtrack> mAllTracks;

        @Override
        public void onStart() {
            // super.onStart runs first because the refreshLayout used below comes from the base
            // presenter.
            super.onStart();
            mCommentList = mView.getCommentList();
            mFollowList = mView.getFollowList();
            mTrackList = mView.getTrackList();
            mImageList = mView.getImageList();
            mCommentList.setLayoutManager(new LinearLayoutManager(mContext));
            // Followers are laid out in a 7-column grid and images in a 3-column grid, and the
            // spacing decorations below use the same column counts.
            mFollowList.setLayoutManager(new GridLayoutManager(mContext, 7));
            mTrackList.setLayoutManager(new LinearLayoutManager(mContext));
            mImageList.setLayoutManager(new GridLayoutManager(mContext, 3));

            mImageList.addItemDecoration(new me.jessyan.armscomponent.commonsdk.widgets.GridSpacingItemDecoration(3, ScreenUtils.dp2px(8)));
            mFollowList.addItemDecoration(new me.jessyan.armscomponent.commonsdk.widgets.GridSpacingItemDecoration(7, ScreenUtils.dp2px(5)));
            mCommentAdapter = new ComplaintCommentAdapter();
            // Empty state for the comment list hides the icon and shows only the text;
            // setHeaderAndEmpty lets it show together with any header.
            View emptyView = View.inflate(mContext, R.layout.layout_empty_nodata, null);
            emptyView.findViewById(R.id.common_nodata_icon).setVisibility(View.GONE);
            TextView tv_content = emptyView.findViewById(R.id.common_nodata_content);
            tv_content.setText("沙发还空着，快来抢吧～");
            mCommentAdapter.setEmptyView(emptyView);
            mCommentAdapter.setHeaderAndEmpty(true);
            mCommentList.setAdapter(mCommentAdapter);
            mImageAdapter = new ComplaintImageRecyclerAdapter(mContext);
            mImageList.setAdapter(mImageAdapter);
            mFollowAdapter = new ComplaintAttentionAdapter();
            mFollowList.setAdapter(mFollowAdapter);
            mTrackAdapter = new ComplaintTracksAdapter();
            mTrackList.setAdapter(mTrackAdapter);
            mTrackAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_detail://查看跟踪详情
                            // Opens the web screen with the URL carried by the tapped track.
                            mView.advance(CommonWebActivity.class, "", mTrackAdapter.getItem(position).getCtUrl(), false);
                            break;
                    }
                }
            });
            // Registers the image, like-event and comment handlers, so it must run after the
            // adapters above exist.
            mImageImageClick();
            // Pull-to-refresh is off and only load-more is used, since the first page of comments
            // arrives with the detail request.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                    // Next page is derived from the rows shown at 10 per page: 23 rows give
                    // 23/10+1 = 3, and no rows give page 1. Comments added locally raise this
                    // count, which is why bindComments drops rows it already holds.
                    loadComments(isNotNull(mCommentAdapter.getData()) ? mCommentAdapter.getData().size() / 10 + 1 : 1);
                }
            });
            // The detail request goes last so its callback finds every adapter ready.
            loadDetail();
        }

        /**
         * Wires every click handler on the screen, not only the images. Image taps open the photo
         * viewer, the like event updates a comment row, and comment taps open the comment detail,
         * start a reply or send a like.
         */
        private void mImageImageClick() {
            mImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // From Lollipop on, the tapped image becomes a shared element for the photo
                    // viewer's transition, which needs mView to be a BaseActivity for the cast.
                    // Older versions open the viewer without the transition.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        //设置共享元素名称
                        view.setTransitionName(mContext.getString(R.string.sharedView));
                        mActivity.startActivity(((BaseActivity) mView).getAdvanceIntent(PhotoViewActitity.class, mImageAdapter.getDatas(), position), ActivityOptions.makeSceneTransitionAnimation(mActivity, view, mContext.getString(R.string.sharedView)).toBundle());
                    } else {
                        mView.advance(PhotoViewActitity.class, mImageAdapter.getDatas(), position);
                    }
                }
            });
            //点赞成功后更改点赞状态
            mRxBusManage.on("thumb_comment_success", new Action1<Object>() {
                @Override
                public void call(Object arg) {
                    // Handles the event posted by thumbComment, and only an Integer payload
                    // counts. Only the first row with that id that isn't liked yet changes, so a
                    // repeated event does not count twice. For example, a row with 4 likes becomes
                    // liked with 5, and then that row is redrawn.
                    if (arg instanceof Integer) {
                        int commentId = (int) arg;
                        if (isNotNull(mCommentAdapter.getData())) {
                            for (int i = 0; i < mCommentAdapter.getData().size(); i++) {
                                if (mCommentAdapter.getData().get(i).getCmId() == commentId
                                        && !mCommentAdapter.getData().get(i).isThumb()) {
                                    mCommentAdapter.getData().get(i).setThumb(true);
                                    mCommentAdapter.getData().get(i).setCmthumbNum(mCommentAdapter.getData().get(i).getCmthumbNum() + 1);
                                    mCommentAdapter.notifyItemChanged(i);
                                    mView.setThumbed(true);
                                    return;
                                }
                            }
                        }
                    }
                }
            });
            // Tapping a comment row, like its look-all link below, opens the comment detail screen
            // with that comment.
            mCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Comcomment comcomment = mCommentAdapter.getItem(position);
                    mView.advance(ComplaintCommentDetailActivity.class, comcomment);
                }
            });
            mCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Comcomment comcomment = mCommentAdapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.tv_look_all:
                            mView.advance(ComplaintCommentDetailActivity.class, comcomment);
                            break;
                        case R.id.tv_reply:
                            // Type 2 with the comment id matches the reply branch of
                            // submitComment, which handles any type other than 1.
                            mView.showReplyInput(2, comcomment.getCmId());
                            break;
                        case R.id.tv_thumb:
                            thumbComment(comcomment.getCmId());
                            break;
                    }
                }
            });
        }

        /**
         * 获取详情
         */
        private void loadDetail() {
            // Sends the complaint id and the stored user id behind a progress indicator; the reply
            // carries the follow state and the first page of comments used below.
            HttpApi.getApi().getComplaintDetail(mView.getComplaintId(), SpUtils.getInt("CUserId"))
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<Complaints>() {
                        @Override
                        public void onSuccess(Complaints complaints) {
                            this.bindDetail(complaints);
                        }

                        public void bindDetail(Complaints complaints) {
                            // The complaint is stored and handed to the view even when null, but
                            // the adapters are filled only for a non-null reply.
                            mComplaints = complaints;
                            mView.showComplaint(complaints);
                            if (complaints != null) {
                                mImageAdapter.setDatas(complaints.getCpImgFiles());
                                mFollowAdapter.setNewData(complaints.getFollowUserList());
                                // followState 1 means the user already follows, so mFavoriteId is
                                // kept and a later toggle can delete that record.
                                if (complaints.getFollowState() == 1) {
                                    mFavoriteId = complaints.getFavoriteId();
                                    mView.setFollowed(true);
                                } else {
                                    mView.setFollowed(false);
                                }
                                // Tracks of type 2 take the complaint's nickname and picture.
                                if (isNotNull(complaints.getComtracks())) {
                                    for (Comtrack comtrack : complaints.getComtracks()) {
                                        if (comtrack.getCttype() == 2) {
                                            comtrack.setNickName(complaints.getNickName());
                                            comtrack.setPicFile(complaints.getPicFile());
                                        }
                                    }
                                }
                                // With more than three tracks, the full list is kept in mAllTracks
                                // for showAllTracks and only the first three are shown, with
                                // showMoreTracks(false); for example, 5 tracks show tracks 0 to 2.
                                // With three or fewer, all are shown and showMoreTracks(true) is
                                // called.
                                if (isNotNull(complaints.getComtracks()) && complaints.getComtracks().size() > 3) {
                                    mAllTracks = complaints.getComtracks();
                                    mView.showMoreTracks(false);
                                    List<Comtrack> comtracks = new ArrayList<>();
                                    for (int i = 0; i < 3; i++) {
                                        comtracks.add(complaints.getComtracks().get(i));
                                    }
                                    mTrackAdapter.setNewData(comtracks);
                                } else {
                                    mView.showMoreTracks(true);
                                    mTrackAdapter.setNewData(complaints.getComtracks());
                                }
                                mCommentAdapter.setNewData(complaints.getComcomments());
                                // A full page of 10 comments means more may exist, so load-more
                                // stays on. Fewer comments, or none, mark the end; for example, 7
                                // comments end paging.
                                if (complaints.getComcomments() != null && complaints.getComcomments().size() >= 10) {
                                    refreshLayout.finishLoadMore(true);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                // Reports task code 2 once the detail is bound; the same call
                                // reports 5 after a comment and 8 after a like.
                                TaskManager.reportTaskWithPresenter(DetailPresenter.this, 2);
                            }
                        }
                    });
        }


        /**
         * Shows every track kept by bindDetail; mAllTracks is set only when the detail had more
         * than three tracks.
         */
        public void showAllTracks() {
            mView.showMoreTracks(true);
            mTrackAdapter.setNewData(mAllTracks);
        }

        /**
         * 评论列表分页
         */
        private void loadComments(final int page) {
            // Requests one page of 10 without a progress dialog, unlike the detail request.
            HttpApi.getApi().getComplaintCommentTree(mView.getComplaintId(), page, 10)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<List<Comcomment>>() {
                        @Override
                        public void onSuccess(List<Comcomment> comcomments) {
                            this.bindComments(comcomments);
                        }

                        public void bindComments(List<Comcomment> comcomments) {
                            // Rows are appended only while load-more is running and the reply
                            // isn't null, but the end-of-data check below runs either way.
                            if (refreshLayout.getState() == RefreshState.Loading && comcomments != null) {
                                // Rows held locally shift the server pages, so rows already shown
                                // are not appended again.
                                List<Comcomment> fresh = new ArrayList<>();
                                for (Comcomment comcomment : comcomments) {
                                    if (!isCommentHeld(comcomment.getCmId())) {
                                        fresh.add(comcomment);
                                    }
                                }
                                mCommentAdapter.addData(fresh);
                            }
                            // Same 10-row rule as bindDetail decides whether more pages remain.
                            if (comcomments != null && comcomments.size() >= 10) {
                                refreshLayout.finishLoadMore(true);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        @Override
                        public void onError(String message) {
                            // On failure, load-more ends as failed without being marked as having
                            // no more data, so it can be triggered again.
                            super.onError(message);
                            refreshLayout.finishLoadMore(false);
                        }
                    });
        }

        /**
         * Linear scan of the shown comments by id. It drops rows from a later page that are
         * already shown, such as ones submitted from this screen.
         */
        private boolean isCommentHeld(int cmId) {
            for (Comcomment shown : mCommentAdapter.getData()) {
                if (shown.getCmId() == cmId) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Blank text is refused with a toast and nothing is sent. On success, the comment is built
         * locally from the sent text, the new id from the server and the stored user's profile,
         * instead of reloading the list.
         */
        public void submitComment(final int type, final int targetId, final String content) {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请输入评论内容");
                return;
            }
            HttpApi.getApi().addComplaintComment(type, targetId, SpUtils.getInt("CUserId"), content)//评论
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<Integer>() {
                        @Override
                        public void onSuccess(Integer newCommentId) {
                            this.bindSubmitted(newCommentId);
                        }

                        public void bindSubmitted(Integer newCommentId) {
                            Comcomment comcomment = new Comcomment();
                            comcomment.setCmdetail(content);
                            comcomment.setCmId(newCommentId);
                            // The timestamp is taken on the device at the moment of success, not
                            // from the server.
                            comcomment.setCmcommentTime(DateUtils.formatDateTime(new Date()) + ".0");
                            User user = SpUtils.getObject("CUserInfo", User.class);
                            if (user != null) {
                                comcomment.setNickName(user.nickName);
                                comcomment.setPicFile(user.picFile);
                            }
                            // Type 1 is a top-level comment. It goes first in the list, and the
                            // complaint's comment count rises by 1 and its heat by 10, so 3
                            // comments and heat 40 become 4 and 50. Any other type is a reply to
                            // the comment whose id is targetId.
                            if (type == 1) {
                                mCommentAdapter.addData(0, comcomment);
                                if (mComplaints != null) {
                                    mComplaints.setCacommentNum(mComplaints.getCacommentNum() + 1);
                                    mComplaints.setCaheatNum(mComplaints.getCaheatNum() + 10);
                                    mView.showComplaint(mComplaints);
                                }
                            } else {
                                // Only the first comment with that id changes; if no shown comment
                                // has it, nothing in the list changes, but onCommentSubmitted
                                // still runs.
                                if (isNotNull(mCommentAdapter.getData())) {
                                    for (int i = 0; i < mCommentAdapter.getData().size(); i++) {
                                        if (mCommentAdapter.getData().get(i).getCmId() == targetId) {
                                            mCommentAdapter.getData().get(i).setCmcommentNum(mCommentAdapter.getData().get(i).getCmcommentNum() + 1);
                                            List<Comcomment> replies = new ArrayList<>();
                                            replies.add(comcomment);
                                            mCommentAdapter.getData().get(i).setSubComcomments(replies);//子评论只显示新回复
                                            mCommentAdapter.notifyItemChanged(i);
                                            break;
                                        }
                                    }
                                }
                            }
                            // Tells the view the submit finished, in both branches.
                            mView.onCommentSubmitted();
                            TaskManager.reportTaskWithPresenter(DetailPresenter.this, 5);
                        }
                    });
        }

        /**
         * 给评论点赞
         */
        private void thumbComment(final int commentId) {
            // No progress dialog is shown. Success is broadcast as thumb_comment_success with the
            // comment id instead of editing the row here, and the listener set in mImageImageClick
            // applies it.
            HttpApi.getApi().addComplaintThumb(commentId)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String mResult) {
                            this.onThumbed(mResult);
                        }

                        public void onThumbed(String result) {
                            mRxBusManage.post("thumb_comment_success", commentId);
                            TaskManager.reportTaskWithPresenter(DetailPresenter.this, 8);
                        }
                    });
        }


        /**
         * mFavoriteId above 0 means followed, so the call unfollows; otherwise it follows and
         * passes receiverId on.
         */
        public void toggleFollow(String receiverId) {
            if (mFavoriteId > 0) {
                unfollow();
            } else {
                follow(receiverId);
            }
        }

        /**
         * 关注投诉
         */
        private void follow(String receiverId) {
            // Creates the follow record for this complaint and the stored user; the reply is the
            // new record's id.
            HttpApi.getApi().addUserFavorite(5, SpUtils.getInt("CUserId"), mView.getComplaintId(), receiverId)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<Integer>() {
                        @Override
                        public void onSuccess(Integer mResult) {
                            this.onFollowed(mResult);
                        }

                        public void onFollowed(Integer favoriteId) {
                            // The returned id becomes mFavoriteId, so the next toggle unfollows; a
                            // reply of 0 leaves the screen shown as not followed.
                            mFavoriteId = favoriteId;
                            mView.setFollowed(mFavoriteId != 0);
                            ToastUtils.show("关注成功");
                            if (mComplaints != null) {
                                // Attention count rises by 1 and heat by 10, which unfollow
                                // undoes; the stored user is then put first in the followers grid.
                                mComplaints.setCaattentionNum(mComplaints.getCaattentionNum() + 1);
                                mComplaints.setCaheatNum(mComplaints.getCaheatNum() + 10);
                                mView.showComplaint(mComplaints);
                            }
                            User user = SpUtils.getObject("CUserInfo", User.class);
                            if (user != null) {
                                mFollowAdapter.addData(0, user);
                            }
                        }
                    });
        }


        /**
         * 取消关注
         */
        private void unfollow() {
            // Deletes the record by the id saved from follow or from the detail response.
            HttpApi.getApi().deleteUserFavorite(mFavoriteId)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String mResult) {
                            this.onUnfollowed(mResult);
                        }

                        public void onUnfollowed(String result) {
                            // Reset to 0 so the next toggle follows again.
                            mFavoriteId = 0;
                            mView.setFollowed(false);
                            ToastUtils.show("取消关注成功");
                            if (mComplaints != null) {
                                mComplaints.setCaattentionNum(mComplaints.getCaattentionNum() - 1);
                                mComplaints.setCaheatNum(mComplaints.getCaheatNum() - 10);
                                mView.showComplaint(mComplaints);
                            }
                            // Removes the first follower entry whose userId matches the stored
                            // user id, then stops.
                            if (isNotNull(mFollowAdapter.getData())) {
                                int myId = SpUtils.getInt("CUserId");
                                for (int i = 0; i < mFollowAdapter.getData().size(); i++) {
                                    if (mFollowAdapter.getData().get(i).userId == myId) {
                                        mFollowAdapter.remove(i);
                                        return;
                                    }
                                }
                            }
                        }
                    });
        }

    }

}
