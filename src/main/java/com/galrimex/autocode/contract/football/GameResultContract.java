/*
 * Shows the result pictures of one round as a list, and opens a result's web page through a
 * browser chooser when an item is tapped. The presenter reads the round id from the view in
 * onStart and attaches the adapter, then loads data through pull-to-refresh. A refresh fetches
 * from HttpApi only while the adapter has no data; after that it just ends the refresh animation.
 * The adapter binds each row to one picture and stretches rows of view type 273 across the full
 * width.
 */
package com.galrimex.autocode.contract.football;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.FootballScDetail;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

/**
 * Function:赛果页面
 *
 */
public interface GameResultContract {

    /**
     * Adds the round id to the refreshable list view; the presenter reads it once, in onStart.
     */
    interface GameResultView extends RefreshRecyclerContract.RefreshRecyclerView {

        int getRoundId();
    }

    class GameResultPresenter extends RefreshRecyclerContract.RefreshRecyclerPresenter<GameResultView> {

        /**
         * Copied from the view in onStart and reused for every request.
         */
        private int roundId;

        private GameResultAdapter adapter;

        @Override
        public void onStart() {
            super.onStart();

            roundId = mView.getRoundId();

            // Load-more is disabled; each successful request replaces the whole list through
            // setDatas, and no page argument is passed.
            mView.getRefreshLayout().setEnableLoadMore(false);

            adapter = new GameResultAdapter(mContext);
            recyclerView.setAdapter(adapter);

            // Starts a refresh at once; the actual data load happens in the listener registered
            // below.
            refreshLayout.autoRefresh();

            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    loadResults();
                }
            });

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A tap on an item with an empty or null URL does nothing; otherwise the URL
                    // goes into an ACTION_VIEW intent wrapped in a chooser, so the user picks the
                    // app that opens it.
                    FootballScDetail scDetail = (FootballScDetail) adapter.getItem(position);
                    if (!TextUtils.isEmpty(scDetail.scdetailUrl)) {
                        Intent action_view = new Intent();
                        action_view.setAction(Intent.ACTION_VIEW);
                        action_view.setData(Uri.parse(scDetail.scdetailUrl));
                        mActivity.startActivity(Intent.createChooser(action_view, "请选择浏览器"));
                    }
                }
            });
        }

        private void loadResults() {
            // Once the adapter holds results, a refresh does not request again; it only ends the
            // animation after 800 ms, marked successful.
            if (isNotNull(adapter.getDatas())){
                refreshLayout.finishRefresh(800, true);
                return;
            }
            HttpApi.getApi().getFootballScDetail(roundId)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<List<FootballScDetail>>() {
                        @Override
                        public void onSuccess(List<FootballScDetail> scDetails) {
                            showResults(scDetails);
                        }

                        @Override
                        public void onError(String s) {
                            super.onError(s);
                            // Ends the refresh marked failed so the header stops spinning; the
                            // adapter keeps what it had, so if it was empty the next refresh
                            // requests again.
                            refreshLayout.finishRefresh(false);
                        }

                        private void showResults(List<FootballScDetail> scDetails) {
                            adapter.setDatas(scDetails);
                            // The no-data layout shows only when the result is empty or null, so it
                            // is hidden whenever results are shown.
                            mView.setNoDataVisible(!isNotNull(scDetails));
                            refreshLayout.finishRefresh(true);
                        }
                    });
        }

        class GameResultAdapter extends BaseRecyclerAdapter<FootballScDetail> {

            public GameResultAdapter(Context context) {
                super(context, R.layout.item_game_result);
            }

            @Override
            protected void setItemData(ViewHolderHelper holder, int position, FootballScDetail scDetail) {
                // Each row shows only the result picture; the detail URL is used only by the click
                // handler.
                ImageView image = (ImageView) holder.getView(R.id.image);
                ImageLoader2.loadImage(mContext, scDetail.scdetailPic, image);
            }

            @Override
            protected void setFullSpan(RecyclerView.ViewHolder holder) {
                super.setFullSpan(holder);
                // After the base full-span handling, rows of view type 273 are widened to the
                // parent and sized to their content.
                if (holder.getItemViewType() == 273) {
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.itemView.setLayoutParams(layoutParams);
                }

            }
        }

    }

}
