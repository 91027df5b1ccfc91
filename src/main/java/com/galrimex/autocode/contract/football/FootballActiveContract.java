/*
 * Drives a vote-activity screen. The view supplies the activity id and role, and the presenter
 * loads the activity info, the current user's selected entry and keyword-filtered pages of entries
 * into a two-column grid, and submits votes. onStart must run first: it creates the adapter and
 * wires the listeners, then loadActiveInfo ends, on success or error, in an auto-refresh whose
 * onRefresh loads page 1 and the selected entry. The presenter keeps keyword, selectedUserId and
 * the adapter's row list as shared state; search, "look all" taps, paging and voting all read or
 * change it.
 */
package com.galrimex.autocode.contract.football;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.FootballPlayer;
import com.galrimex.autocode.bean.VoteActive;
import com.galrimex.autocode.bean.VoteUser;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.football.FootballActiveRoleHomapageActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import rx.Observable;
import rx.functions.Func1;

import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.adapter.BaseRecyclerMultiItemAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.entity.MultiItemEntity;
import xyz.belvador.airship.view.adapter.listener.OnItemChildClickListener;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public interface FootballActiveContract {

    /**
     * The presenter reads getActiveId and getRole only once, in onStart. showSelectedUser is also
     * called with null when the selected-entry request returns nothing.
     */
    interface FootballActiveView extends RefreshRecyclerContract.RefreshRecyclerView {
        int getActiveId();
        int getRole();

        void showSelectedUser(VoteUser selectedUser);
        void showAllUsers();
        void updateUser(VoteUser user);

        void showActive(VoteActive info);
    }

    /**
     * mView, mContext, recyclerView and refreshLayout are used here without being declared, so
     * they come from RefreshRecyclerPresenter. All methods except the getters touch adapter, so
     * they need onStart to have run.
     */
    class FootballActivePresenter extends RefreshRecyclerContract.RefreshRecyclerPresenter<FootballActiveView> {
        private int activeId;
        /**
         * Holds the view's role and is sent with every list request; the value 3 adds a
         * player-role check in loadVoteUsers.
         */
        private int activeType;
        /**
         * Stays 0 until loadVoteUsers assigns it. When the type is 3 it is assigned only if
         * hasPlayerRole is true. It is passed to the role homepage.
         */
        private int selectedUserId;
        private boolean hasPlayerRole;
        /**
         * Starts as null. A non-empty value makes loadPage append a trailing "look all" row.
         */
        private String keyword;
        private VoteActive activeInfo;
        private VoteUser selectedUser;
        private ActiveUserAdapter adapter;

        @Override
        public void onStart() {
            super.onStart();
            // These values are read here once, so later changes in the view are not seen until
            // onStart runs again.
            activeId = mView.getActiveId();
            activeType = mView.getRole();
            adapter = new ActiveUserAdapter(mContext);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Rows are dispatched by type: a vote row opens that entry's homepage, and the
                    // "look all" row clears the search.
                    switch (adapter.getItemViewType(position)) {
                        case ActiveUserAdapter.TYPE_ACTIVE:
                            ((BaseActivity)mView).advanceForResult(FootballActiveRoleHomapageActivity.class, 100, activeType, ((VoteUser)adapter.getItem(position)).vdId, selectedUserId, activeId);
                            break;
                        case ActiveUserAdapter.TYPE_LOOK_ALL:
                            // The keyword is emptied before the refresh, so loadPage fetches
                            // unfiltered rows and does not add the "look all" row back.
                            keyword = "";
                            mView.showAllUsers();
                            refreshLayout.autoRefresh();
                            break;
                    }
                }
            });
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(View view, int position) {
                    // Only the ticket button casts a vote. The instanceof check keeps a tap from
                    // ever casting the "look all" row to VoteUser.
                    if (view.getId() == R.id.tv_ticket_count) {
                        if (adapter.getItem(position) instanceof VoteUser) {
                            VoteUser user = (VoteUser) adapter.getItem(position);
                            vote(user);
                        }
                    }
                }
            });
            refreshLayout.setEnableAutoLoadMore(true);
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() { // 设置刷新监听
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // A pull-to-refresh reloads both the first page of the grid and the selected
                    // entry shown by the view.
                    loadPage(1);
                    loadVoteUsers();
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The next page number comes from the loaded row count with page size 10,
                    // using integer division. For example, 20 rows gives 20/10+1 = 3, and 21 rows
                    // (20 plus a "look all" row) also gives 3.
                    loadPage(isNotNull(adapter.getDatas()) ? adapter.getDatas().size() / 10 + 1 : 1);
                }
            });
            loadActiveInfo();
        }

        private void loadActiveInfo() {
            // Either result ends in autoRefresh, so the entry list still loads when the activity
            // info request fails.
            HttpApi.getApi().getFootballVoteActivities(1, activeId)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<ArrayList<VoteActive>>(){
                        @Override
                        public void onSuccess(ArrayList<VoteActive> result) {
                            if (isNotNull(result)) {
                                // Only the first returned activity is kept and shown. An empty or
                                // null list leaves activeInfo unchanged.
                                activeInfo = result.get(0);
                                mView.showActive(activeInfo);
                            }
                            refreshLayout.autoRefresh();
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            refreshLayout.autoRefresh();
                        }
                    });
        }

        private void loadVoteUsers() {
            // The first step produces a Boolean that the second step ignores. The detail request
            // waits for the role check to finish, and the check stores its answer in the
            // hasPlayerRole field, which onSuccess reads.
            Observable.just(1).flatMap(new Func1<Integer, Observable<Boolean>>() {
                @Override
                public Observable<Boolean> call(Integer p) {
                    // For type 3, the current user's role is requested for role ids 1, 2 and 3,
                    // and toList gathers the three responses before they are examined.
                    if (activeType == 3) {
                        return Observable.just(1, 2, 3).flatMap(new Func1<Integer, Observable<AbsT<FootballPlayer>>>() {

                            @Override
                            public Observable<AbsT<FootballPlayer>> call(Integer roleId) {
                                return HttpApi.getApi()
                                        .getFootballPlayerRole(SpUtils.getInt("CUserId"), roleId);
                            }
                        }).toList().map(new Func1<List<AbsT<FootballPlayer>>, Boolean>() {
                            @Override
                            public Boolean call(List<AbsT<FootballPlayer>> absTS) {
                                // The result is true if any successful response carries a player
                                // with playerRole 2; failed responses are skipped. This local
                                // shadows the field, which is written from it just below.
                                boolean hasPlayerRole = false;
                                for (AbsT<FootballPlayer> footballPlayerAbsT: absTS) {
                                    if (footballPlayerAbsT.isSuccess()) {
                                        if (footballPlayerAbsT.getTarget() != null && footballPlayerAbsT.getTarget().getPlayerRole() == 2) {
                                            hasPlayerRole = true;
                                        }
                                    }
                                }
                                FootballActivePresenter.this.hasPlayerRole = hasPlayerRole;
                                return hasPlayerRole;
                            }
                        });
                    } else {
                        return Observable.just(false);
                    }
                }
            }).flatMap(new Func1<Boolean, Observable<AbsT<List<VoteUser>>>>() {
                @Override
                public Observable<AbsT<List<VoteUser>>> call(Boolean aBoolean) {
                    // The first element of this response becomes the selected entry.
                    return HttpApi.getApi().getFootballVoteDetail(activeId , activeType, SpUtils.getInt("CUserId"), 1, 1);
                }
            }).compose(applyAndProgress()).subscribe(new ApiSubscriber<List<VoteUser>>() {
                @Override
                public void onSuccess(List<VoteUser> result) {
                    if (isNotNull(result)) {
                        selectedUser = result.get(0);
                        mView.showSelectedUser(selectedUser);
                        // For type 3, selectedUserId changes only when the user holds role 2;
                        // otherwise it keeps its earlier value, which is 0 at first. The view
                        // still shows the entry either way.
                        if (activeType == 3) {
                            if (hasPlayerRole) {
                                selectedUserId = selectedUser.vdId;
                            }
                        } else {
                            selectedUserId = selectedUser.vdId;
                        }
                    } else {
                        // On an empty or null result, the view clears its display, but
                        // selectedUser and selectedUserId keep their previous values.
                        mView.showSelectedUser(null);
                    }
                }
            });
        }

        /**
         * Redraws the current rows, reloads the selected entry, then refreshes the grid from page
         * 1 through onRefresh.
         */
        public void reload(String msg) {
            adapter.notifyDataSetChanged();
            loadVoteUsers();
            refreshLayout.autoRefresh();
        }

        public void setKeyword(String keyword) {
            // Setting the same non-null keyword again does nothing; for example, a second
            // setKeyword("a") returns early. A null keyword always triggers a refresh.
            if (keyword != null && keyword.equals(this.keyword)) return;
            this.keyword = keyword;
            refreshLayout.autoRefresh();
        }

        public void loadPage(final int page) {
            // Page size 10 must match the divisor in onLoadMore and the "fewer than 10"
            // end-of-data checks below.
            HttpApi.getApi().searchFootballVoteDetail(keyword, activeId, activeType, SpUtils.getInt("CUserId"), page, 10)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<List<VoteUser>>(){
                        @Override
                        public void onSuccess(List<VoteUser> data) {
                            // The refresh layout's state decides between replacing and appending
                            // rows. In any other state no rows change, but the "look all" step
                            // below still runs.
                            if (refreshLayout.getState() == RefreshState.Refreshing) {
                                ArrayList<MultiItemEntity> dataList = new ArrayList<>();
                                if (data != null) dataList.addAll(data);
                                // A refresh replaces all rows, including any old "look all" row; a
                                // null response leaves an empty list.
                                adapter.setDatas(dataList);
                                refreshLayout.finishRefresh(true);
                                // A short page marks the end of the data. For example, 7 rows
                                // means no further load-more calls.
                                if (data == null || data.size() < 10) refreshLayout.finishLoadMoreWithNoMoreData();
                            } else if (refreshLayout.getState() == RefreshState.Loading) {
                                if (data != null) {
                                    ArrayList<MultiItemEntity> dataList = new ArrayList<>();
                                    dataList.addAll(data);
                                    // Before more rows are appended, a trailing "look all" row is
                                    // taken off so that it does not end up in the middle of the
                                    // list. It is added back below while a keyword is set. The
                                    // last element is read only when the list is not empty.
                                    if (adapter.getDatas().size() > 0 && adapter.getDatas().get(adapter.getDatas().size() - 1).getItemType() == ActiveUserAdapter.TYPE_LOOK_ALL)
                                        adapter.removeItem(adapter.getDatas().size() - 1);
                                    // Vote rows are appended after the old rows, with any trailing
                                    // "look all" row already removed.
                                    adapter.addDatas(dataList);
                                }
                                // The same end-of-data rule applies as on refresh. A full page of
                                // 10 lets loading continue.
                                if (data == null || data.size() < 10) refreshLayout.finishLoadMoreWithNoMoreData();
                                else refreshLayout.finishLoadMore(true);
                            }
                            // 显示查看全部条目
                            if (!TextUtils.isEmpty(keyword)) {
                                // The "look all" row is added only while a keyword is set, and
                                // only when it is not already the last row, so repeated calls
                                // never stack it.
                                if (adapter.getDatas().size() == 0 ||
                                        adapter.getDatas().get(adapter.getDatas().size() - 1).getItemType() !=
                                                ActiveUserAdapter.TYPE_LOOK_ALL) {
                                    // This row carries only its type. setMultiData binds nothing
                                    // for it, so it shows its layout as it is.
                                    MultiItemEntity user = new MultiItemEntity() {
                                        @Override
                                        public int getItemType() {
                                            return ActiveUserAdapter.TYPE_LOOK_ALL;
                                        }
                                    };
                                    adapter.addData(adapter.getDatas().size(), user);
                                }
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            // The presenter does not track which operation started the request, so
                            // both the refresh and the load-more are finished as failed.
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                        }
                    });
        }

        // 投票
        public void vote(final VoteUser user) {
            // Sends the entry's vdId together with the current user id from SpUtils under
            // "CUserId".
            HttpApi.getApi().submitVote(user.vdId, SpUtils.getInt("CUserId"))
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<String>(){
                        @Override
                        public void onSuccess(String data) {
                            ToastUtils.show("投票成功");
                            // When the voted entry is also the selected entry, the selected copy
                            // gets the pre-vote count plus one with voteCheck 2. The matching grid
                            // row is then incremented with voteCheck 1. For example, a count of 5
                            // shows as 6 in both places.
                            if (selectedUser != null && selectedUser.vdId == user.vdId) {
                                selectedUser.vdTicketCount = user.vdTicketCount + 1;
                                selectedUser.voteCheck = 2;
                                mView.updateUser(selectedUser);
                                if (isNotNull(adapter.getDatas())) {
                                    for (MultiItemEntity entity: adapter.getDatas()) {
                                        if (entity.getItemType() == ActiveUserAdapter.TYPE_ACTIVE) {
                                            VoteUser u = (VoteUser) entity;
                                            if (user.vdId == u.vdId) {
                                                u.vdTicketCount++;
                                                u.voteCheck = 1;
                                                adapter.notifyItemChanged(adapter.getDatas().indexOf(u));
                                                break;
                                            }

                                        }
                                    }
                                }
                            } else {
                                // Otherwise the tapped row object is updated directly, and the
                                // grid row found by indexOf is redrawn with the voted label.
                                user.vdTicketCount++;
                                user.voteCheck = 1;
                                adapter.notifyItemChanged(adapter.getDatas().indexOf(user));
                            }
                        }
                    });
        }

        public int getSelectedUserId() {
            return selectedUserId;
        }

        public VoteUser getSelectedUser() {
            return selectedUser;
        }
    }

    /**
     * Renders two row types: vote entries bound from VoteUser and a static "look all" row. It
     * starts with no data.
     */
    class ActiveUserAdapter extends BaseRecyclerMultiItemAdapter<MultiItemEntity> {

        static final int TYPE_ACTIVE = 1;
        public static final int TYPE_LOOK_ALL = 2;

        public ActiveUserAdapter(Context context) {
            super(context, null);
            addItemType(TYPE_ACTIVE, R.layout.item_football_active_home);
            addItemType(TYPE_LOOK_ALL, R.layout.item_football_active_look_all);
        }

        @Override
        protected void setMultiData(ViewHolderHelper viewholder, int position, MultiItemEntity multiItemEntity) {
            // Only vote rows are bound here; the "look all" layout needs no data.
            switch (multiItemEntity.getItemType()) {
                case TYPE_ACTIVE:
                    VoteUser user = (VoteUser) multiItemEntity;
                    // Any voteCheck above 0 shows the "voted" label on a gray background; 0 shows
                    // the vote label in orange, with the ticket count in both cases. The button is
                    // registered for child clicks, which triggers vote in the presenter.
                    viewholder.setText(R.id.tv_name, user.vdObjName)
                            .setText(R.id.tv_number, String.format("参赛编号：%s号", user.vdCode))
                            .setText(R.id.tv_ticket_count, user.voteCheck > 0 ?
                                    String.format("已投票(%d)", user.vdTicketCount) : String.format("投票(%d)", user.vdTicketCount))
                            .setBackgroundRes(R.id.tv_ticket_count, user.voteCheck > 0 ?
                                    R.drawable.round4_pie_gray : R.drawable.round4_pie_orange)
                            .setItemChildClickListener(R.id.tv_ticket_count);
                    // Shows the default ball image when the logo is unavailable.
                    ImageLoader2.loadDefaultImage(mContext, user.vdLogoFile, (ImageView) viewholder.getView(R.id.iv_logo), R.drawable.ballgame_img_def);
                    // 显示排名
                    if (user.rowno <= 3) {
                        viewholder.setVisibility(R.id.iv_badge, View.VISIBLE)
                                .setVisibility(R.id.tv_thrid_nume, View.GONE)
                                .setVisibility(R.id.layout_secend, View.GONE);
                        if (user.rowno == 1) viewholder.setImageResource(R.id.iv_badge, R.drawable.rqqd_icon_first);
                        else if (user.rowno == 2) viewholder.setImageResource(R.id.iv_badge, R.drawable.rqqd_icon_second);
                        else if (user.rowno == 3) viewholder.setImageResource(R.id.iv_badge, R.drawable.rqqd_icon_thirdly);
                    } else if (user.rowno < 99) {
                        viewholder.setVisibility(R.id.iv_badge, View.GONE)
                                .setVisibility(R.id.tv_thrid_nume, View.GONE)
                                .setVisibility(R.id.layout_secend, View.VISIBLE)
                                .setText(R.id.tv_secend, String.valueOf(user.rowno));
                    } else {
                        viewholder.setVisibility(R.id.iv_badge, View.GONE)
                                .setVisibility(R.id.tv_thrid_nume, View.VISIBLE)
                                .setVisibility(R.id.layout_secend, View.GONE)
                                .setText(R.id.tv_thrid_nume, String.valueOf(user.rowno));
                    }
                    break;
            }
        }
    }
}
