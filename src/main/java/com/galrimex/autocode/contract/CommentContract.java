/*
 * Loads and pages the comments for one target, using the diary comment endpoint when type is 3 and
 * the other comment list otherwise. pageNum is shared across loads: each non-empty page advances
 * it, while a successful comment or reply resets it to 1 so the next load replaces the list.
 * onStart must run before sendComment, replyComment or loadComments, because it reads targetId and
 * type from the view and creates the adapter. After each successful post, task 5 is reported
 * through TaskManager.
 */
package com.galrimex.autocode.contract;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.CommentDetailAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.CommentDetail;
import com.galrimex.autocode.utils.TaskManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface CommentContract {
    interface CommentView extends BaseView {
        int getTargetId();

        void openReplyInput(String orgId, String replyId,String content);

        int getType();

        RecyclerView getRecyclerView();

        void clearInput();
    }

    class CommentPresenter extends BasePresenter<CommentView> implements ContractMarker {
        private int targetId;

        private RecyclerView recyclerView;
        private CommentDetailAdapter commentAdapter;
        /**
         * pageNum is the 1-based number of the next page to request, with pageSize comments per
         * page.
         */
        private int pageNum = 1;
        private int pageSize = 10;
        private int type;//3: 日记

        @Override
        public void onStart() {
            targetId = mView.getTargetId();
            type = mView.getType();
            recyclerView = mView.getRecyclerView();
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            commentAdapter = new CommentDetailAdapter(R.layout.item_diary_detail_comment,
                    new ArrayList<CommentDetail>(),this);


            recyclerView.setAdapter(commentAdapter);
            commentAdapter.bindToRecyclerView(recyclerView);
            // Load-more is turned off while the list does not fill the screen, before the listener
            // is attached.
            commentAdapter.disableLoadMoreIfNotFullPage();
            commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    loadComments();
                }
            });
            // The first page loads right after the load-more listener is attached.
            loadComments();
            commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        // The reply button passes the comment's id and its user id, with empty
                        // content, to the reply input.
                        case R.id.tv_reply: {
                            mView.openReplyInput(commentAdapter.getItem(position).getId() + "",
                                    commentAdapter.getItem(position).getUserId() + "",
                                    ""
                            );
                        }
                        break;
                    }
                }
            });
        }


        public void sendComment(String content) {
            // The type string sent with the comment is "1" when type is 3 and "0" otherwise.
            String type2 = type == 3 ? "1" : "0";//1: 日记评论
            HttpApi.getApi().addComment(SpUtils.get("CUserId") + "",
                    targetId + "", content, type2).compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object data) {
                    onSent((String) data);
                }

                // Clears the input, shows the server's message, then reloads from page 1 so the
                // new comment appears.
                public void onSent(String data) {
                    mView.clearInput();
                    ToastUtils.show(data);
                    pageNum = 1;
                    loadComments();
                    TaskManager.reportTaskWithPresenter(CommentPresenter.this, 5);
                }
            });
        }


        public void replyComment(String tgtId, String uId, String content) {
            String type2 = type == 3 ? "1" : "0";//1: 日记评论
            // Arguments in order: target comment id, the replied-to user id, the text, the current
            // user id from SpUtils, and the type string.
            HttpApi.getApi().addReply(tgtId, uId, content, SpUtils.get("CUserId") + "", type2).compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object data) {
                    onReplied((String) data);
                }

                public void onReplied(String data) {
                    // Resetting to page 1 makes the reload replace the list instead of appending
                    // to it.
                    pageNum = 1;
                    loadComments();
                    mView.clearInput();
                    ToastUtils.show(data);
                    TaskManager.reportTaskWithPresenter(CommentPresenter.this, 5);
                }
            });
        }

        /**
         * 获取评论列表数据
         */
        public void loadComments() {
            // Both branches handle the response the same way; only the endpoint differs.
            if (type == 3) {
                //日记评论
                HttpApi.getApi().getCzCommentList(pageNum + "", pageSize + "", targetId + "").compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                    @Override
                    public void onSuccess(Object data) {
                        onComments((List<CommentDetail>) data);
                    }


                    public void onComments(List<CommentDetail> data) {
                        if (data != null) {
                            // Page 1 replaces the adapter data and later pages are appended to it.
                            if (pageNum == 1) {
                                commentAdapter.replaceData(data);
                            } else {
                                commentAdapter.addData(data);
                            }
                            // A non-empty page advances pageNum, so after pages 1 and 2 load it is
                            // 3. An empty or null page ends load-more, even when fewer than
                            // pageSize comments came back earlier.
                            if (data.size() > 0) {
                                pageNum++;
                                commentAdapter.loadMoreComplete();
                            } else {
                                commentAdapter.loadMoreEnd();
                            }
                        } else commentAdapter.loadMoreEnd();
                    }
                });

            } else {
                HttpApi.getApi().getZxCommentList(pageNum + "", pageSize + "", targetId + "").compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                    @Override
                    public void onSuccess(Object data) {
                        onComments((List<CommentDetail>) data);
                    }

                    public void onComments(List<CommentDetail> data) {
                        if (data != null) {
                            if (pageNum == 1) {
                                commentAdapter.replaceData(data);
                            } else {
                                commentAdapter.addData(data);
                            }
                            if (data.size() > 0) {
                                pageNum++;
                                commentAdapter.loadMoreComplete();
                            } else {
                                commentAdapter.loadMoreEnd();
                            }
                        } else commentAdapter.loadMoreEnd();
                    }
                });
            }


        }

    }
}
