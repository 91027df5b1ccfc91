/*
 * Lists the football teams returned for a team id, with 24dp gray dividers. Each row shows the
 * team name, the coach, the leader and a rounded logo. onStart reads the team id and list from the
 * view, builds the adapter with its button listener, then loads the teams. The response goes to
 * the adapter unchanged. Tapping bt_look opens the team detail screen with that row's team id and
 * name.
 */
package com.galrimex.autocode.contract.football;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.FootballTeam;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.football.FootballGameTeamDetailActivity;

import java.util.List;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.BaseRecyclerDivider;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemChildClickListener;

public interface TeamListContract {

    class TeamListPresenter extends BasePresenter<TeamListView> {

        private RecyclerView teamList;
        private TeamListAdapter adapter;
        /**
         * Read once in onStart and passed as the only argument of the teams request.
         */
        private int teamId;

        @Override
        public void onStart() {
            teamId = mView.getTeamId();
            teamList = mView.getTeamList();

            teamList.addItemDecoration(new BaseRecyclerDivider(true, ScreenUtils.dp2px(24), ContextCompat.getColor(mContext, R.color.colorGrayf6)));
            teamList.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new TeamListAdapter(mContext);
            adapter.setEmptyView(R.layout.layout_empty_football_game_all_team);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(View v, int position) {
                    // Only bt_look is handled, and taps on any other registered child do nothing.
                    switch (v.getId()) {
                        case R.id.bt_look:
                            // The adapter is raw, so the item is cast. It holds whatever list
                            // handleTeams last set.
                            FootballTeam item = (FootballTeam) adapter.getItem(position);
                            mView.advance(FootballGameTeamDetailActivity.class, item.getTeamId(), item.getTeamName());
                            break;
                    }
                }
            });

            teamList.setAdapter(adapter);

            // The load comes after the adapter exists, because handleTeams writes into it.
            loadTeams();
        }

        //  加载所有球队
        private void loadTeams() {
            HttpApi.getApi().getFootballTeams(teamId)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<List<FootballTeam>>() {

                        @Override
                        public void onSuccess(List<FootballTeam> teams) {
                            handleTeams(teams);
                        }
                    });
        }

        private void handleTeams(List<FootballTeam> teams) {
            // The response is not filtered or checked before it reaches the adapter.
            adapter.setDatas(teams);
        }

        class TeamListAdapter extends BaseRecyclerAdapter {

            public TeamListAdapter(Context context) {
                super(context, R.layout.item_football_game_all_team);
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, Object item) {
                bindTeam(helper, position, (FootballTeam) item);
            }

            @Override
            protected void setFullSpan(RecyclerView.ViewHolder holder) {
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                // -1 is MATCH_PARENT, so the full-span item fills the list.
                layoutParams.width = -1;
                layoutParams.height = -1;
                holder.itemView.setLayoutParams(layoutParams);
            }

            protected void bindTeam(ViewHolderHelper helper, int position, FootballTeam team) {
                // TextUtils.isEmpty is true for both null and "", so a missing coach or leader
                // shows "暂无". Example: a null coach name gives "教练：暂无".
                helper
                        .setText(R.id.tv_team_name, team.getTeamName())
                        .setText(R.id.tv_coach, String.format("教练：%s", TextUtils.isEmpty(team.getCoachName()) ? "暂无" : team.getCoachName()))
                        .setText(R.id.tv_leader, String.format("领队：%s", TextUtils.isEmpty(team.getLeaderName()) ? "暂无" : team.getLeaderName()))
                        .setItemChildClickListener(R.id.bt_look);
                // The logo gets 8dp rounded corners, with the default round drawable as the
                // placeholder.
                ImageLoader2.loadRoundedImageRadius(mContext, team.getLogo(), (ImageView) helper.getView(R.id.iv_team_logo), ScreenUtils.dp2px(8), R.drawable.ballgame_img_def_round);
            }
        }
    }

    interface TeamListView extends BaseView {
        RecyclerView getTeamList();

        int getTeamId();
    }
}
