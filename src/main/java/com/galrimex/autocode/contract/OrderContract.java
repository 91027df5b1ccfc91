/*
 * Drives one tab of a list screen that shows either the user's store orders or their diaries,
 * chosen by the mode and type the view supplies. onStart reads both values once, builds the
 * matching adapter and click handlers, and starts the matching load. The diary and draft loads,
 * and the delete, first require a stored user id and report through onAtte, onSucc and onFail
 * around the request. Diary loads send the type as a review filter, except type 3, which loads
 * drafts, and type 5, which sends no filter. An inner adapter renders the order rows and handles
 * their buttons.
 */
package com.galrimex.autocode.contract;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.DiaryOperateAdapter;
import com.galrimex.autocode.api.BaseCallback;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Diary;
import com.galrimex.autocode.bean.WareOrder;
import com.galrimex.autocode.contract.base.DividerContract;
import com.galrimex.autocode.view.DiaryWriteActivity;
import com.galrimex.autocode.view.store.StoreEvaluationActivity;
import com.galrimex.autocode.widget.HintDialog;
import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import java.util.LinkedHashMap;
import java.util.List;

import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemChildClickListener;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public interface OrderContract {

    /**
     * getMode picks orders (0) or diaries (any other value); getType then selects which subset to
     * load.
     */
    public interface OrderListView extends DividerContract.DividerView {
        int getMode();

        int getType();
    }

    public class OrderListPresenter extends DividerContract.DividerPresenter<OrderListView> {

        /**
         * Both fields are copied from the view in onStart and read later by the loaders and click
         * handlers.
         */
        private int mode = 0;
        private int type = 0;

        /**
         * Only one of the two adapters is created, depending on mode; the other stays null.
         */
        private OrderAdapter orderAdapter;
        private DiaryOperateAdapter diaryAdapter;

        public OrderListPresenter() {
        }

        @Override
        public void onStart() {

            // mode and type must be read before anything else, since every branch below depends on
            // them.
            mode = mView.getMode();

            type = mView.getType();

            recyclerView = mView.getRecyclerView();

            if (mode == 0) {
                orderAdapter = new OrderAdapter(mActivity);
                orderAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                    }

                });

                recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

                recyclerView.setAdapter(orderAdapter);
                // In order mode only type 0 loads from the server. Any other type skips the
                // request and calls setRefreshing(true) straight away.
                if (type == 0) {
                    loadOrders();
                } else {
                    mView.setRefreshing(true);
                }
            } else {
                diaryAdapter = new DiaryOperateAdapter(mActivity);
                diaryAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Diary diary = diaryAdapter.getItem(position);
                        // Only type 0 opens a tapped diary's article detail page; other types
                        // ignore row taps.
                        switch (type) {
                            case 0:

                                ARouter.getInstance().build("/app/articleDetail")
                                        .withInt("ARTICLES_FAVORITETYPE", 3)
                                        .withInt("ARTICLES_TARGETID", diary.diaryId)
                                        .withString("ARTICLES_TITLE", diary.title)
                                        .navigation();
                                break;
                        }
                    }
                });

                diaryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(View view, int position) {
                        // The diary_left child deletes the row. For other children, isReview "1"
                        // opens a blank writer and "3" opens it with this diary's id and title,
                        // and each then leaves the activity.
                        if (view.getId() == R.id.diary_left) {
                            deleteDiary(diaryAdapter.getItem(position).diaryId, position);
                        } else if (diaryAdapter.getItem(position).isReview != null) {
                            switch (diaryAdapter.getItem(position).isReview) {
                                case "0":
                                    break;
                                case "1":
                                    ((BaseActivity) mActivity).advance(DiaryWriteActivity.class);
                                    ((BaseActivity) mActivity).exit();
                                    break;
                                case "2":
                                    break;
                                case "3":
                                    ((BaseActivity) mActivity).advance(DiaryWriteActivity.class, diaryAdapter.getItem(position).diaryId, diaryAdapter.getItem(position).title);
                                    ((BaseActivity) mActivity).exit();
                                    break;
                            }
                        }
                    }
                });

                recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

                recyclerView.setAdapter(diaryAdapter);
                // Type 3 loads drafts; every other type loads the user's diaries with a review
                // filter.
                if (type != 3) {
                    loadDiaries();
                } else {
                    loadPublishedDiaries();
                }
            }
        }

        private void loadOrders() {
            // A stored user id of 0 counts as logged out: a toast is shown and nothing is
            // requested.
            if (SpUtils.getInt("CUserId") == 0) {
                ToastUtils.show("请先登录");
                return;
            }

            HttpApi.getWareOrderByUser(new BaseCallback<List<WareOrder>>() {
                @Override
                public void onSuccess(List<WareOrder> data) {
                    handleOrders(data);
                }

                public void handleOrders(List<WareOrder> orders) {
                    // If no view is attached when the callback arrives, the result is dropped.
                    if (mView == null) {
                        return;
                    }
                    onSucc();
                    // A non-empty result replaces the rows. An empty or null result keeps the
                    // existing rows and passes whether the adapter is empty to setRefreshing; for
                    // example, 0 results with 0 rows shown passes true.
                    if (orders != null && orders.size() != 0) {
                        orderAdapter.clearDatas();
                        orderAdapter.setDatas(orders);
                    } else {
                        mView.setRefreshing(orderAdapter.getDataCount() == 0);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    onFail(msg);
                }
            });
        }

        private void loadDiaries() {
            if (SpUtils.getInt("CUserId") == 0) {
                ToastUtils.show("请先登录");
                return;
            }
            // LinkedHashMap keeps the parameters in insertion order: userId first, then isReview.
            LinkedHashMap<String, Object> map = new LinkedHashMap();
            map.put("userId", SpUtils.getInt("CUserId"));
            // Type 5 sends no isReview, so the request is not filtered by review state. Type 2,
            // for example, sends isReview=2.
            if (type != 5) {
                map.put("isReview", type);
            }

            onAtte();
            HttpApi.getUserDiaryList(map, new BaseCallback<List<Diary>>() {
                @Override
                public void onSuccess(List<Diary> data) {
                    handleDiaries(data);
                }

                public void handleDiaries(List<Diary> diaries) {
                    if (mView == null) {
                        return;
                    }
                    onSucc();
                    // Rows are cleared first, so an empty or null result leaves the list empty,
                    // and notifyDataSetChanged redraws it.
                    diaryAdapter.clearDatas();
                    if (diaries != null && diaries.size() != 0) {
                        diaryAdapter.setDatas(diaries);
                    } else {
                        diaryAdapter.notifyDataSetChanged();
                    }
                    mView.setRefreshing(diaryAdapter.getDataCount() == 0);
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    onFail(msg);
                }
            });
        }

        private void loadPublishedDiaries() {
            if (SpUtils.getInt("CUserId") == 0) {
                ToastUtils.show("请先登录");
                return;
            }

            onAtte();
            HttpApi.getDiaryDraftList(new BaseCallback<List<Diary>>() {
                @Override
                public void onSuccess(List<Diary> data) {
                    handleDiaries(data);
                }

                public void handleDiaries(List<Diary> diaries) {
                    if (mView == null) {
                        return;
                    }
                    onSucc();
                    diaryAdapter.clearDatas();
                    if (diaries != null && diaries.size() != 0) {
                        // Every draft is stamped isReview "3" so that the child-click handler
                        // opens it in the writer with its id and title.
                        for (Diary diary : diaries) {
                            diary.isReview = "3";
                        }
                        diaryAdapter.setDatas(diaries);
                    } else {
                        diaryAdapter.notifyDataSetChanged();
                    }
                    mView.setRefreshing(diaryAdapter.getDataCount() == 0);
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    // This failure handler checks for an attached view before calling onFail.
                    if (mView == null) {
                        return;
                    }
                    onFail(msg);
                }
            });
        }

        public void deleteDiary(int DiaryId, final int position) {
            onAtte();
            HttpApi.deleteDiaryDraft(DiaryId, new BaseCallback() {
                @Override
                public void onSuccess(Object data) {
                    onDeleted((String) data);
                }

                public void onDeleted(String message) {
                    // onSucc runs even when no view is attached; only the row removal is skipped
                    // then.
                    onSucc();
                    if (mView == null) {
                        return;
                    }
                    // The position is the one captured when the delete was tapped.
                    diaryAdapter.removeItem(position);
                    diaryAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    onFail(msg);
                }
            });
        }

        /**
         * Binds item_order rows: the item count, the state text and the two action buttons by
         * status, plus their click handling.
         */
        class OrderAdapter extends BaseRecyclerAdapter<WareOrder> {

            public OrderAdapter(Activity activity) {
                super(activity, R.layout.item_order);
            }

            @Override
            protected void setItemData(ViewHolderHelper holder, int position, WareOrder order) {

                holder.setText(R.id.product_num, "共" + order.count + "件商品");

                // Statuses 0 and 1 render the same. Status 2 shows both buttons, and status 3
                // hides the left button and labels the right one for review. Other values leave
                // the views as the recycled holder had them.
                switch (order.status) {
                    case 0:
                        holder.setVisibility(R.id.button_left, View.GONE);
                        holder.setText(R.id.button_right, "再次购买");
                        holder.setText(R.id.order_state, "订单已完成");
                        break;
                    case 1:
                        holder.setVisibility(R.id.button_left, View.GONE);
                        holder.setText(R.id.button_right, "再次购买");
                        holder.setText(R.id.order_state, "订单已完成");
                        break;
                    case 2:
                        holder.setVisibility(R.id.button_left, View.VISIBLE);
                        holder.setText(R.id.order_state, "待收货");
                        holder.setText(R.id.button_left, "延长收货");
                        holder.setText(R.id.button_right, "确认收货");
                        break;
                    case 3:
                        holder.setVisibility(R.id.button_left, View.GONE);
                        holder.setText(R.id.order_state, "待评价");
                        holder.setText(R.id.button_left, "再次购买");
                        holder.setText(R.id.button_right, "评  价");
                        break;
                }

                holder.setItemChildClickListener(R.id.button_left);
                holder.setItemChildClickListener(R.id.button_right);
                // A new listener is set on every bind. Its position parameter shadows the bound
                // position and is the one used for lookups.
                holder.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(View view, int position) {
                        // The left button asks for confirmation. The negative button only
                        // dismisses the dialog; any other button also removes the row locally and
                        // redraws the list, with no server call.
                        if (view.getId() == R.id.button_left) {
                            new HintDialog.Builder(OrderListPresenter.this.mActivity)
                                    .setTitle("确定取消订单吗？")
                                    .setLeftButton("取消")
                                    .setRightButton("确定")
                                    .setOnClickListener(new HintDialog.OnClickListener() {
                                        @Override
                                        public void onClick(HintDialog.Builder builder, View v, int button, Object data) {
                                            if (button == DialogInterface.BUTTON_NEGATIVE) {
                                                builder.getDialog().dismiss();
                                            } else {
                                                builder.getDialog().dismiss();
                                                removeItem(position);
                                                notifyDataSetChanged();
                                            }
                                        }
                                    }).show();
                        } else {
                            // For the right button only status 3 acts, opening the store
                            // evaluation screen through the view.
                            switch (getItem(position).status) {
                                case 3:
                                    OrderListPresenter.this.mView.advance(StoreEvaluationActivity.class);
                                    break;
                            }
                        }
                    }
                });
            }
        }
    }

}
