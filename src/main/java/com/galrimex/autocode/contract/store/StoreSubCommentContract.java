/*
 * Shows the replies posted on a merchant and lets the user add a reply and like replies. onStart
 * sets up the divider, an inner adapter, the same like event listener as the comment list, the
 * like click and the refresh/load-more listener, then starts a refresh. loadComments requests 20
 * rows at a time for the merchant and the current user, replacing rows on refresh and appending
 * them on load-more. submitReply posts the text and, on success, reloads and asks the view to
 * refresh.
 */
package com.galrimex.autocode.contract.store;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.MerchantComment;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.utils.TaskManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import rx.functions.Action1;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.BaseRecyclerDivider;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemChildClickListener;

public interface StoreSubCommentContract {

    interface StoreSubCommentView extends RefreshRecyclerContract.RefreshRecyclerView{

        /**
         * 店铺ID
         */
        int getMerchantId();

        /**
         * Called after a reply is posted.
         */
        void refreshList();
    }

    class StoreSubCommentPresenter extends RefreshRecyclerContract.RefreshRecyclerPresenter<StoreSubCommentView> {

        /**
         * Non-static inner adapter, so it can reach the presenter's context and isNotNull.
         */
        private StoreSubCommentAdapter subAdapter;

        @Override
        public void onStart() {
            super.onStart();

            BaseRecyclerDivider divider = new BaseRecyclerDivider();
            divider.setColor(mContext.getResources().getColor(R.color.colorGrayef));
            // Half-dp line between rows.
            divider.setVertivalDivider(ScreenUtils.dp2px(0.5f));
            recyclerView.addItemDecoration(divider);

            subAdapter = new StoreSubCommentAdapter(mContext);
            recyclerView.setAdapter(subAdapter);

            // Same rule as in the comment list: only rows not yet liked change, and only the first
            // match.
            mRxBusManage.<Object>on("thumb_comment_success", new Action1<Object>() {
                @Override
                public void call(Object idObj) {
                    if(idObj instanceof Integer){
                        int commentId = (int) idObj;
                        if(isNotNull(subAdapter.getDatas())){
                            for(int i=0; i<subAdapter.getDatas().size(); i++){
                                if(subAdapter.getDatas().get(i).commentId == commentId
                                        && !subAdapter.getDatas().get(i).isThumb){
                                    subAdapter.getDatas().get(i).isThumb = true;
                                    subAdapter.getDatas().get(i).thumbNum++;
                                    subAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            subAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(View view, int pos) {
                    switch (view.getId()){
                        case R.id.tv_thumb_num:
                            // The cast is needed because BaseRecyclerAdapter is used raw here.
                            MerchantComment merchantComment = (MerchantComment) subAdapter.getItem(pos);
                            // Liked rows ignore further taps; the count and icon change before the
                            // request is sent.
                            if(!merchantComment.isThumb){
                                merchantComment.thumbNum++;
                                merchantComment.isThumb = true;
                                subAdapter.notifyItemChanged(pos);
                                // Type 2 here, where the comment list sends 1.
                                thumbComment(merchantComment.commentId, 2);
                            }

                            break;
                    }
                }
            });

            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Turns load-more back on after an earlier end of data.
                    StoreSubCommentPresenter.this.refreshLayout.setNoMoreData(false);
                    loadComments(0);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Passes the number of rows already held, e.g. 20 after one full page;
                    // getDatas in this adapter never returns null.
                    loadComments(isNotNull(subAdapter.getDatas()) ? subAdapter.getDatas().size() : 0);
                }
            });

            refreshLayout.autoRefresh();

        }

        /**
         * 发表回复
         */
        public void submitReply(String content) {
            // Empty text shows a toast instead of sending a request.
            if(isNotEmpty(content)){
                // The reply is sent with the stored user id and the view's merchant id.
                HttpApi.getApi().addCommentToComment(SpUtils.getInt("CUserId"), content, mView.getMerchantId())
                        .compose(applyAndProgress())
                        .subscribe(new ApiSubscriber<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // After a reply the list reloads here, and the view is told to
                                // refresh as well.
                                refreshLayout.autoRefresh();
                                mView.refreshList();
                                // Reports task 5, the number the comment publish presenter also
                                // uses.
                                TaskManager.reportTaskWithPresenter(StoreSubCommentPresenter.this, 5);
                            }
                        });
            } else {
                ToastUtils.show("请输入跟评内容！");
            }
        }

