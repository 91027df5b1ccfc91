/*
 * Drives the points home screen: user points, the sign-in card, the task list, lottery prizes, a
 * scrolling winners log and a paged grid of goods to redeem. onStart sets up the three lists,
 * listens for the "task_change" bus event, then fires all the loads, and each request fills its
 * own part of the view when it succeeds. Signing in and drawing a prize both post "task_change",
 * which reloads the user and the tasks so points and task states stay current. The goods grid
 * pages by 20 with load-more only, and the winners log adapter reports an endless count so its
 * rows repeat and keep scrolling.
 */
package com.galrimex.autocode.contract.points;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.PointsTaskAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.PointPrize;
import com.galrimex.autocode.bean.PointPrizeLottery;
import com.galrimex.autocode.bean.PointsCommodity;
import com.galrimex.autocode.bean.PointsOrder;
import com.galrimex.autocode.bean.PointsTask;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.contract.base.RefreshContract;
import com.galrimex.autocode.mvp.ui.activity.InviteActivity;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.utils.RouterUtil;
import com.galrimex.autocode.utils.ScrollSpeedLinearLayoutManger;
import com.galrimex.autocode.view.DiaryWriteActivity;
import com.galrimex.autocode.view.MyCarEditActivity;
import com.galrimex.autocode.view.points.PointsCommodityDetialActivity;
import com.galrimex.autocode.widget.SignSuccessDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import me.jessyan.armscomponent.commonsdk.utils.SpanUtils;

import rx.Observable;

import xyz.belvador.airship.rxjava.RxBus;
import xyz.belvador.airship.utils.ToastUtils;

/**
 * 我的积分
 */
public interface MyPointsContract {

    /**
     * The view supplies the task and log RecyclerViews and the user id, and receives the user,
     * sign-in task and prize data to show.
     */
    interface MyPointsView extends RefreshContract.RefreshView {

        /**
         * 用户积分
         */
        void showUser(User user);

        /**
         * 签到信息
         */
        void showSignTask(PointsTask task);

        /**
         * 获取任务列表控件
         */
        RecyclerView getTaskRecyclerView();

        /**
         * 获取日志列表控件
         */
        RecyclerView getLogRecyclerView();

        /**
         * 显示抽奖信息
         */
        void showPrizes(List<PointPrize> prizes, String pointLotteryCount);

        /**
         * 更新指定位置数据
         */
        void refreshPrizeAt(int index);

        /**
         * 获取用户id
         */
        int getUserId();

    }

    /**
     * Keeps the adapters, the current sign-in task and the lottery count as state shared between
     * the load callbacks.
     */
    class MyPointsPresenter extends RefreshContract.RefreshPresenter<MyPointsView> {

        /**
         * 任务列表
         */
        private BaseQuickAdapter<PointsTask, BaseViewHolder> taskAdapter;
        /**
         * 积分兑换列表
         */
        private BaseQuickAdapter<PointsCommodity, BaseViewHolder> goodsAdapter;
        private RecyclerView taskRecyclerView;
        /**
         * 中奖日志列表
         */
        private RecyclerView logRecyclerView;
        /**
         * 当前签到任务
         */
        private PointsTask currentSignTask;
        /**
         * 当前用户刮奖次数
         */
        private String lotteryCount;


