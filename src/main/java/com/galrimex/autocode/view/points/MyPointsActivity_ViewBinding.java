/*
 * Connects the fields of MyPointsActivity to the views in its inflated layout, and sends taps on
 * nine views to the activity's single onViewClicked handler: the point-detail label, the seven
 * sign buttons and the sign-more button. The constructor must run after the base class has bound
 * its own views. It fills each target field and keeps the nine clickable views in fields of its
 * own. unbind reverses the work once: it nulls the target's fields, removes the nine listeners,
 * then lets the base class clear its part. A second unbind throws.
 */
package com.galrimex.autocode.view.points;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.galrimex.autocode.widget.LotteryView;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPointsActivity_ViewBinding extends ActionbarActivity_ViewBinding {
    /**
     * Non-null only between construction and unbind; unbind uses null here to detect that the
     * bindings were already cleared.
     */
    private MyPointsActivity target;

    /**
     * These nine fields hold the views that carry listeners, so unbind can detach them. They are
     * needed because unbind nulls the target's matching fields before it removes the listeners.
     */
    private View pointDetailButton;
    private View signButton1;
    private View signButton2;
    private View signButton3;
    private View signButton4;
    private View signButton5;
    private View signButton6;
    private View signButton7;
    private View signMoreButton;

    /**
     * Every findRequired call throws if its id is absent from the layout, so a layout missing any
     * of these views fails here, on the UI thread, instead of with a null field later.
     */
    @UiThread
    public MyPointsActivity_ViewBinding(MyPointsActivity target, View view) {
        super(target, view);
        this.target = target;

        target.mIvHead = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvPoint = Utils.findRequiredViewAsType(view, R.id.tv_point, "field 'mTvPoint'", TextView.class);
        // A clickable view is looked up untyped, then cast. The same instance fills the typed
        // field and receives the listener. The description names both the field and the method so
        // a lookup failure identifies both.
        View button = Utils.findRequiredView(view, R.id.tv_point_detail, "field 'mTvPointDetail' and method 'onViewClicked'");
        target.mTvPointDetail = Utils.castView(button, R.id.tv_point_detail, "field 'mTvPointDetail'", TextView.class);
        pointDetailButton = button;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession. Every
        // listener in this class forwards to the same onViewClicked, so the activity has to tell
        // the sources apart by the id of clickedView.
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvSignCount = Utils.findRequiredViewAsType(view, R.id.tv_sign_count, "field 'mTvSignCount'", TextView.class);
        target.mTvTask = Utils.findRequiredViewAsType(view, R.id.tv_task, "field 'mTvTask'", TextView.class);
        target.mTaskRecycler = Utils.findRequiredViewAsType(view, R.id.task_recycler, "field 'mTaskRecycler'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mFlWinningLog = Utils.findRequiredViewAsType(view, R.id.fl_winning_log, "field 'mFlWinningLog'", FrameLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mCommonTabLayout = Utils.findRequiredViewAsType(view, R.id.common_tablayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
        target.mLotteryView = Utils.findRequiredViewAsType(view, R.id.lv_lottery, "field 'mLotteryView'", LotteryView.class);
        // Each sign button follows the point-detail pattern. Reusing the local `button` is fine
        // because each view is saved to its own field before the next lookup replaces it.
        button = Utils.findRequiredView(view, R.id.bt_sign_1, "field 'mBtSign1' and method 'onViewClicked'");
        target.mBtSign1 = Utils.castView(button, R.id.bt_sign_1, "field 'mBtSign1'", TextView.class);
        signButton1 = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvSign1 = Utils.findRequiredViewAsType(view, R.id.tv_sign_1, "field 'mTvSign1'", TextView.class);
        button = Utils.findRequiredView(view, R.id.bt_sign_2, "field 'mBtSign2' and method 'onViewClicked'");
        target.mBtSign2 = Utils.castView(button, R.id.bt_sign_2, "field 'mBtSign2'", TextView.class);
        signButton2 = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvSign2 = Utils.findRequiredViewAsType(view, R.id.tv_sign_2, "field 'mTvSign2'", TextView.class);
        button = Utils.findRequiredView(view, R.id.bt_sign_3, "field 'mBtSign3' and method 'onViewClicked'");
        target.mBtSign3 = Utils.castView(button, R.id.bt_sign_3, "field 'mBtSign3'", TextView.class);
        signButton3 = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvSign3 = Utils.findRequiredViewAsType(view, R.id.tv_sign_3, "field 'mTvSign3'", TextView.class);
        button = Utils.findRequiredView(view, R.id.bt_sign_4, "field 'mBtSign4' and method 'onViewClicked'");
        target.mBtSign4 = Utils.castView(button, R.id.bt_sign_4, "field 'mBtSign4'", TextView.class);
        signButton4 = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvSign4 = Utils.findRequiredViewAsType(view, R.id.tv_sign_4, "field 'mTvSign4'", TextView.class);
        button = Utils.findRequiredView(view, R.id.bt_sign_5, "field 'mBtSign5' and method 'onViewClicked'");
        target.mBtSign5 = Utils.castView(button, R.id.bt_sign_5, "field 'mBtSign5'", TextView.class);
        signButton5 = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvSign5 = Utils.findRequiredViewAsType(view, R.id.tv_sign_5, "field 'mTvSign5'", TextView.class);
        button = Utils.findRequiredView(view, R.id.bt_sign_6, "field 'mBtSign6' and method 'onViewClicked'");
        target.mBtSign6 = Utils.castView(button, R.id.bt_sign_6, "field 'mBtSign6'", TextView.class);
        signButton6 = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvSign6 = Utils.findRequiredViewAsType(view, R.id.tv_sign_6, "field 'mTvSign6'", TextView.class);
        button = Utils.findRequiredView(view, R.id.bt_sign_7, "field 'mBtSign7' and method 'onViewClicked'");
        target.mBtSign7 = Utils.castView(button, R.id.bt_sign_7, "field 'mBtSign7'", TextView.class);
        signButton7 = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvSign7 = Utils.findRequiredViewAsType(view, R.id.tv_sign_7, "field 'mTvSign7'", TextView.class);
        // mLlSign and the sign-more containers are bound as plain fields with no listener.
        target.mLlSign = Utils.findRequiredViewAsType(view, R.id.ll_sign, "field 'mLlSign'", LinearLayout.class);
        button = Utils.findRequiredView(view, R.id.bt_sign_more, "field 'mBtSignMore' and method 'onViewClicked'");
        target.mBtSignMore = Utils.castView(button, R.id.bt_sign_more, "field 'mBtSignMore'", TextView.class);
        signMoreButton = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvSignMore = Utils.findRequiredViewAsType(view, R.id.tv_sign_more, "field 'mTvSignMore'", TextView.class);
        target.mLlSignMore = Utils.findRequiredViewAsType(view, R.id.ll_sign_more, "field 'mLlSignMore'", LinearLayout.class);
        target.mFlLottery = Utils.findRequiredViewAsType(view, R.id.fl_lottery, "field 'mFlLottery'", FrameLayout.class);
    }

    /**
     * Copying target to a local and nulling the field before any other work means a repeated call
     * fails at the check above rather than touching half-cleared state.
     */
    @Override
    public void unbind() {
        MyPointsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the target's references to the views, so the activity no longer
        // keeps this view tree reachable after unbind.
        target.mIvHead = null;
        target.mTvPoint = null;
        target.mTvPointDetail = null;
        target.mTvSignCount = null;
        target.mTvTask = null;
        target.mTaskRecycler = null;
        target.mRecyclerView = null;
        target.mFlWinningLog = null;
        target.mSmartRefreshLayout = null;
        target.mCommonTabLayout = null;
        target.mLotteryView = null;
        target.mBtSign1 = null;
        target.mTvSign1 = null;
        target.mBtSign2 = null;
        target.mTvSign2 = null;
        target.mBtSign3 = null;
        target.mTvSign3 = null;
        target.mBtSign4 = null;
        target.mTvSign4 = null;
        target.mBtSign5 = null;
        target.mTvSign5 = null;
        target.mBtSign6 = null;
        target.mTvSign6 = null;
        target.mBtSign7 = null;
        target.mTvSign7 = null;
        target.mLlSign = null;
        target.mBtSignMore = null;
        target.mTvSignMore = null;
        target.mLlSignMore = null;
        target.mFlLottery = null;

        // Each anonymous listener captured the target. Clearing the listeners removes that
        // view-to-activity link, and the stored views are dropped afterwards.
        pointDetailButton.setOnClickListener(null);
        pointDetailButton = null;
        signButton1.setOnClickListener(null);
        signButton1 = null;
        signButton2.setOnClickListener(null);
        signButton2 = null;
        signButton3.setOnClickListener(null);
        signButton3 = null;
        signButton4.setOnClickListener(null);
        signButton4 = null;
        signButton5.setOnClickListener(null);
        signButton5 = null;
        signButton6.setOnClickListener(null);
        signButton6 = null;
        signButton7.setOnClickListener(null);
        signButton7 = null;
        signMoreButton.setOnClickListener(null);
        signMoreButton = null;

        // Runs last, so the base class releases its own bindings only after this class has
        // released everything it added.
        super.unbind();
    }
}
