/*
 * Detail page for one fuel card promotion. The card arrives as the serializable extra "p0" and is
 * kept in saved state under the same key. initView draws the images, discount and time text from
 * the card, then the presenter loads live activity data. That data comes back through
 * showActivity, while showText and showEnded drive the buy button. Tapping the button asks the
 * presenter to submit an order, and the presenter reads the card back through getCard.
 */
package com.galrimex.autocode.view.refueling;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.FuelActivityData;
import com.galrimex.autocode.bean.FuelCardData;
import com.galrimex.autocode.contract.refueling.FuelOrderContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.ActionbarActivity;

import me.jessyan.armscomponent.commonsdk.utils.SpanUtils;

import xyz.belvador.airship.utils.StatusBarUtils;

@ActivityScope
public class FuelCardDetailActivity extends ActionbarActivity<FuelOrderContract.FuelOrderPresenter> implements FuelOrderContract.FuelOrderView {

    @BindView(R.id.iv_fuelcard)
    ImageView mIvFuelcard;
    @BindView(R.id.iv_rule)
    ImageView mIvRule;
    @BindView(R.id.bt_buy)
    Button mBtBuy;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_timeDesc)
    TextView mTvTimeDesc;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    /**
     * The card being shown; null when neither the intent nor the saved state carried "p0".
     */
    private FuelCardData card;

    /**
     * card is set only in initView, so loadActivity is requested only if initView has already run
     * and found a card.
     */
    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
        if (card != null)
            mPresenter.loadActivity(card.getCardId());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Hides the base layout's top state view and the bottom line, and tints both the status
        // bar and the action bar orange, so this screen looks unlike the default
        // ActionbarActivity.
        topStateLayout.setVisibility(View.GONE);
        setBottomLineVisibility(View.GONE);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorOrangef7), 0);
        setActionbarColor(R.color.colorOrangef7);

        setTitleText("加油卡");

        // A fresh start reads the card from the launching intent, while a recreation reads it from
        // the Bundle written in onSaveInstanceState under the same key "p0".
        if (savedInstanceState == null)
            card = (FuelCardData) getIntent().getSerializableExtra("p0");
        else
            card = (FuelCardData) savedInstanceState.getSerializable("p0");


        if (card != null) {
            ImageLoader2.loadDefaultImage(mContext, card.getBackgroundImg(), mIvFuelcard, 0);
            ImageLoader2.loadImage(mContext, card.getRuleImg(), mIvRule);
            // Whole discounts drop the decimal part and fractional ones keep it, so 8.0 shows as
            // "8" and 8.5 as "8.5". setProportion(5f) enlarges that number before the "折" suffix
            // is appended.
            mTvDiscount.setText(SpanUtils.getBuilder(
                    String.valueOf(card.getDiscount() == Math.round(card.getDiscount()) ?
                            Math.round(card.getDiscount()) +"" : card.getDiscount()+""))
                    .setProportion(5f).append("折").create());

            mTvTimeDesc.setText(String.format("活动时间：%s", card.getTimeDesc()));
        }
    }

    @Override
    public void showText(CharSequence text) {
        mBtBuy.setText(text);
    }

    /**
     * Toggles the button's enabled state and its orange or gray background together. Only the
     * enabled case resets the label, so a disabled button keeps whatever text showText last set.
     */
    @Override
    public void showEnded(boolean enabled) {
        mBtBuy.setEnabled(enabled);
        mBtBuy.setBackgroundResource(enabled ? R.drawable.bg_ljqg_orange : R.drawable.bg_ljqg_gray);
        if (enabled)
            mBtBuy.setText("立即抢购");
    }

    /**
     * Replaces the discount first drawn from the card with the one in the loaded activity data; a
     * null result leaves the card-based text in place.
     */
    @Override
    public void showActivity(FuelActivityData data) {
        if (data != null) {
            // Builds "现价：" followed by the current price, coloured #FFE63A and enlarged 3x, then
            // "元". It then appends the original price, struck through; for example, 80 and 100
            // give "现价：80元  原价:100元".
            mTvPrice.setText(SpanUtils.getBuilder("现价：").append(String.valueOf(data.getCurrentPrice())).setForegroundColor(Color.parseColor("#FFE63A")).setProportion(3f)
                    .append("元  ").append(String.format("原价:%s元", data.getOriginalPrice())).setStrikethrough().create());
            mTvDiscount.setText(SpanUtils.getBuilder(
                    String.valueOf(data.getDiscount() == Math.round(data.getDiscount()) ?
                            Math.round(data.getDiscount()) +"" : data.getDiscount()+"")).setProportion(5f).append("折").create());
        }
    }

    @Override
    public FuelCardData getCard() {
        return card;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fuelcard_detail;
    }

    /**
     * The card is written only when present, so a null card leaves no "p0" entry and the restored
     * screen again shows no card data.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (card != null)
            outState.putSerializable("p0", card);
    }

    @OnClick(R.id.bt_buy)
    public void onViewClicked() {
        // Submits only while the button is enabled, matching the state last set by showEnded.
        if (mBtBuy.isEnabled())
            mPresenter.submitOrder();
    }
}