        @Override
        public void onStart() {
            super.onStart();

            // The task and log lists come from the view, while the inherited recyclerView holds
            // the goods grid.
            taskRecyclerView = mView.getTaskRecyclerView();
            taskRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            taskAdapter = new PointsTaskAdapter();
            taskRecyclerView.setAdapter(taskAdapter);

            logRecyclerView = mView.getLogRecyclerView();
            // The log list uses ScrollSpeedLinearLayoutManger with the "extremelySlow" setting, so
            // the endless scroll started in loadWinningLogs moves slowly.
            logRecyclerView.setLayoutManager(new ScrollSpeedLinearLayoutManger(mContext, null, "extremelySlow"));

            // Pull-to-refresh is off; the grid grows only through load-more, and its first page
            // comes from loadFirstPage.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(true);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            goodsAdapter =  new GoodsAdapter();
            recyclerView.setAdapter(goodsAdapter);

            goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the commodity detail screen with the tapped item's pcid.
                    mView.advance(PointsCommodityDetialActivity.class, goodsAdapter.getItem(position).getPcid());
                }
            });

            taskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    PointsTask task  = taskAdapter.getItem(position);
                    // A task whose state is 1 is already done and ignores taps; task models not
                    // listed in the switch do nothing.
                    if (task != null && task.getState() != 1){
                        switch (task.getTaskModel()){
                            case 2:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                                RouterUtil.goToMain();
                                break;
                            case 1:
                                signIn();
                                break;
                            case 3:
                                mView.advance(DiaryWriteActivity.class);
                                break;
                            case 4:
                                mView.advance(MyCarEditActivity.class, 0);
                                break;
                            case 9:
                                mView.advance(InviteActivity.class);
                                break;
                        }
                    }
                }
            });
            // Every "task_change" post, including those from signIn and syncPrizeOrders, reloads
            // the user and the tasks.
            mRxBusManage.on("task_change", new rx.functions.Action1<Object>() {
                @Override
                public void call(Object o) {
                    loadUser();
                    loadTasks();
                }
            });

            // These requests run independently with no set order between them; loadPrizes(false)
            // only shows prizes and does not draw one.
            loadUser();
            loadTasks();
            loadPrizes(false);
            loadWinningLogs();
            loadFirstPage();

            // The next page number comes from the items held: with 40 items, 40 / 20 + 1 gives
            // page 3. A short last page ends load-more in loadCommodities, so no further page is
            // asked for after it.
            refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    loadCommodities(goodsAdapter.getData().size() / 20 + 1, 20);
                }
            });
        }

        /**
         * 加载个人信息
         */
        private void loadUser() {
            // Fetches the user by the account stored under "CUserAccount", stores the result under
            // "CUserInfo", then shows it.
            HttpApi.getApi()
                    .getUserByMobile(SpUtils.getString("CUserAccount")).compose(applyBase())
                    .subscribe(new ApiSubscriber<User>() {
                        @Override
                        public void onSuccess(User user) {
                            SpUtils.put("CUserInfo", user);
                            mView.showUser(user);
                        }
                    });
        }

        /**
         * 加载任务列表
         */
        private void loadTasks() {
            HttpApi.getApi()
                    .listUserTasks(SpUtils.getInt("CUserId")).compose(applyBase())
                    .subscribe(new ApiSubscriber<List<PointsTask>>() {
                        @Override
                        public void onSuccess(List<PointsTask> data) {
                            // Keeps only tasks with taskStatus 1 and showType 1, 2 or 5; among
                            // them the one with taskModel 1 becomes the sign-in task and is shown
                            // on the card. If several have model 1 the last one wins; if none
                            // does, currentSignTask keeps its earlier value.
                            List<PointsTask> pointsTasks = new ArrayList<>();
                            if (isNotNull(data)) {
                                for (PointsTask task : data) {
                                    if (task.getTaskStatus() == 1 && (task.getShowType() == 1 || task.getShowType() == 2 || task.getShowType() == 5)){
                                        pointsTasks.add(task);
                                        if (task.getTaskModel() == 1){
                                            currentSignTask = task;
                                            mView.showSignTask(currentSignTask);
                                        }
                                    }

                                }
                            }
                            // Replaces the whole list, so a null or empty response clears it.
                            taskAdapter.setNewData(pointsTasks);
                        }
                    });
        }

        /**
         * Loads page 1 with 20 items, which replaces the grid's data.
         */
        public void loadFirstPage() {
            loadCommodities(1, 20);
        }

        /**
         * 刷新数据
         */
        private void loadCommodities(final int page, final int pageSize) {
            // The user id here comes from the view, while the other requests read the stored
            // "CUserId".
            HttpApi.getApi()
                    .getPointsCommodities(Integer.valueOf(mView.getUserId()), page, pageSize)
                    .compose(new Observable.Transformer<AbsT<List<PointsCommodity>>, AbsT<List<PointsCommodity>>>() {
                        @Override
                        public Observable<AbsT<List<PointsCommodity>>> call(Observable<AbsT<List<PointsCommodity>>> source) {
                            // Only the first page shows the progress dialog; later pages rely on
                            // the load-more footer.
                            if (page == 1) {
                                return source.compose(applyAndProgress());
                            } else {
                                return source.compose(applyBase());
                            }
                        }
                    })
                    .subscribe(new ApiSubscriber<List<PointsCommodity>>() {
                        @Override
                        public void onSuccess(List<PointsCommodity> data) {
                            // Page 1 replaces the list and later pages append to it; a null body
                            // leaves the data as it was.
                            if (data != null) {
                                if (page == 1) {
                                    goodsAdapter.setNewData(data);
                                } else {
                                    goodsAdapter.addData(data);
                                }
                            }

                            // A full page keeps load-more on, and a short, empty or null page ends
                            // it. Example: with pageSize 20, 20 items continue, 13 items stop.
                            if (data != null && data.size() >= pageSize) {
                                refreshLayout.finishLoadMore(true);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        }

                        @Override
                        public void onError(String message) {
                            super.onError(message);
                            // Both refresh and load-more are finished, so no spinner stays on
                            // after a failure.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    });
        }

        /**
         * 签到
         */
        public void signIn() {
            // With no sign-in task known yet, the tasks are reloaded instead and nothing is
            // signed; the user has to tap again once they arrive.
            if (currentSignTask == null) {
                loadTasks();
                return;
            }

            // State 1 means today's sign-in is done, so no request is sent.
            if (currentSignTask.getState() == 1) {
                return;
            }

            // The string returned on success is what SignSuccessDialog shows.
            HttpApi.getApi()
                    .completePointsTask(SpUtils.getInt("CUserId"), 1)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String data) {
                            new SignSuccessDialog(mActivity, data).show();

                            // Marks the list's sign-in row done; the header count is added because
                            // adapter positions include any headers.
                            for (int i = 0; i < taskAdapter.getData().size(); i++) {
                                if (taskAdapter.getData().get(i).getTaskModel() == 1){
                                    taskAdapter.getData().get(i).setState(1);
                                    taskAdapter.notifyItemChanged(i + taskAdapter.getHeaderLayoutCount());
                                    break;
                                }
                            }
                            // The card is updated locally, with ComDayCount raised by one and the
                            // last date set to the current time in milliseconds, before any
                            // reload.
                            currentSignTask.setComDayCount(currentSignTask.getComDayCount() + 1);
                            currentSignTask.setLastComDate(String.valueOf(System.currentTimeMillis()));
                            mView.showSignTask(currentSignTask);
                            // The bus event then reloads the user and the tasks through the
                            // listener set up in onStart.
                            RxBus.getInstance().post("task_change");
                        }

                        @Override
                        public void onError(String message) {
                            // After base handling, every failure also shows the same fixed toast.
                            super.onError(message);
                            ToastUtils.show("今日已签到");
                        }
                    });
        }

        /**
         * 加载抽奖信息
         */
        public void loadPrizes(final boolean syncOrders) {
            // The map step stores pointLotteryCount in lotteryCount before the subscriber receives
            // the prize list, so onSuccess can pass both to the view.
            HttpApi.getApi()
                    .listLotteryPointPrizes(SpUtils.getInt("CUserId"))
                    .compose(applySchedulers())
                    .compose(applyProgress())
                    .share()
                    .compose(applyLifecycle())
                    .map(new rx.functions.Func1<PointPrizeLottery<List<PointPrize>>, PointPrizeLottery<List<PointPrize>>>() {
                        @Override
                        public PointPrizeLottery<List<PointPrize>> call(PointPrizeLottery<List<PointPrize>> listPointPrizeLottery) {
                            lotteryCount = listPointPrizeLottery.pointLotteryCount;
                            return listPointPrizeLottery;
                        }
                    })
                    .subscribe(new ApiSubscriber<List<PointPrize>>() {
                        @Override
                        public void onSuccess(List<PointPrize> data) {
                            // Prizes are shown only when isNotNull accepts the list; lotteryCount
                            // was set by the map step above.
                            if (isNotNull(data)) {
                                mView.showPrizes(data, lotteryCount);
                            }

                            if (syncOrders){
                                // Runs even when data is null or empty; syncPrizeOrders then
                                // iterates the list it is given when it is not null.
                                syncPrizeOrders(data);
                            }
                        }
                    });
        }


        /**
         * 抽奖
         */
        private void syncPrizeOrders(final List<PointPrize> prizes) {
            // Draws one prize for the stored user, then posts "task_change" so points and tasks
            // reload.
            HttpApi.getApi()
                    .pointLottery(SpUtils.getInt("CUserId")).compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<PointPrize>() {
                        @Override
                        public void onSuccess(PointPrize data) {
                            RxBus.getInstance().post("task_change");
                            // Each prize whose pcid matches the won item gets the order id and is
                            // redrawn through refreshPrizeAt; a null list skips the loop.
                            for (int i = 0; prizes != null && i < prizes.size(); i++) {
                                if (prizes.get(i).getPcid() == data.getPcid()){
                                    prizes.get(i).setOrId(data.getOrId());
                                    mView.refreshPrizeAt(i);
                                }
                            }
                        }
                    });
        }

        /**
         * 加载中奖日志
         */
        private void loadWinningLogs() {
            // Loads up to 100 winning orders from page 1 and builds a new log adapter on every
            // call.
            HttpApi.getApi()
                    .getWinPointsOrders(1, 100).compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<List<PointsOrder>>() {
                        @Override
                        public void onSuccess(List<PointsOrder> data) {
                            PointsWinningLogAdapter adapter = new PointsWinningLogAdapter(data);
                            logRecyclerView.setAdapter(adapter);
                            // Scrolling toward Integer.MAX_VALUE, together with the endless item
                            // count, keeps the log moving at the slow speed set in onStart.
                            logRecyclerView.smoothScrollToPosition(Integer.MAX_VALUE);
                        }
                    });
        }

    }

    /**
     * Shows winners in a loop: getItemCount reports Integer.MAX_VALUE and each position is mapped
     * back onto the real list.
     */
    class PointsWinningLogAdapter extends RecyclerView.Adapter {

        private final List<PointsOrder> orders;

        public PointsWinningLogAdapter(List<PointsOrder> orders) {
            // Null becomes an empty list, so the size check in bindLog can run.
            this.orders = orders == null ? new ArrayList<PointsOrder>() : orders;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createLogHolder(parent, viewType);

        }

        public WinningLogViewHolder createLogHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_points_winning_log, parent, false);
            return new WinningLogViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindLog((WinningLogViewHolder) holder, position);
        }

        public void bindLog(WinningLogViewHolder holder, int position) {
            if (orders.size() > 0) {
                // Example: with 3 orders, positions 0, 1, 2, 3, 4 show orders 0, 1, 2, 0, 1. With
                // no orders the row's text is not set.
                PointsOrder order = orders.get(position % orders.size());
                // Shows the nickname before the prize name and colors the prize name.
                holder.logText.setText(SpanUtils.getBuilder(String.format("%s抽到", order.getNickName()))
                        .append(order.getOrPcname())
                        .setForegroundColor(Color.parseColor("#FF5A3A"))
                        .create());
            }
        }

        @Override
        public int getItemCount() {
            return Integer.MAX_VALUE;
        }

        class WinningLogViewHolder extends RecyclerView.ViewHolder {

            TextView logText;

            public WinningLogViewHolder(View view) {
                super(view);
                this.logText = (TextView) view.findViewById(R.id.tv_log);
            }
        }
    }

    /**
     * 兑换商品
     */
    class GoodsAdapter extends BaseQuickAdapter<PointsCommodity, BaseViewHolder> {

        GoodsAdapter() {
            super(R.layout.item_points_goods);
        }

        @Override
        protected void convert(BaseViewHolder holder, PointsCommodity item) {
            bindGoods(holder, item);
        }

        protected void bindGoods(BaseViewHolder holder, PointsCommodity item) {
            // Loads the cover center-cropped, then fills in the name, remaining stock and price;
            // the sell price is rounded to a whole number, so 99.5 shows as 100.
            ImageLoader2.loadCenterCropImage(mContext, item.getPccoverImg(), (ImageView) holder.getView(R.id.iv_img), 0);
            holder.setText(R.id.tv_name, item.getPcname())
                    .setText(R.id.tv_stockvirtual, String.format("剩余:%s", item.getStockvirtual()))
                    .setText(R.id.tv_price, String.format("%s码头币", Math.round(item.getPcsellprice())));
        }
    }
}
