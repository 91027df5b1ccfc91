/*
 * Shows the reward record list for a diary. The presenter gets the recycler view and the diary id
 * ("p0") from this view, and sends back the total through showSum(). The screen opens with the
 * action bar and top state layout hidden. When the author ("p1") is the signed-in user, the total
 * is shown and the reward-again controls are hidden. Reward-again closes this screen and opens
 * DiaryRewardActivity for the same diary and author.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.DiaryAuthor;
import com.galrimex.autocode.contract.TipListContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

/**
 * 日记奖励记录
 */

public class DiaryRewardRecordActivity extends ActionbarActivity<TipListContract.TipListPresenter> implements TipListContract.TipListView {
    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.reward_amount)
    TextView rewardAmount;
    @BindView(R.id.reward_again)
    TextView rewardAgain;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.reward_operate_layout)
    RelativeLayout rewardOperateLayout;
    @BindView(R.id.reward_amount_layout)
    LinearLayout rewardAmountLayout;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.title)
    TextView title;
    /**
     * Read from "p0" and returned by getDiaryId() as the diary id the presenter loads records for.
     */
    private int rewardType;
    private DiaryAuthor author;

    @Override
    public int getLayoutId() {
        return R.layout.activity_diary_reward_record;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarVisibility(View.GONE);
        topStateLayout.setVisibility(View.GONE);

        if (savedInstanceState == null) {
            rewardType = getIntent().getIntExtra("p0", 0);
            author = (DiaryAuthor) getIntent().getSerializableExtra("p1");
        } else {
            // Bundle.getInt without a default returns 0 when the key is missing.
            rewardType = savedInstanceState.getInt("p0");
            author = (DiaryAuthor) savedInstanceState.getSerializable("p1");
        }
        // The author's id is compared with the int stored under "CUserId"; a null author keeps the
        // screen in its visitor layout.
        if (author != null && author.getUserId() == SpUtils.getInt("CUserId")) {
            topStateLayout.setVisibility(View.VISIBLE);
            rewardOperateLayout.setVisibility(View.GONE);
            rewardAmountLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", rewardType);
        outState.putSerializable("p1", author);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return commonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public void setNoDataVisible(boolean isComplete) {

    }

    @Override
    public int getDiaryId() {
        return rewardType;
    }

    @OnClick({R.id.reward_again, R.id.close, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reward_again:
                // This screen is closed before the reward screen opens, passing the same id and
                // author it was given.
                exit();
                advance(DiaryRewardActivity.class, rewardType, author);
                break;
            case R.id.close:
                exit();
                break;
            case R.id.ll_back:
                exit();
                break;
        }
    }

    @Override
    public void showSum(double sum) {
        // Joins "¥" to the double's default string form, so 5.88 shows as "¥5.88" and 10 shows as
        // "¥10.0".
        rewardAmount.setText("¥" + sum);
    }
}
