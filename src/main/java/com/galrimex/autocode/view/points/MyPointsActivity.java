/*
 * Shows a points screen with the user's avatar and balance, an eight-slot lottery, a seven-day
 * sign-in strip or a streak panel, a tabbed list, a task list and a winning log. The presenter
 * pushes data in through showUser, showPrizes, refreshPrizeAt and showSignTask, and reads the
 * lists, refresh layout and tab-derived id from the getters. User actions flow back out: a tab
 * change reloads the first page, the lottery start asks for prizes, and sign-in taps call signIn.
 * initView must run before getLogRecyclerView is used, because that list is created there.
 */
package com.galrimex.autocode.view.points;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.PointPrize;
import com.galrimex.autocode.bean.PointsTask;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.contract.points.MyPointsContract;
import com.galrimex.autocode.utils.DateUtils;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.widget.LotteryView;
import com.galrimex.autocode.widget.PrizeDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.base.TabEntity;
import me.jessyan.armscomponent.commonsdk.utils.ClickUtils;
import me.jessyan.armscomponent.commonsdk.utils.SpannableBuilder;

import xyz.belvador.airship.utils.StatusBarUtils;

@ActivityScope
public class MyPointsActivity extends ActionbarActivity<MyPointsContract.MyPointsPresenter> implements MyPointsContract.MyPointsView {

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_point)
    TextView mTvPoint;
    @BindView(R.id.tv_point_detail)
    TextView mTvPointDetail;
    @BindView(R.id.tv_sign_1)
    TextView mTvSign1;
    @BindView(R.id.tv_sign_2)
    TextView mTvSign2;
    @BindView(R.id.tv_sign_3)
    TextView mTvSign3;
    @BindView(R.id.tv_sign_4)
    TextView mTvSign4;
    @BindView(R.id.tv_sign_5)
    TextView mTvSign5;
    @BindView(R.id.tv_sign_6)
    TextView mTvSign6;
    @BindView(R.id.tv_sign_7)
    TextView mTvSign7;
    @BindView(R.id.tv_sign_count)
    TextView mTvSignCount;
    @BindView(R.id.bt_sign_1)
    TextView mBtSign1;
    @BindView(R.id.bt_sign_2)
    TextView mBtSign2;
    @BindView(R.id.bt_sign_3)
    TextView mBtSign3;
    @BindView(R.id.bt_sign_4)
    TextView mBtSign4;
    @BindView(R.id.bt_sign_5)
    TextView mBtSign5;
    @BindView(R.id.bt_sign_6)
    TextView mBtSign6;
    @BindView(R.id.bt_sign_7)
    TextView mBtSign7;
    @BindView(R.id.ll_sign)
    LinearLayout mLlSign;
    @BindView(R.id.tv_sign_more)
    TextView mTvSignMore;
    @BindView(R.id.bt_sign_more)
    TextView mBtSignMore;
    @BindView(R.id.ll_sign_more)
    LinearLayout mLlSignMore;
    @BindView(R.id.lv_lottery)
    LotteryView mLotteryView;
    @BindView(R.id.fl_lottery)
    FrameLayout mFlLottery;
    @BindView(R.id.fl_winning_log)
    FrameLayout mFlWinningLog;
    @BindView(R.id.common_tablayout)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.task_recycler)
    RecyclerView mTaskRecycler;
    @BindView(R.id.tv_task)
    TextView mTvTask;

    /**
     * Winning-log list built in initView rather than bound from the layout, so it is null before
     * initView runs.
     */
    RecyclerView winningLogRecycler;

    @Override
    public void initPresenter() {
	mPresenter.initPresenter(MyPointsActivity.this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        topStateLayout.setVisibility(View.GONE);
        setBottomLineVisibility(View.GONE);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorOrenagfe), 0);
        setActionbarColor(R.color.colorOrenagfe);
        setTitleText("任务中心");
	// Two tabs at index 0 and 1; getUserId turns index 0 into 2 and index 1 into 1.
	ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
	mTabEntities.add(new TabEntity("实物"));
	mTabEntities.add(new TabEntity("虚拟"));
	mCommonTabLayout.setTabData(mTabEntities);
	mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
	    @Override
	    public void onTabSelect(int position) {
		// The position is not passed on; getUserId reads the current tab from the layout instead.
		mPresenter.loadFirstPage();
	    }

	    // Tapping the tab that is already selected does nothing.
	    @Override
	    public void onTabReselect(int position) {

	    }
	});
	// dispatchTouchEvent returns true without calling super, so no touch reaches the items or the
	// two handlers below, and the user cannot scroll this list.
	winningLogRecycler = new RecyclerView(MyPointsActivity.this) {
	    //不响应事件，但是把消息消耗掉
	    @Override
	    public boolean onTouchEvent(MotionEvent event) {
		return true;
	    }

	    @Override
	    public boolean onInterceptTouchEvent(MotionEvent event) {
		return true;
	    }

	    @Override
	    public boolean dispatchTouchEvent(MotionEvent ev) {
		return true;
	    }
	};
	// Index 0 makes it the first child of the frame, drawn beneath any views already in it.
	mFlWinningLog.addView(winningLogRecycler, 0);
    }

    @Override
    public int getLayoutId() {
	return R.layout.activity_my_points;
    }

    @Override
    public void showUser(User user) {
	// A null user leaves the avatar and balance as they were.
	if (user != null) {
	    ImageLoader2.loadTransformedImage(mActivity, user.picFile, mIvHead, R.drawable.center_img_default_avatar);
	    // The balance is the raw points value with a unit suffix, e.g. 120 becomes "120码头币".
	    mTvPoint.setText(String.format("%s码头币", user.points));
	}
    }

    @Override
    public void showPrizes(List<PointPrize> prizeEntityList, final String lotteryCount) {
	// A null list or fewer than eight prizes returns before the lottery is filled, wired or made
	// visible.
	if (prizeEntityList == null || prizeEntityList.size() < 8) {
	    return;
	}
	for (final PointPrize prize : prizeEntityList) {
	    // Bitmaps load asynchronously, so setPrizes below gets the list before the icons arrive;
	    // each icon is stored on its prize object when it is ready.
	    Glide.with(this).load(ImageLoader2.getFullUrl(prize.getPccoverImg())).asBitmap().into(new SimpleTarget<Bitmap>() {
		@Override
		public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
		    applyBitmap(resource, glideAnimation);
		}

		/**
		 * 把bitmap应用到实体类
		 *
		 * @param resource
		 * @param glideAnimation
		 */
		public void applyBitmap(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
		    prize.setIcon(resource);
		}
	    });
	}
	mLotteryView.setPrizes(prizeEntityList);
	mLotteryView.setPointLotteryCount(lotteryCount);
	mLotteryView.setOnTransferWinningListener(new LotteryView.OnTransferWinningListener() {
	    @Override
	    public void onWinning(final PointPrize winnerPrize) {
		// Only a positive pcid opens the prize dialog; its claim action opens the commodity detail
		// screen with the prize's orId and true.
		if (winnerPrize.getPcid() > 0) {
		    PrizeDialog dialog = new PrizeDialog(mActivity, winnerPrize.getPcname(), winnerPrize.getPccoverImg());
		    dialog.setOnGetPrizeListener(new PrizeDialog.OnGetPrizeListener() {
			@Override
			public void getPrize() {
			    advance(PointsCommodityDetialActivity.class, winnerPrize.getOrId(), true);
			}
		    }).show();
		}
	    }
	});
	mLotteryView.setStartClickListener(new LotteryView.OnClickListener() {
	    @Override
	    public void click() {
		// Tapping start does not spin the lottery; the spin begins only in refreshPrizeAt, which
		// passes the index to start.
		mPresenter.loadPrizes(true);
	    }
	});
	mFlLottery.setVisibility(View.VISIBLE);
	mLotteryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshPrizeAt(int prizeAt) {
	mLotteryView.start(prizeAt);
    }

    @Override
    public void showSignTask(PointsTask task) {
	// A null task, or a taskModel other than 1, leaves the sign-in area unchanged.
	if (task == null) {
	    return;
	}
	if (task.getTaskModel() == 1) {
	    //签到
	    mTvSignCount.setText(SpannableBuilder.of("已连续签到").append(String.valueOf(task.getComDayCount())).setForegroundColor(Color.parseColor("#FF5A3A")).append("天").build());
	    //连续签到满七天，且不是今日刚好满七天时，显示持续签到样式
	    if (task.getComDayCount() >= 7 && !(task.getComDayCount() == 7 && DateUtils.formatDate(new Date(Long.parseLong(task.getLastComDate()))).equals(DateUtils.formatDate(new Date())))) {
		// Example: comDayCount 9 always lands here. comDayCount 7 lands here only when
		// lastComDate, parsed as epoch milliseconds, formats differently from the current time. A
		// lastComDate that is not numeric throws NumberFormatException.
		mLlSignMore.setVisibility(View.VISIBLE);
		mLlSign.setVisibility(View.INVISIBLE);
		// State 1 shows the gray "已签到" button; any other state shows the red "签到" button, whose
		// text onViewClicked checks before signing in.
		if (task.getState() == 1) {
		    mBtSignMore.setText("已签到");
		    mBtSignMore.setTextColor(Color.WHITE);
		    mBtSignMore.setBackgroundResource(R.drawable.sign_gray_big);
		} else {
		    mBtSignMore.setText("签到");
		    mBtSignMore.setTextColor(getResources().getColor(R.color.colorOrangef4));
		    mBtSignMore.setBackgroundResource(R.drawable.sign_red_big);
		}
		// The post-streak daily reward equals the day-7 value, taskPoint + 6 × taskIncrease,
		// rounded; with taskPoint 5 and taskIncrease 2 the text gives 17 and a restart at 5 rising
		// by 2.
		mTvSignMore.setText(SpannableBuilder.of("注：")
				    .append("不间断签到7天后，")
				    .setForegroundColor(Color.parseColor("#F35231"))
				    .append(String.format("，每日签到所得码头币为%s码头币，如中途出现未签到，则从%s码头币开始算，然后每日递增%s码头币，最高每天可获得%s码头币。",
						     Math.round(task.getTaskPoint() + task.getTaskIncrease() * 6),
						     Math.round(task.getTaskPoint()),
						     Math.round(task.getTaskIncrease()),
						     Math.round(task.getTaskPoint() + task.getTaskIncrease() * 6)))
				    .build());
		// Returning here skips the seven-day strip setup below.
		return;
	    }
	    mLlSign.setVisibility(View.VISIBLE);
	    mLlSignMore.setVisibility(View.INVISIBLE);
	    // Day n rewards taskPoint + (n−1) × taskIncrease, rounded; with taskPoint 5 and
	    // taskIncrease 2 the slots read +5, +7, +9 up to +17.
	    mTvSign1.setText("第1天");
	    mBtSign1.setText(String.format("+%s", Math.round(task.getTaskPoint())));
	    mTvSign2.setText("第2天");
	    mBtSign2.setText(String.format("+%s", Math.round(task.getTaskPoint() + task.getTaskIncrease() * 1)));
	    mTvSign3.setText("第3天");
	    mBtSign3.setText(String.format("+%s", Math.round(task.getTaskPoint() + task.getTaskIncrease() * 2)));
	    mTvSign4.setText("第4天");
	    mBtSign4.setText(String.format("+%s", Math.round(task.getTaskPoint() + task.getTaskIncrease() * 3)));
	    mTvSign5.setText("第5天");
	    mBtSign5.setText(String.format("+%s", Math.round(task.getTaskPoint() + task.getTaskIncrease() * 4)));
	    mTvSign6.setText("第6天");
	    mBtSign6.setText(String.format("+%s", Math.round(task.getTaskPoint() + task.getTaskIncrease() * 5)));
	    mTvSign7.setText("第7天");
	    mBtSign7.setText(String.format("+%s", Math.round(task.getTaskPoint() + task.getTaskIncrease() * 6)));

	    // Every slot is reset to unsigned first because the views keep earlier styling between
	    // calls. The day labels are rewritten above for the same reason, since the unsigned style
	    // leaves label text alone while the signed style replaces it with "已签".
	    setSignStyle(false, mBtSign1, mTvSign1);
	    setSignStyle(false, mBtSign2, mTvSign2);
	    setSignStyle(false, mBtSign3, mTvSign3);
	    setSignStyle(false, mBtSign4, mTvSign4);
	    setSignStyle(false, mBtSign5, mTvSign5);
	    setSignStyle(false, mBtSign6, mTvSign6);
	    setSignStyle(false, mBtSign7, mTvSign7);

	    // The first comDayCount slots are marked signed, e.g. comDayCount 3 marks days 1 to 3 and
	    // leaves 4 to 7 unsigned; any count of 7 or more marks all seven.
	    if (task.getComDayCount() > 0) {
		setSignStyle(true, mBtSign1, mTvSign1);
	    }
	    if (task.getComDayCount() > 1) {
		setSignStyle(true, mBtSign2, mTvSign2);
	    }
	    if (task.getComDayCount() > 2) {
		setSignStyle(true, mBtSign3, mTvSign3);
	    }
	    if (task.getComDayCount() > 3) {
		setSignStyle(true, mBtSign4, mTvSign4);
	    }
	    if (task.getComDayCount() > 4) {
		setSignStyle(true, mBtSign5, mTvSign5);
	    }
	    if (task.getComDayCount() > 5) {
		setSignStyle(true, mBtSign6, mTvSign6);
	    }
	    if (task.getComDayCount() > 6) {
		setSignStyle(true, mBtSign7, mTvSign7);
	    }
	}
    }

    /**
     * tvLeft is the reward button and tvRight the day label, as the callers pass them; the "已签"
     * label text set here is what onViewClicked checks to ignore taps.
     */
    private void setSignStyle(boolean isSigned, TextView tvLeft, TextView tvRight) {
	if (isSigned) {
	    tvRight.setText("已签");
	    tvRight.setTextColor(getResources().getColor(R.color.colorGray66));
	    tvLeft.setBackgroundResource(R.drawable.sign_red_small);
	    tvLeft.setTextColor(getResources().getColor(R.color.colorOrangef4));
	} else {
	    tvRight.setTextColor(getResources().getColor(R.color.colorGray99));
	    // mutate gives this drawable its own state, so the tint does not spread to other drawables
	    // loaded from sign_gray_small.
	    Drawable mCurrentDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(this, R.drawable.sign_gray_small)).mutate();
	    DrawableCompat.setTint(mCurrentDrawable, ContextCompat.getColor(this, R.color.colorGrayee));
	    tvLeft.setBackground(mCurrentDrawable);
	    tvLeft.setTextColor(getResources().getColor(R.color.colorGraycc));
	}
    }

    @Override
    public RecyclerView getTaskRecyclerView() {
	return mTaskRecycler;
    }

    @Override
    public int getUserId() {
	// Tab 0 yields 2 and tab 1 yields 1; callers get this value, not the tab index.
	return mCommonTabLayout.getCurrentTab() == 0 ? 2 : 1;
    }

    @Override
    public RecyclerView getRecyclerView() {
	return mRecyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
	return mSmartRefreshLayout;
    }

    @Override
    public RecyclerView getLogRecyclerView() {
	return winningLogRecycler;
    }

    @OnClick({R.id.tv_point_detail, R.id.bt_sign_1, R.id.bt_sign_2, R.id.bt_sign_3, R.id.bt_sign_4, R.id.bt_sign_5, R.id.bt_sign_6, R.id.bt_sign_7, R.id.bt_sign_more})
    public void onViewClicked(View view) {
	ClickUtils.preventDoubleClick(view, 200L);
	switch (view.getId()) {
	    case R.id.tv_point_detail:
		advance(PointsMyAccountActivity.class);
		break;
	    case R.id.bt_sign_more:
		// Signs in only while the button shows "签到"; in state 1 it reads "已签到" and the tap is
		// ignored.
		if ("签到".equals(mBtSignMore.getText().toString())) {
		    mPresenter.signIn();
		}
		break;
	    // Each day button signs in when its paired label is not "已签", so tapping any unsigned day,
	    // not only the next one, sends the same signIn request.
	    case R.id.bt_sign_1:
		if (!"已签".equals(mTvSign1.getText().toString())) {
		    mPresenter.signIn();
		}
		break;
	    case R.id.bt_sign_2:
		if (!"已签".equals(mTvSign2.getText().toString())) {
		    mPresenter.signIn();
		}
		break;
	    case R.id.bt_sign_3:
		if (!"已签".equals(mTvSign3.getText().toString())) {
		    mPresenter.signIn();
		}
		break;
	    case R.id.bt_sign_4:
		if (!"已签".equals(mTvSign4.getText().toString())) {
		    mPresenter.signIn();
		}
		break;
	    case R.id.bt_sign_5:
		if (!"已签".equals(mTvSign5.getText().toString())) {
		    mPresenter.signIn();
		}
		break;
	    case R.id.bt_sign_6:
		if (!"已签".equals(mTvSign6.getText().toString())) {
		    mPresenter.signIn();
		}
		break;
	    case R.id.bt_sign_7:
		if (!"已签".equals(mTvSign7.getText().toString())) {
		    mPresenter.signIn();
		}
		break;
	}
    }
}
