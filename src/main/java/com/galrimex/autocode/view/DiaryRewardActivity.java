/*
 * Lets the user tip a diary's author by choosing one of six fixed amounts and paying through a
 * PayDialog. The diary id ("p0") and the author ("p1") come from the intent on first launch, or
 * from the saved state after recreation. The presenter is handed this view: it reads the id and
 * author through getDiaryId() and getAuthor(), pushes the user's balance back through
 * showBalance(), and receives the split fees in startPay() after the dialog's callback. Selection
 * state lives in selectedIndex and selectedAmount, which selectAmountIndex() keeps in step with
 * the highlighted button.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.DiaryAuthor;
import com.galrimex.autocode.contract.RewardContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.widget.PayDialog;

import xyz.belvador.airship.utils.Log;

/**
 * 日记打赏
 */
@ActivityScope
public class DiaryRewardActivity extends ActionbarActivity<RewardContract.RewardPresenter> implements RewardContract.RewardView {
    @BindView(R.id.do_reward)
    TextView doReward;
    @BindView(R.id.iamge_back)
    ImageView iamgeBack;
    @BindView(R.id.reward_icon)
    ImageView rewardIcon;
    @BindView(R.id.reward_name)
    TextView rewardName;
    @BindView(R.id.num_1)
    TextView num1;
    @BindView(R.id.num_2)
    TextView num2;
    @BindView(R.id.num_3)
    TextView num3;
    @BindView(R.id.num_4)
    TextView num4;
    @BindView(R.id.num_5)
    TextView num5;
    @BindView(R.id.num_6)
    TextView num6;
    @BindView(R.id.amount_layout)
    LinearLayout amountLayout;
    /**
     * Read from "p0" and returned by getDiaryId(), so the presenter uses it as the diary id.
     */
    private int rewardType;
    private DiaryAuthor author;
    /**
     * Starts at -1 so the first selectAmountIndex(0) in initView is not skipped by the
     * repeat-selection check.
     */
    private int selectedIndex = -1;
    private double selectedAmount;
    /**
     * Stays 0 until the presenter calls showBalance(); whatever value it holds when the reward
     * button is tapped goes into the PayDialog.
     */
    private double balance;

    @Override
    public int getLayoutId() {
        return R.layout.activity_diary_reward;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The action bar and the top state layout are hidden; the layout's own back image takes
        // their place.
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
        // Preselects the first amount, so a tap on reward with no choice made pays 0.88.
        selectAmountIndex(0);
        // An author must be present under "p1"; these calls dereference it without a check.
        Log.e("author==" + author.getImgFile());
        // Loads the author's image into the round icon, with default_headportrait passed as the
        // fallback resource.
        ImageLoader2.loadTransformedImage(mContext, author.getImgFile(), rewardIcon, R.drawable.default_headportrait);
        rewardName.setText(author.getNickName());
    }

    /**
     * Saves both keys so initView can restore the id and author after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", rewardType);
        outState.putSerializable("p1", author);
    }

    /**
     * One handler covers eight views; num_1 to num_6 map to indices 0 to 5.
     */
    @OnClick({R.id.iamge_back, R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4, R.id.num_5, R.id.num_6, R.id.do_reward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iamge_back://返回
                exit();
                break;
            case R.id.num_1://选择金额
                selectAmountIndex(0);
                break;
            case R.id.num_2:
                selectAmountIndex(1);
                break;
            case R.id.num_3:
                selectAmountIndex(2);
                break;
            case R.id.num_4:
                selectAmountIndex(3);
                break;
            case R.id.num_5:
                selectAmountIndex(4);
                break;
            case R.id.num_6:
                selectAmountIndex(5);
                break;
            case R.id.do_reward://打赏
                // The dialog receives the amount and balance as they are at the time of the tap;
                // its callback passes the fee split straight to the presenter. For example,
                // choosing num_4 and then tapping reward opens the dialog with 5.88.
                new PayDialog(mActivity, selectedAmount, balance, new PayDialog.PayCallback() {
                    @Override
                    public void onPay(int type, double yetotal_fee, double otherTotal_fee, double total_fee) {
                        Log.e("type" + type);
                        Log.e("yetotal_fee" + yetotal_fee);
                        Log.e("otherTotal_fee" + otherTotal_fee);
                        Log.e("total_fee" + total_fee);
                        mPresenter.startPay(type, yetotal_fee, otherTotal_fee, total_fee);
                    }
                }).show();
                break;
        }
    }