        /**
         * 点赞评论
         */
        public void thumbComment(final int commentId, int type) {
            HttpApi.getApi().thumbComment(commentId, type, SpUtils.getInt("CUserId"))
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // Posting the id lets the comment list and this list mark the same
                            // comment, each skipping rows already liked.
                            mRxBusManage.post("thumb_comment_success", commentId);
                            TaskManager.reportTaskWithPresenter(StoreSubCommentPresenter.this, 8);
                        }
                    });
        }

        /**
         * Unlike the comment list, the merchant id is read from the view on every load, and the
         * stored user id is sent too.
         */
        private void loadComments(int page){
            HttpApi.getApi()
                    .getMerchantCommentList(mView.getMerchantId(), SpUtils.getInt("CUserId"), page, 20)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<List<MerchantComment>>() {
                        @Override
                        public void onSuccess(List<MerchantComment> data) {
                            // The state decides whether rows are replaced or appended, as in the
                            // comment list.
                            if(refreshLayout.getState() == RefreshState.Refreshing){
                                subAdapter.setDatas(data);
                                // Scrolls back to the top so the user sees the new first page.
                                recyclerView.smoothScrollToPosition(0);
                                refreshLayout.finishRefresh(true);
                            } else if (refreshLayout.getState() == RefreshState.Loading){
                                if(data != null){
                                    subAdapter.addDatas(data);
                                }
                            }

                            // Fewer than 20 rows, or null, ends paging; exactly 20 leaves
                            // load-more on.
                            if(data != null && data.size() >= 20){
                                refreshLayout.finishLoadMore(true);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                            // The no-data layout shows only when the list is empty.
                            mView.setNoDataVisible(!isNotNull(subAdapter.getDatas()));
                        }

                        @Override
                        public void onError(String errMsg) {
                            super.onError(errMsg);
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                        }
                    });
        }

        /**
         * Binds MerchantComment rows to item_store_comment_sub and keeps the data list non-null.
         */
        public class StoreSubCommentAdapter extends BaseRecyclerAdapter {

            public StoreSubCommentAdapter(Context context) {
                super(context, R.layout.item_store_comment_sub);
            }

            @Override
            protected void setItemData(ViewHolderHelper holder, int pos, Object itemData) {
                // Rows are taken to be MerchantComment; any other type fails the cast.
                bindComment(holder,pos, (MerchantComment) itemData);
            }

            protected void bindComment(ViewHolderHelper holder,int pos,MerchantComment comment){

                // Avatar from picFile, with icon_def_head_circle passed as the fallback drawable.
                ImageLoader2.loadTransformedImage((Context) mContext,comment.picFile,((ImageView)holder.getView(R.id.comment_icon)),R.drawable.icon_def_head_circle);

                // The like label is 点赞 followed by the count, with the count left off at zero: 0
                // gives 点赞 and 7 gives 点赞7. The label is also registered as a child click target.
                holder.setText(R.id.comment_name,comment.userName)
                        .setText(R.id.comment_time,comment.createTime)
                        .setText(R.id.comment_content,comment.content)
                        .setText(R.id.tv_thumb_num, "点赞" + (comment.thumbNum == 0 ? "" : comment.thumbNum))
                        .setItemChildClickListener(R.id.tv_thumb_num);

                ((TextView)holder.getView(R.id.tv_thumb_num)).setCompoundDrawablesWithIntrinsicBounds(0, comment.isThumb ? R.drawable.carbeauty_icon_like3_pre : R.drawable.carbeauty_icon_like3,0,0);

            }

            /**
             * Replaces a list that fails isNotNull with a new empty one, so callers such as the
             * like listener and onLoadMore never get null.
             */
            @Override
            public List<MerchantComment> getDatas() {
                if(!StoreSubCommentPresenter.this.isNotNull(super.getDatas())){
                    setDatas(new ArrayList<MerchantComment>());
                }
                return super.getDatas();
            }
        }

    }

}
