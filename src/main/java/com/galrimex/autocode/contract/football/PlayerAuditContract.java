/*
 * Lists a team's pending players (status 1) and lets the user tick them, then approve them as
 * status 3 or reject them as status 2 with a reason. Each ticked player gets its own request, and
 * pendingCount holds how many requests are still outstanding. Every response, success or failure,
 * posts CHANGE_AUDIT_NUMBER on the bus. That handler decrements the count and, at zero, calls
 * onSucc and reloads. The rejection reason arrives as a String on AUDIT_REFUSEREASON, and
 * shirt-number changes arrive on CHANGE_PLAYER_NUMBER. When a reload finds no pending players, the
 * screen closes with RESULT_OK.
 */
package com.galrimex.autocode.contract.football;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.FootballPlayer;
import com.galrimex.autocode.bean.Role;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.widget.ChangePlayerNumberDialog;
import com.galrimex.autocode.widget.RejectAuditDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.BaseRecyclerDivider;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemChildClickListener;

public interface PlayerAuditContract {

    class PlayerAuditPresenter extends RefreshRecyclerContract.RefreshRecyclerPresenter<PlayerAuditView> {

        /**
         * Counts the audit requests of the current batch still awaiting a response. It is reset to
         * 0 when each batch starts.
         */
        private int pendingCount = 0;
        private int teamId;
        private AuditPlayerAdapter playerAdapter;
        /**
         * The full, unfiltered list from the last load, including players who are not pending. It
         * is used to find which shirt numbers are already taken.
         */
        private List<FootballPlayer> players;

