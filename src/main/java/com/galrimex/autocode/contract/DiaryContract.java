/*
 * Shows the current user's diaries in a paged pull-to-refresh list with per-row delete and edit
 * actions. onStart wires a divider, the adapter, the click handlers and the refresh/load-more
 * listener, then triggers an automatic refresh that performs the first load. loadDiaries fetches
 * 20 items from a given offset and reads the refresh layout's state to decide whether to replace
 * or append them. deleteDiary removes a row after the server confirms.
 */
package com.galrimex.autocode.contract;

import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.DiaryOperateAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Diary;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract;
import com.galrimex.autocode.view.DiaryWriteActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import java.util.List;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.adapter.BaseRecyclerDivider;
import xyz.belvador.airship.view.adapter.listener.OnItemChildClickListener;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public interface DiaryContract {

    /**
     * getKeyword supplies the search filter sent with every page request.
     */
    interface DiaryView extends RefreshRecyclerContract.RefreshRecyclerView {
        String getKeyword();
    }


    class DiaryPresenter extends RefreshRecyclerContract.RefreshRecyclerPresenter<DiaryView> {


        private DiaryOperateAdapter adapter;

        public DiaryPresenter() {

        }

        @Override
        public void onStart() {
            super.onStart();

            // A 0.5 dp divider in the gray color separates the rows.
            BaseRecyclerDivider divider = new BaseRecyclerDivider();

            divider.setColor(mContext.getResources().getColor(R.color.colorGrayef));

            divider.setVertivalDivider(ScreenUtils.dp2px(0.5f));

            recyclerView.addItemDecoration(divider);

            adapter = new DiaryOperateAdapter(mActivity);

            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Diary diary = adapter.getItem(position);
                    // Only diaries whose isReview is "1" open the article detail page; a null
                    // value or any other value does nothing.
                    if (diary.isReview != null && diary.isReview.equals("1")) {
                        ARouter.getInstance().build("/app/articleDetail")
                                .withInt("ARTICLES_FAVORITETYPE", 3)
                                .withInt("ARTICLES_TARGETID", diary.diaryId)
                                .withString("ARTICLES_TITLE", diary.title)
                                .navigation();
                    }
                }
            });

            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(View view, int position) {
                    // The diary_left child deletes the row. Other children act on isReview: "1"
                    // opens an empty diary writer and "3" opens it with this diary's id and title,
                    // and each then leaves the current activity. "0" and "2" do nothing.
                    if (view.getId() == R.id.diary_left) {
                        deleteDiary(adapter.getItem(position).diaryId, position);
                    } else if(adapter.getItem(position).isReview != null){
                        switch (adapter.getItem(position).isReview) {
                            case "0":
                                break;
                            case "1":
                                ((BaseActivity) mActivity).advance(DiaryWriteActivity.class);
                                ((BaseActivity) mActivity).exit();
                                break;
                            case "2":
                                break;
                            case "3":
                                ((BaseActivity) mActivity).advance(DiaryWriteActivity.class, adapter.getItem(position).diaryId, adapter.getItem(position).title);
                                ((BaseActivity) mActivity).exit();
                                break;
                        }
                    }
                }
            });
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // A refresh clears the no-more-data flag so load-more works again after an
                    // earlier last page, then reloads from offset 0.
                    DiaryPresenter.this.refreshLayout.setNoMoreData(false);
                    loadDiaries(0);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The next page starts at the number of rows already shown. For example, 40
                    // loaded rows request items from 40 onward, 20 at a time.
                    loadDiaries(adapter.getDatas().size());
                }
            });
            // autoRefresh fires onRefresh, which makes the first request.
            refreshLayout.autoRefresh();
        }

        private void loadDiaries(int start) {
            HttpApi.getApi().getUserDiaryList(SpUtils.getInt("CUserId"), mView.getKeyword(), start, 20).compose(applyBase()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object data) {
                    handleDiaries((List<Diary>) data);
                }

                public void handleDiaries(List<Diary> diaries) {

                    // The layout's state tells which gesture started this request. A refresh
                    // replaces all rows and scrolls to the top; a load-more appends the results
                    // only when they are non-null.
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        adapter.setDatas(diaries);
                        recyclerView.smoothScrollToPosition(0);

                        refreshLayout.finishRefresh(true);
                    } else if (refreshLayout.getState() == RefreshState.Loading) {
                        if (diaries != null) {
                            adapter.addDatas(diaries);
                        }
                    }
                    // A full page of 20 or more means more may follow. Fewer, or null, marks the
                    // list as ended, so load-more stops until the next refresh; for example, 13
                    // results end the list.
                    if (diaries != null && diaries.size() >= 20) {
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // The empty-state view follows the adapter's data after the update, as judged
                    // by isNotNull.
                    mView.setNoDataVisible(!isNotNull(adapter.getDatas()));
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    // Both finish calls run because the failed request may have come from either
                    // gesture.
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                }
            });
        }

        public void deleteDiary(int DiaryId, final int position) {
            HttpApi.getApi().deleteDiaryDraft(DiaryId).compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object data) {
                    onDeleted((String) data);
                }

                public void onDeleted(String message) {
                    // Removal uses the position captured at click time, once the server reports
                    // success. The returned message is not shown.
                    adapter.removeItem(position);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }
}
