/*
 * Shows the football teams in one category that are waiting for audit, as a refreshable list.
 * Start-up adds a divider and builds the adapter, whose audit button opens the audit detail screen
 * for a result. It then turns off load-more and starts an automatic refresh, which runs loadTeams.
 * Each load fetches the whole waiting list and replaces the adapter data, and the empty-state
 * footer is then updated from the result.
 */
package com.galrimex.autocode.contract.football;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.FootballTeam;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract.RefreshRecyclerPresenter;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract.RefreshRecyclerView;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.football.FootballGameAuditDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.view.BaseFragment;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.BaseRecyclerDivider;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemChildClickListener;

/**
 * 足球赛-球队审核列表页
 */
public interface TeamAuditContract {


    /**
     * Adds only the category id to the base refreshable list view.
     */
    interface TeamAuditView extends RefreshRecyclerView {

        int getCategoryId();

    }


    /**
     * Keeps the category id and adapter between the start-up setup and each refresh.
     */
    class TeamAuditPresenter extends RefreshRecyclerPresenter<TeamAuditView> {

        private TeamAuditAdapter teamAdapter;

        private int categoryId;

        @Override
        public void onStart() {
            // Runs the base presenter's start before this method touches the inherited
            // recyclerView and refreshLayout.
            super.onStart();

            categoryId = mView.getCategoryId();

            recyclerView.addItemDecoration(new BaseRecyclerDivider(true, ScreenUtils.dp2px(24), ContextCompat.getColor(mActivity, R.color.colorLight)));
            teamAdapter = new TeamAuditAdapter(mContext);
            teamAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(View view, int position) {
                    // Only the audit button reacts, because it is the one view the adapter
                    // registers for child clicks.
                    if (view.getId() == R.id.bt_audit) {
                        FootballTeam team = teamAdapter.getItem(position);
                        Intent intent = new Intent(mContext, FootballGameAuditDetailActivity.class);
                        // The detail screen gets the team id as "p0" and the name as "p1";
                        // starting through the fragment with request code 100 sends the result to
                        // the fragment, so the view must be a BaseFragment.
                        intent.putExtra("p0", team.getTeamId());
                        intent.putExtra("p1", team.getTeamName());
                        ((BaseFragment) mView).startActivityForResult(intent, 100);
                    }
                }
            });

            // Load-more is off because one request returns the whole waiting list.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    loadTeams();
                }
            });
            recyclerView.setAdapter(teamAdapter);
            // The refresh listener is set before autoRefresh, so the automatic refresh runs
            // loadTeams.
            refreshLayout.autoRefresh();
        }


        public void loadTeams() {
            HttpApi.getApi().getFootballTeamWaitList(categoryId)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<List<FootballTeam>>() {
                        @Override
                        public void onSuccess(List<FootballTeam> data) {
                            handleTeams(data);
                        }

                        private void handleTeams(List<FootballTeam> data) {
                            refreshLayout.finishRefresh(true);
                            // Each successful load replaces the list rather than appending to it.
                            teamAdapter.setDatas(data);
                            // The empty-state footer shows only when the list is empty; this does
                            // not control paging.
                            mView.setNoDataVisible(!isNotNull(data));
                        }

                        @Override
                        public void onError(String errorMsg) {
                            super.onError(errorMsg);
                            refreshLayout.finishRefresh(false);
                            // On failure the current rows stay, and the empty state shows only if
                            // the adapter already held no data.
                            mView.setNoDataVisible(!isNotNull(teamAdapter.getDatas()));
                        }
                    });
        }

        /**
         * Binds each waiting team to one audit row.
         */
        class TeamAuditAdapter extends BaseRecyclerAdapter<FootballTeam> {

            public TeamAuditAdapter(Context context) {
                super(context, R.layout.item_football_game_audit);
            }

            @Override
            protected void setItemData(ViewHolderHelper vh, int position, FootballTeam team) {
                bindTeam(vh, position, team);
            }

            protected void bindTeam(ViewHolderHelper helper, int position, FootballTeam team) {
                // An empty coach or leader name shows as "暂无", e.g. "教练：暂无". Registering bt_audit
                // here lets the click listener from start-up receive its taps.
                helper.setText(R.id.tv_team_name, team.getTeamName())
                        .setText(R.id.tv_coach, String.format("教练：%s",
                                TextUtils.isEmpty(team.getCoachName()) ? "暂无" : team.getCoachName()))
                        .setText(R.id.tv_leader, String.format("领队：%s",
                                TextUtils.isEmpty(team.getLeaderName()) ? "暂无" : team.getLeaderName()))
                        .setText(R.id.bt_audit, " 去审核")
                        .setItemChildClickListener(R.id.bt_audit);

                // Loads the logo with 8 dp rounded corners and a round default image.
                ImageLoader2.loadRoundedImageRadius(mContext, team.getLogo(),
                        (ImageView) helper.getView(R.id.iv_team_logo),
                        ScreenUtils.dp2px(8),
                        R.drawable.ballgame_img_def_round);
            }

            @Override
            protected void setFullSpan(RecyclerView.ViewHolder holder) {
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(layoutParams);
            }
        }
    }

}