        @Override
        public void onStart() {
            // The inherited recyclerView and refreshLayout are used further down, after the base
            // onStart has run.
            super.onStart();
            teamId = mView.getTeamId();

            mRxBusManage.on("CHANGE_PLAYER_NUMBER", new Action1<Object>() {
                @Override
                public void call(Object object) {
                    if (object instanceof FootballPlayer) {
                        // Only the row holding the posted player, found with indexOf in the
                        // adapter's list, is redrawn.
                        playerAdapter.notifyItemChanged(playerAdapter.getDatas().indexOf(object));
                    }
                }
            });
            mRxBusManage.on("CHANGE_AUDIT_NUMBER", new Action1<Object>() {
                @Override
                public void call(Object object) {
                    // Failed requests also post this event, so the count still reaches zero.
                    // Example: three ticked players set the count to 3, and the third response
                    // brings it to 0, which triggers the reload.
                    pendingCount--;
                    if (pendingCount <= 0) {
                        onSucc();
                        loadPlayers();
                    }
                }
            });
            mRxBusManage.on("AUDIT_REFUSEREASON", new Action1<Object>() {
                @Override
                public void call(Object object) {
                    // Payloads that are not Strings are ignored, so no reject requests go out.
                    if (object instanceof String) {
                        rejectWithReason((String) object);
                    }
                }
            });
            recyclerView.addItemDecoration(new BaseRecyclerDivider(true, ScreenUtils.dp2px(10), ContextCompat.getColor(mContext, R.color.colorGrayeb)));
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    loadPlayers();
                }
            });
            playerAdapter = new AuditPlayerAdapter(mContext);
            playerAdapter.setEmptyView(R.layout.layout_empty_football_game_audit);
            playerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(View v, int position) {
                    FootballPlayer player = playerAdapter.getItem(position);
                    switch (v.getId()) {
                        case R.id.tv_choose:
                            // The checked flag lives on the player object itself. The row is
                            // redrawn to show it, and the select-all state is then recomputed.
                            player.setChecked(!player.isChecked());
                            playerAdapter.notifyItemChanged(position);
                            updateSelectAllState();
                            break;
                        case R.id.tv_change_player_number:
                            // Offers shirt numbers 0 to 99 that no player in the full list uses,
                            // plus this player's own number. checkPosition points at that own
                            // number. Example: taken numbers {1, 5} and this player wears 5 gives
                            // the list 0, 2, 3, 4, 5, 6, … with checkPosition 4. A number above 99
                            // leaves checkPosition at -1.
                            if (players != null) {
                                ArrayList<Integer> integers = new ArrayList<>();
                                int checkPosition = -1;
                                ArrayList<Integer> dumb = new ArrayList<>();
                                for (FootballPlayer dumbPlayer : players) {
                                    dumb.add(dumbPlayer.getPlayerNumber());
                                }
                                for (int i = 0; i < 100; i++) {
                                    if (!dumb.contains(i)) {
                                        integers.add(i);
                                    }
                                    if (i == player.getPlayerNumber()) {
                                        integers.add(i);
                                        checkPosition = integers.size() - 1;
                                    }
                                }
                                new ChangePlayerNumberDialog(mContext)
                                        .setNumbers(integers)
                                        .setCheckedPosition(checkPosition)
                                        .setPlayer(player)
                                        .show();
                            }
                            break;
                    }
                }
            });
            recyclerView.setAdapter(playerAdapter);
            // autoRefresh fires the refresh listener set above, so the first load also runs
            // through loadPlayers.
            refreshLayout.autoRefresh();
        }

        // 加载所有球员
        private void loadPlayers() {
            HttpApi.getApi().getFootballPlayers(teamId)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<List<FootballPlayer>>() {

                        @Override
                        public void onSuccess(List<FootballPlayer> players) {
                            refreshLayout.finishRefresh(true);
                            // The whole response is kept for the shirt-number check, while the
                            // adapter gets only the status-1 players.
                            PlayerAuditPresenter.this.players = players;
                            List<FootballPlayer> players1 = new ArrayList<>();
                            if (players != null)
                                for (FootballPlayer player : players) {
                                    if (player.getStatus() == 1)
                                        players1.add(player);
                                }
                            playerAdapter.setDatas(players1);
                            // The adapter now holds a new list, so the select-all indicator is
                            // cleared.
                            mView.setAllChecked(false);
                            // This also runs after the last pending players have been audited: the
                            // reload finds none, and the screen closes with RESULT_OK.
                            if (players1.size() == 0) {
                                ToastUtils.show("当前球队暂无未审核球员");
                                mView.getActivity().setResult(Activity.RESULT_OK);
                                mView.exit();
                            }
                            // The no-data view is based on the full response, not on the filtered
                            // pending list.
                            mView.setNoDataVisible(!isNotNull(players));
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            refreshLayout.finishRefresh();
                            // On failure the adapter keeps its current rows, and the no-data view
                            // reflects those rows.
                            mView.setNoDataVisible(!isNotNull(playerAdapter.getDatas()));
                        }
                    });

        }

        // 更新是否全选状态
        private void updateSelectAllState() {
            // Stays true for an empty list, so the select-all indicator shows as checked when
            // there are no rows.
            boolean allSelected = true;
            for (FootballPlayer player : playerAdapter.getDatas()) {
                if (!player.isChecked()) {
                    allSelected = false;
                }
            }
            mView.setAllChecked(allSelected);
        }

        // 全选
        public void selectAll() {
            for (FootballPlayer player : playerAdapter.getDatas()) {
                player.setChecked(true);
            }
            playerAdapter.notifyDataSetChanged();
        }

        // 取消全选
        public void deselectAll() {
            for (FootballPlayer player : playerAdapter.getDatas()) {
                player.setChecked(false);
            }
            playerAdapter.notifyDataSetChanged();
        }

        private boolean hasCheckedPlayers() {
            boolean checked = false;
            for (FootballPlayer player : playerAdapter.getDatas()) {
                if (player.isChecked()) {
                    checked = true;
                    break;
                }
            }
            return checked;
        }

        // 显示拒绝理由对话框
        public void showRejectDialog() {
            // Nothing happens beyond the toast unless at least one row is ticked.
            if (!hasCheckedPlayers()) {
                ToastUtils.show("请选择您要审核的球员");
                return;
            }
            // The dialog is only shown here. Rejecting happens later, when a String reaches the
            // AUDIT_REFUSEREASON handler.
            RejectAuditDialog dialog = new RejectAuditDialog(mActivity);
            dialog.show();
        }

        // 拒绝
        private void rejectWithReason(String reason) {
            // The count is raised for each ticked player before that player's request goes out, so
            // a response cannot bring it to zero while the batch is still being sent.
            pendingCount = 0;
            for (FootballPlayer player : playerAdapter.getDatas()) {
                if (player.isChecked()) {
                    onAtte();
                    pendingCount++;
                    auditPlayer(player.getPlayerId(), 2, player.getPlayerNumber(), reason);
                }
            }
        }

        // 通过
        public void passSelected() {
            // The first pass counts the ticked players and rejects duplicate shirt numbers before
            // any request is sent. Example: two ticked players both wearing 7 show the toast, and
            // nothing is sent.
            if (!hasCheckedPlayers()) {
                ToastUtils.show("请选择您要审核的球员");
                return;
            }
            pendingCount = 0;
            Set<Integer> playerNumbers = new HashSet<>();
            for (FootballPlayer player : playerAdapter.getDatas()) {
                if (player.isChecked()) {
                    pendingCount++;
                    if (playerNumbers.contains(player.getPlayerNumber())) {
                        ToastUtils.show("您审核通过的球员中有球衣号相同的球员");
                        return;
                    }
                    playerNumbers.add(player.getPlayerNumber());
                }
            }

            // The second pass sends status 3 with an empty reason for every ticked player counted
            // above.
            for (FootballPlayer player : playerAdapter.getDatas()) {
                if (player.isChecked()) {
                    onAtte();
                    auditPlayer(player.getPlayerId(), 3, player.getPlayerNumber(), "");
                }
            }
        }

        // 逐个审核
        private void auditPlayer(int playerId, int status, int playerNumber, String refuseReason) {
            // Sends the new status, the current user id stored under "CUserId", the shirt number
            // and the reason.
            HttpApi.getApi().updateFootballPlayerStatus(playerId, status, me.jessyan.armscomponent.commonsdk.utils.SpUtils.getInt("CUserId"), playerNumber, refuseReason)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<String>() {

                        @Override
                        public void onSuccess(String str) {
                            // Success and failure both post this event, so the count drops exactly
                            // once per request.
                            mRxBusManage.post("CHANGE_AUDIT_NUMBER", null);
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            ToastUtils.show("审核失败");
                            mRxBusManage.post("CHANGE_AUDIT_NUMBER", null);
                        }
                    });
        }

        class AuditPlayerAdapter extends BaseRecyclerAdapter<FootballPlayer> {

            public AuditPlayerAdapter(Context context) {
                super(context, R.layout.item_football_game_audit_detail);
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, FootballPlayer item) {
                bindPlayer(helper, position, item);
            }

            @Override
            protected void setFullSpan(RecyclerView.ViewHolder holder) {
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                // -1 is MATCH_PARENT, so the full-span item fills the list.
                layoutParams.width = -1;
                layoutParams.height = -1;
                holder.itemView.setLayoutParams(layoutParams);
            }

            protected void bindPlayer(ViewHolderHelper helper, int position, FootballPlayer player) {
                // Registers these two views so their taps reach onItemChildClick with the row
                // position.
                helper.setItemChildClickListener(R.id.tv_choose);
                helper.setItemChildClickListener(R.id.tv_change_player_number);

                helper.setText(R.id.tv_player_number, String.format("球衣:%02d", player.getPlayerNumber()))
                        .setText(R.id.tv_role, String.format("角色：%s", getRoleName(player.getPlayerRole())))
                        .setText(R.id.tv_name, String.format("姓名：%s", player.getPlayerName()))
                        .setText(R.id.tv_phone, String.format("电话号码：%s", player.getMobile()));

                ImageLoader2.loadRoundedImageRadius(mContext, player.getPicFile(),
                        (ImageView) helper.getView(R.id.iv_head), ScreenUtils.dp2px(8), R.drawable.ballgame_img_def_round);

                TextView tvChoose = (TextView) helper.getView(R.id.tv_choose);
                // The selected state mirrors the checked flag, which selectAll, deselectAll and
                // the tv_choose tap all change.
                tvChoose.setSelected(player.isChecked());
            }

            public String getRoleName(int code) {
                Role role = Role.getRole(code);
                return role == null ? "" : role.roleName;
            }
        }
    }

    interface PlayerAuditView extends RefreshRecyclerContract.RefreshRecyclerView {
        int getTeamId();

        void setAllChecked(boolean isChecked);
    }
}
