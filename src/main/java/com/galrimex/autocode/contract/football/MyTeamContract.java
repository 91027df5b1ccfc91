/*
 * Shows a team's roster as a vertical list with 10dp gray dividers. onStart reads the team id and
 * RecyclerView from the view, builds the list and adapter, and then loads the players. Only
 * players with status 2 or 3 go to the adapter. Each row then shows or hides the refusal text and
 * the pass badge according to that status. The adapter is created in onStart and handlePlayers
 * writes into it, so onStart must run before any load result arrives.
 */
package com.galrimex.autocode.contract.football;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.FootballPlayer;
import com.galrimex.autocode.bean.Role;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.utils.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.BaseRecyclerDivider;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;

public interface MyTeamContract {

    class MyTeamPresenter extends BasePresenter<MyTeamView> {
        private RecyclerView recyclerView;
        private MyTeamAdapter adapter;
        private int teamId;

        @Override
        public void onStart() {
            // The team id is read once here, and every later loadPlayers call uses this stored
            // value.
            teamId = mView.getTeamId();
            recyclerView = mView.getRecyclerView();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.addItemDecoration(new BaseRecyclerDivider(true, ScreenUtils.dp2px(10), ContextCompat.getColor(mContext, R.color.colorGrayeb)));
            adapter = new MyTeamAdapter(mContext);
            // This layout shows when the filtered list is empty, including when the server returns
            // no players at all.
            adapter.setEmptyView(R.layout.layout_empty_football_game_my_team);
            recyclerView.setAdapter(adapter);
            // The load comes last because handlePlayers writes into the adapter created just
            // above.
            loadPlayers();
        }

        private void loadPlayers() {
            HttpApi.getApi().getFootballPlayers(teamId)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<List<FootballPlayer>>() {
                        @Override
                        public void onSuccess(List<FootballPlayer> players) {
                            handlePlayers(players);
                        }
                    });
        }

        /**
         * Builds a fresh list so the adapter never gets the raw response. A null response becomes
         * an empty list, which brings up the empty view. Example: statuses [1, 2, 3, 1] keep two
         * rows, the players with status 2 and 3.
         */
        private void handlePlayers(List<FootballPlayer> players) {
            List<FootballPlayer> mine = new ArrayList<>();
            if (players != null) {
                for (FootballPlayer player : players) {
                    if (player.getStatus() == 2 || player.getStatus() == 3) {
                        mine.add(player);
                    }
                }
            }
            adapter.setDatas(mine);
        }


        class MyTeamAdapter extends BaseRecyclerAdapter {

            public MyTeamAdapter(Context context) {
                super(context, R.layout.item_football_game_my_team);
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, Object item) {
                // The adapter is raw, so items arrive as Object and are cast here. Any item that
                // is not a FootballPlayer throws ClassCastException.
                bindPlayer(helper, position, (FootballPlayer) item);

            }

            @Override
            protected void setFullSpan(RecyclerView.ViewHolder holder) {
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the full-span item fills the list
                // in both directions.
                layoutParams.width = -1;
                layoutParams.height = -1;
                holder.itemView.setLayoutParams(layoutParams);
            }

            protected void bindPlayer(ViewHolderHelper helper, int position, FootballPlayer player) {
                // %02d pads the shirt number to at least two digits: 7 shows as "07" and 123 stays
                // "123".
                helper.setText(R.id.tv_player_number, String.format("球衣:%02d", player.getPlayerNumber()))
                        .setText(R.id.tv_role, String.format("角色：%s", getRoleName(player.getPlayerRole())))
                        .setText(R.id.tv_name, String.format("姓名：%s", player.getPlayerName()))
                        .setText(R.id.tv_phone, String.format("电话号码：%s", player.getMobile()));
                // The avatar gets 8dp rounded corners, with the default round drawable as the
                // placeholder.
                ImageLoader2.loadRoundedImageRadius(mContext, player.getPicFile(), (ImageView) helper.getView(R.id.iv_head), ScreenUtils.dp2px(8), R.drawable.ballgame_img_def_round);
                // Per the inline comments, 1 is pending, 2 is refused and 3 is passed. iv_pass
                // uses INVISIBLE rather than GONE, so it keeps its space in the row when hidden.
                switch (player.getStatus()) {
                    case 1://待审核
                        helper.setVisibility(R.id.tv_fail, View.GONE)
                                .setVisibility(R.id.iv_pass, View.INVISIBLE)
                                .setVisibility(R.id.tv_refuseReason, View.GONE);
                        break;
                    case 2://拒绝
                        helper.setVisibility(R.id.tv_fail, View.VISIBLE)
                                .setVisibility(R.id.iv_pass, View.INVISIBLE)
                                .setVisibility(R.id.tv_refuseReason, View.VISIBLE)
                                .setText(R.id.tv_refuseReason, String.format("拒绝原因：%s", player.getRefuseReason()));
                        break;
                    case 3://通过
                        helper.setVisibility(R.id.tv_fail, View.GONE)
                                .setVisibility(R.id.iv_pass, View.VISIBLE)
                                .setVisibility(R.id.tv_refuseReason, View.GONE);
                        break;
                    default:
                        helper.setVisibility(R.id.tv_fail, View.GONE)
                                .setVisibility(R.id.iv_pass, View.INVISIBLE)
                                .setVisibility(R.id.tv_refuseReason, View.GONE);
                        break;
                }
            }

            /**
             * Role.getRole returns null for a code it does not know. The row then shows the role
             * label followed by an empty string.
             */
            public String getRoleName(int code) {
                Role role = Role.getRole(code);
                return role == null ? "" : role.roleName;
            }
        }
    }

    interface MyTeamView extends BaseView {
        RecyclerView getRecyclerView();

        int getTeamId();
    }
}
