/*
 * Shows a merchant's comments with pull-to-refresh, paged loading, an optional filter and a like
 * button. onStart wires the adapter, an event bus listener, the click handlers and the
 * refresh/load-more listener, then starts a refresh. Every load goes through loadComments, which
 * replaces or appends rows depending on the refresh layout's state. A like updates the row at once
 * and calls thumbComment, whose success posts the comment id on the bus so any list holding that
 * comment can mark it as liked.
 */
package com.galrimex.autocode.contract.store;

import android.support.annotation.NonNull;
import android.view.View;

import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.StoreCommentAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.MerchantComment;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract;
import com.galrimex.autocode.utils.TaskManager;
import com.galrimex.autocode.view.store.StoreCommentDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import rx.functions.Action1;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.view.adapter.BaseRecyclerDivider;
import xyz.belvador.airship.view.adapter.listener.OnItemChildClickListener;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public interface StoreCommentListContract {

    interface StoreCommentListView extends RefreshRecyclerContract.RefreshRecyclerView {

        /**
         * 店铺ID
         */
        int getMerchantId();

        void showCommentCounts(String filter, int countAll, int countGood, int countBad);
    }

    class StoreCommentListPresenter extends RefreshRecyclerContract.RefreshRecyclerPresenter<StoreCommentListContract.StoreCommentListView> {

        private StoreCommentAdapter adapter;
        private int merchantId;
        /**
         * Passed unchanged to the request; stays null until setFilter is called.
         */
        private String filter;

        @Override
        public void onStart() {
            // Runs first because the base presenter's recyclerView and refreshLayout are used
            // below.
            super.onStart();

            // Read once; later changes in the view are not picked up.
            merchantId = mView.getMerchantId();

            adapter = new StoreCommentAdapter(mContext);
            recyclerView.setAdapter(adapter);

            BaseRecyclerDivider divider = new BaseRecyclerDivider();
            divider.setVertivalDivider(ScreenUtils.dp2px(4));
            divider.setIncludeStartEdge(false);
            divider.setIncludeEndEdge(false);
            divider.setColor(mContext.getResources().getColor(R.color.colorGrayec));
            recyclerView.addItemDecoration(divider);

            // Only rows not yet liked are changed, so a row this presenter already updated on tap
            // is not counted twice when its own event returns: tapped at 4 likes it shows 5, then
            // the event finds isThumb set and leaves it at 5.
            mRxBusManage.<Object>on("thumb_comment_success", new Action1<Object>() {
                @Override
                public void call(Object idObj) {
                    // Payloads other than Integer are ignored.
                    if(idObj instanceof Integer){
                        int commentId = (int) idObj;
                        if(isNotNull(adapter.getDatas())){
                            for(int i=0; i<adapter.getDatas().size(); i++){
                                if(adapter.getDatas().get(i).commentId == commentId
                                        && !adapter.getDatas().get(i).isThumb){
                                    adapter.getDatas().get(i).isThumb = true;
                                    adapter.getDatas().get(i).thumbNum++;
                                    adapter.notifyItemChanged(i);
                                    // Stops at the first match, so one event updates at most one
                                    // row.
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    // The detail screen receives the whole MerchantComment item.
                    mView.advance(StoreCommentDetailActivity.class,adapter.getItem(pos));
                }
            });

            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(View view, int pos) {
                    switch (view.getId()){
                        case R.id.tv_thumb_num:
                            MerchantComment merchantComment = adapter.getItem(pos);
                            // A second tap on a liked row does nothing; the first tap updates the
                            // row before the request is sent.
                            if(!merchantComment.isThumb){
                                merchantComment.isThumb = true;
                                merchantComment.thumbNum++;
                                adapter.notifyItemChanged(pos);
                                thumbComment(merchantComment.commentId);
                            }
                            break;
                    }
                }
            });

            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Clears the no-more-data flag so load-more works again after the list
                    // previously reached its end.
                    StoreCommentListPresenter.this.refreshLayout.setNoMoreData(false);
                    loadComments(0);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The argument is the count of rows held, not a page index: after two full
                    // pages of 20 it is 40.
                    loadComments(isNotNull(adapter.getDatas()) ? adapter.getDatas().size() : 0);
                }
            });

            refreshLayout.autoRefresh();
        }

        //非 加载 和 刷新状态
        public boolean isIdle(){
            // True only when neither a refresh nor a load-more is in progress.
            return refreshLayout.getState() == RefreshState.None;
        }

        /**
         * 点赞评论
         */
        public void thumbComment(final int commentId) {
            // Uses type 1 for this list; the reply list sends 2.
            HttpApi.getApi().thumbComment(commentId, 1, SpUtils.getInt("CUserId"))
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // Broadcast so every listener, including this presenter's own, can
                            // mark the comment as liked.
                            mRxBusManage.post("thumb_comment_success", commentId);
                            TaskManager.reportTaskWithPresenter(StoreCommentListPresenter.this, 8);
                        }
                    });
        }

        public void refresh(){
            refreshLayout.autoRefresh();
        }

        public void setFilter(String filter){
            this.filter = filter;
            // The new filter takes effect on the refresh started here, which reloads from the
            // start.
            refreshLayout.autoRefresh();
        }

        /**
         * Page size is fixed at 20, which also serves as the end-of-data test below.
         */
        private void loadComments(int page){
            HttpApi.getApi()
                    .getMerchantComments(merchantId, filter, page, 20)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<List<MerchantComment>>() {
                        @Override
                        public void onSuccess(List<MerchantComment> data) {
                            // The layout's state, not the argument, decides whether rows are
                            // replaced or appended; a response arriving in any other state changes
                            // no rows.
                            if(refreshLayout.getState() == RefreshState.Refreshing){
                                adapter.setDatas(data);
                                refreshLayout.finishRefresh(true);
                            } else if (refreshLayout.getState() == RefreshState.Loading){
                                if(data != null){
                                    adapter.addDatas(data);
                                }
                            }

                            // A full page means more may follow. Fewer rows, e.g. 13 or null, mark
                            // the end and turn off further load-more.
                            if(data != null && data.size() >= 20){
                                refreshLayout.finishLoadMore(true);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                            // The no-data layout shows only when the list is empty.
                            mView.setNoDataVisible(!isNotNull(adapter.getDatas()));

                            // Totals are read from the first row of the page, so an empty result
                            // leaves the shown counts unchanged.
                            if(isNotNull(data)){
                                mView.showCommentCounts(filter,
                                        data.get(0).allComment,
                                        data.get(0).godComment,
                                        data.get(0).grayComment);
                            }

                        }

                        @Override
                        public void onError(String errMsg) {
                            super.onError(errMsg);
                            // Both are finished so whichever indicator is running stops.
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                        }
                    });
        }

    }

}