    /**
     * 选择金额
     */
    public void selectAmountIndex(int index) {
        // A repeat tap on the selected amount does nothing. An index outside 0 to 5 leaves every
        // background unchanged, but it is still stored, and the amount keeps its previous value.
        if (index == selectedIndex) return;
        // Each case gives the chosen button the orange outline and all other buttons the gray one,
        // so exactly one amount is highlighted.
        switch (index) {
            case 0:
                num1.setBackgroundResource(R.drawable.round10_line_orange);
                num2.setBackgroundResource(R.drawable.round10_line_gray);
                num3.setBackgroundResource(R.drawable.round10_line_gray);
                num4.setBackgroundResource(R.drawable.round10_line_gray);
                num5.setBackgroundResource(R.drawable.round10_line_gray);
                num6.setBackgroundResource(R.drawable.round10_line_gray);
                break;
            case 1:
                num1.setBackgroundResource(R.drawable.round10_line_gray);
                num2.setBackgroundResource(R.drawable.round10_line_orange);
                num3.setBackgroundResource(R.drawable.round10_line_gray);
                num4.setBackgroundResource(R.drawable.round10_line_gray);
                num5.setBackgroundResource(R.drawable.round10_line_gray);
                num6.setBackgroundResource(R.drawable.round10_line_gray);
                break;
            case 2:
                num1.setBackgroundResource(R.drawable.round10_line_gray);
                num2.setBackgroundResource(R.drawable.round10_line_gray);
                num3.setBackgroundResource(R.drawable.round10_line_orange);
                num4.setBackgroundResource(R.drawable.round10_line_gray);
                num5.setBackgroundResource(R.drawable.round10_line_gray);
                num6.setBackgroundResource(R.drawable.round10_line_gray);
                break;
            case 3:
                num1.setBackgroundResource(R.drawable.round10_line_gray);
                num2.setBackgroundResource(R.drawable.round10_line_gray);
                num3.setBackgroundResource(R.drawable.round10_line_gray);
                num4.setBackgroundResource(R.drawable.round10_line_orange);
                num5.setBackgroundResource(R.drawable.round10_line_gray);
                num6.setBackgroundResource(R.drawable.round10_line_gray);
                break;
            case 4:
                num1.setBackgroundResource(R.drawable.round10_line_gray);
                num2.setBackgroundResource(R.drawable.round10_line_gray);
                num3.setBackgroundResource(R.drawable.round10_line_gray);
                num4.setBackgroundResource(R.drawable.round10_line_gray);
                num5.setBackgroundResource(R.drawable.round10_line_orange);
                num6.setBackgroundResource(R.drawable.round10_line_gray);
                break;
            case 5:
                num1.setBackgroundResource(R.drawable.round10_line_gray);
                num2.setBackgroundResource(R.drawable.round10_line_gray);
                num3.setBackgroundResource(R.drawable.round10_line_gray);
                num4.setBackgroundResource(R.drawable.round10_line_gray);
                num5.setBackgroundResource(R.drawable.round10_line_gray);
                num6.setBackgroundResource(R.drawable.round10_line_orange);
                break;
        }
        // Recorded before the amount is updated, so the guard above sees this index on the next
        // call.
        selectedIndex = index;
        updateSelectedAmount(index);
    }

    /**
     * 根据当前选择的index  更新真正的金额
     */
    private void updateSelectedAmount(int index) {
        // Fixed table: index 0 gives 0.88, 1 gives 1.88, 2 gives 2.88, 3 gives 5.88, 4 gives 8.88
        // and 5 gives 18.8.
        switch (index) {
            case 0:
                selectedAmount = 0.88;
                break;
            case 1:
                selectedAmount = 1.88;
                break;
            case 2:
                selectedAmount = 2.88;
                break;
            case 3:
                selectedAmount = 5.88;
                break;
            case 4:
                selectedAmount = 8.88;
                break;
            case 5:
                selectedAmount = 18.8;
                break;
        }
        Log.e("seleteAmount==" + selectedAmount);
    }

    @Override
    public void showBalance(double available) {
        balance = available;
    }

    @Override
    public int getDiaryId() {
        return rewardType;
    }

    @Override
    public DiaryAuthor getAuthor() {
        return author;
    }
}
