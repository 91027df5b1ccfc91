/*
 * Pages the comments on a complaint target and lets the user add a comment or give a thumbs-up.
 * Paging comes from RefreshListPresenter with 20 items per page; setupView adds spacing, replaces
 * the empty view and subscribes to the "thumb_comment_success" event. addComment posts the text
 * and, on success, builds the new comment locally and inserts it at the top. thumbComment posts a
 * thumb and announces it on that event, whose handler marks the matching comment and raises its
 * count. Both actions then report a task through TaskManager.
 */
package com.galrimex.autocode.contract.complaint;

import android.view.View;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.ComplaintSubCommentAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.Comcomment;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.contract.base.RefreshContract;
import com.galrimex.autocode.contract.base.RefreshListPresenter;
import com.galrimex.autocode.utils.DateUtils;
import com.galrimex.autocode.utils.TaskManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import rx.Observable;
import rx.functions.Action1;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.adapter.BaseRecyclerDivider;

public interface ComplaintSubCommentContract {
    interface ComplaintSubCommentView extends RefreshContract.RefreshView {

        int getTargetId();

        void onCommentAdded();
    }

    class ComplaintSubCommentPresenter extends RefreshListPresenter<ComplaintSubCommentView, Comcomment> {

        @Override
        protected void setupView() {
            super.setupView();
            // A transparent divider of 9 dp that acts as spacing between items.
            recyclerView.addItemDecoration(new BaseRecyclerDivider(true, ScreenUtils.dp2px(9), mContext.getResources().getColor(R.color.colorTransparent)));
            View headerView = View.inflate(mContext, R.layout.layout_empty_nodata, null);
            // setupView runs after the base onStart has set its empty view, so this freshly
            // inflated copy replaces it.
            adapter.setEmptyView(headerView);
            // The edits take effect because this same instance is now the adapter's empty view.
            headerView.findViewById(R.id.common_nodata_icon).setVisibility(View.GONE);
            ((TextView) headerView.findViewById(R.id.common_nodata_content)).setText("沙发还空着，快来抢吧～");
            // The handler reacts to every post of this event name, from thumbComment or elsewhere,
            // and ignores payloads that are not Integer.
            mRxBusManage.on("thumb_comment_success", new Action1<Object>() {
                @Override
                public void call(Object o) {
                    if (o instanceof Integer) {
                        int commentId = (int) o;
                        if (isNotNull(adapter.getData())) {
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                // Only the first matching comment that is not yet thumbed is
                                // changed, so a repeated event for the same id cannot raise the
                                // count twice: 3 becomes 4 and stays 4.
                                if (adapter.getData().get(i).getCmId() == commentId && !adapter.getData().get(i).isThumb()) {
                                    adapter.getData().get(i).setThumb(true);
                                    adapter.getData().get(i).setCmthumbNum(adapter.getData().get(i).getCmthumbNum() + 1);
                                    // Redraws only the changed row instead of the whole list.
                                    adapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                }
            });
        }

        @Override
        protected BaseQuickAdapter<Comcomment, BaseViewHolder> createAdapter() {
            return new ComplaintSubCommentAdapter();
        }

        @Override
        protected Observable<AbsT<List<Comcomment>>> requestPage(int page, int pageSize) {
            // The target id is read from the view on every page request.
            return HttpApi.getApi().getComplaintCommentPage(mView.getTargetId(), 2, page, pageSize);
        }

        @Override
        protected int getNextPage() {
            return adapter.getData().size() / getPageSize() + 1;
        }

        /**
         * 添加评论
         *
         * @param content 评论内容
         */
        public void addComment(final String content) {
            // Empty content never reaches the server; the user gets a toast instead.
            if (isNotEmpty(content)) {
                HttpApi.getApi()
                        .addComplaintComment(2, mView.getTargetId(), SpUtils.get("CUserId"), content)
                        .compose(applyAndProgress()).subscribe(new ApiSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer o) {
                        // The Integer the server returns is used as the new comment's id.
                        onCommentPosted(o);
                    }

                    public void onCommentPosted(Integer o) {
                        // The comment is built locally from the sent text, the returned id and the
                        // current time instead of reloading the page.
                        Comcomment t = new Comcomment();
                        t.setCmdetail(content);
                        t.setCmId(o);
                        t.setCmcommentTime(DateUtils.formatDateTime(new Date()) + ".0");
                        User userInfo = SpUtils.getObject("CUserInfo", User.class);
                        // Without saved user info, the inserted comment has no nickname or
                        // picture.
                        if (userInfo != null) {
                            t.setNickName(userInfo.nickName);
                            t.setPicFile(userInfo.picFile);
                        }
                        // Putting one item at the front moves the offsets, so size-based
                        // getNextPage may fetch an item again; the adapter skips it.
                        adapter.addData(0, t);
                        // The view is told only after the item is in the adapter.
                        mView.onCommentAdded();
                        TaskManager.reportTaskWithPresenter(ComplaintSubCommentPresenter.this, 5);
                    }
                });
            } else {
                ToastUtils.show("请输入跟评内容！");
            }

        }

        /**
         * The id is sent as given; local state changes only after success, and then only through
         * the event.
         */
        public void thumbComment(final int commentId) {
            HttpApi.getApi().addComplaintThumb(commentId)
                    .compose(applyBase()).subscribe(new ApiSubscriber<String>() {
                @Override
                public void onSuccess(String s) {
                    onThumbed(s);
                }

                public void onThumbed(String s) {
                    // Posting the event instead of editing the adapter here leaves the update to
                    // the handler registered in setupView.
                    mRxBusManage.post("thumb_comment_success", commentId);
                    TaskManager.reportTaskWithPresenter(ComplaintSubCommentPresenter.this, 8);
                }
            });
        }

        @Override
        protected int getStartPage() {
            // Same as the base default, so refresh requests page 1.
            return 1;
        }

        @Override
        protected int getPageSize() {
            // With 20 per page, any page of fewer than 20 ends load-more, and 40 loaded items make
            // getNextPage return 3.
            return 20;
        }
    }
}
