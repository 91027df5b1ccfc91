/*
 * Shows a service's comments with manual paging of 20 per page, and lets the user like a comment
 * and post a new one. onStart attaches the adapter, divider, like handlers and refresh listeners,
 * then starts a refresh. The refresh loads page 1 through loadComments. Likes are applied to the
 * list at once on tap, and then confirmed through the "thumb_comment_success" bus event that
 * likeComment posts after the server accepts it.
 */
package com.galrimex.autocode.contract.merchant;

import android.support.annotation.NonNull;
import android.view.View;

import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.MerchantCommentSubAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.CommentParam;
import com.galrimex.autocode.bean.ServiceComment;
import com.galrimex.autocode.contract.base.RefreshContract;
import com.galrimex.autocode.utils.TaskManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import xyz.belvador.airship.utils.ToastUtils;

/**
 * 功能：服务商品评论
 */
public interface MerchantCommentContract {
    interface MerchantCommentView extends RefreshContract.RefreshView {

        void showComment(ServiceComment commentMsg);

        int getServiceId();

        void refreshComments();
    }

    class MerchantCommentPresenter extends RefreshContract.RefreshPresenter<MerchantCommentView> {
        /**
         * Created in onStart; every listener and callback below assumes onStart has already run.
         */
        private MerchantCommentSubAdapter commentAdapter;

        @Override
        public void onStart() {
            super.onStart();
            commentAdapter = new MerchantCommentSubAdapter();
            recyclerView.setAdapter(commentAdapter);

            recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(mContext)
                    .colorResId(R.color.colorGraycc)
                    .showLastDivider()
                    .build());

            mRxBusManage.on("thumb_comment_success", new rx.functions.Action1<Object>() {
                @Override
                public void call(Object o) {
                    // The posted Integer is matched against each comment's serComId, and only the
                    // first match that is not yet liked is marked and its count incremented.
                    // Because a tap already sets isThumb before calling likeComment, this handler
                    // skips that comment and does not count it twice.
                    if (o instanceof Integer) {
                        int merchantId = (int) o;
                        if (isNotNull(commentAdapter.getData())) {
                            for (int i = 0; i < commentAdapter.getData().size(); i++) {
                                if (commentAdapter.getData().get(i).serComId == merchantId
                                        && !commentAdapter.getData().get(i).isThumb) {
                                    commentAdapter.getData().get(i).isThumb = true;
                                    commentAdapter.getData().get(i).comLikeCount++;
                                    commentAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.tv_thumb_num) {
                        ServiceComment commentMsg = commentAdapter.getItem(position);
                        // Once isThumb is true, further taps on the same comment do nothing, so
                        // each comment sends at most one like request from this list.
                        if (!commentMsg.isThumb) {
                            commentMsg.comLikeCount++;
                            commentMsg.isThumb = true;
                            commentAdapter.notifyItemChanged(position);
                            likeComment(commentMsg.serComId);
                        }
                    }
                }
            });

            refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout layout) {
                    // Clears the no-more-data flag that a short page set earlier, so load-more
                    // works again after pulling to refresh.
                    refreshLayout.setNoMoreData(false);
                    loadComments(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout layout) {
                    // The next page is derived from the rows already shown at 20 per page: 40 rows
                    // gives page 3, and 45 rows also gives page 3 (45/20 = 2, plus 1).
                    loadComments(commentAdapter.getData().size() / 20 + 1);
                }
            });
            // autoRefresh fires onRefresh above, so the first page arrives through
            // loadComments(1).
            refreshLayout.autoRefresh();
        }

        /**
         * 提交评论
         */
        public void submitComment(String content) {
            // Empty content sends nothing and only shows a prompt.
            if (isNotEmpty(content)) {
                CommentParam param = new CommentParam();
                param.setUserId(SpUtils.getInt("CUserId"));
                param.setContent(content);
                param.setTargetId(mView.getServiceId());
                // Type 2 and user type 1 are fixed; the target is the service id supplied by the
                // view.
                param.setType(2);
                param.setUserType(1);
                HttpApi.getApi().addServiceComment(param).compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                    @Override
                    public void onSuccess(Object t) {
                        onCommentSubmitted((String) t);
                    }

                    public void onCommentSubmitted(String data) {
                        ToastUtils.show("评价成功");
                        // Refreshing reloads page 1 so the new comment appears, the view is told
                        // to refresh, and then task 5 is reported.
                        refreshLayout.autoRefresh();
                        mView.refreshComments();
                        TaskManager.reportTaskWithPresenter(MerchantCommentPresenter.this, 5);
                    }
                });
            } else {
                ToastUtils.show("" + "请输入跟评内容！");
            }
        }

        /**
         * 评论点赞
         */
        public void likeComment(final int commentId) {
            // Sent without a progress indicator; the list has already shown the like.
            HttpApi.getApi().praiseServiceComment(commentId, Integer.valueOf(SpUtils.getInt("CUserId"))).compose(applyBase()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object t) {
                    onLikeSent((String) t);
                }

                public void onLikeSent(String data) {
                    // The bus event goes out only after the server succeeds, and carries the
                    // comment id that the handler in onStart looks for.
                    mRxBusManage.post("thumb_comment_success", commentId);
                    TaskManager.reportTaskWithPresenter(MerchantCommentPresenter.this, 8);
                }
            });
        }

        private void loadComments(int pageNo) {
            // The page size of 20 must match the 20 used in onLoadMore and in the has-more check
            // below, or the page numbers drift.
            HttpApi.getApi().getServiceCommentDetail(mView.getServiceId(), pageNo, 20)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber() {
                        @Override
                        public void onSuccess(Object t) {
                            onCommentsLoaded((ServiceComment) t);
                        }

                        public void onCommentsLoaded(ServiceComment data) {
                            mView.showComment(data);

                            // The refresh layout's current state decides the action: a refresh
                            // replaces the list and scrolls to the top, a load-more appends, and
                            // any other state leaves the list as it is.
                            if (refreshLayout.getState() == RefreshState.Refreshing) {
                                // A missing body clears the list.
                                commentAdapter.setNewData(data != null ? data.subServiceComments : null);
                                recyclerView.smoothScrollToPosition(0);
                                refreshLayout.finishRefresh(true);
                            } else if (refreshLayout.getState() == RefreshState.Loading) {
                                if (data != null && data.subServiceComments != null) {
                                    commentAdapter.addData(data.subServiceComments);
                                }
                            }

                            // A full page (20 or more) suggests more may follow, and anything
                            // shorter, including a null body, stops load-more: 20 rows keeps
                            // paging on, 12 rows turns it off.
                            if ((data != null) && (data.subServiceComments != null) && (data.subServiceComments.size() >= 20)) {
                                refreshLayout.finishLoadMore(true);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        @Override
                        public void onError(String message) {
                            // On failure both indicators are finished as failed, since this method
                            // serves both refresh and load-more.
                            super.onError(message);
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                        }
                    });
        }
    }
}
