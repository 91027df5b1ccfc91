/*
 * Gas card purchase screen that lists cards through the gas card presenter, shows the amount to
 * pay, and sends the buy tap to the presenter to submit an order. Tapping the card image opens the
 * banner detail screen. A successful return from any launched screen makes the presenter reload
 * the cards. The presenter drives the price label through showPrice and the buy button's color
 * through setLoading.
 */
package com.galrimex.autocode.view.refueling;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.contract.refueling.GasCardContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.ActionbarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.jessyan.armscomponent.commonsdk.utils.SpanUtils;

@ActivityScope
public class RefuelingCardActivity extends ActionbarActivity<GasCardContract.GasCardPresenter> implements GasCardContract.GasCardView {

    @BindView(R.id.common_recycler)
    RecyclerView mCommonRecycler;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.iv_card_logo)
    ImageView mIvCardLogo;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;


    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle(R.string.gas_card);
        // The logo comes from a fixed image name resolved by ImageLoader2, not from the card data.
        ImageLoader2.loadImage(mContext, "refuel_img_card.png", mIvCardLogo);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mCommonRecycler;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public void showPrice(double price) {

        // The amount is formatted to two decimals behind a currency sign and appended in orange
        // after the label, so 79 shows as ¥79.00.
        mTvPrice.setText(SpanUtils.getBuilder("需支付：")
                .append(String.format("¥%.2f", price))
                .setForegroundColor(mContext.getResources().getColor(R.color.colorOrange))
                .create());
    }

    @OnClick({R.id.tv_buy, R.id.iv_card_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_card_logo:

                advance(RefuelingCardBannerActivity.class, 1);

                break;

            case R.id.tv_buy:


                mPresenter.submitCardOrder();

                break;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_refueling_card;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only on RESULT_OK, and the request code is not checked, so any child that
        // returns success causes a reload.
        if (resultCode == RESULT_OK) {
            mPresenter.loadCards();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // The buy button's background follows the presenter's flag: orange while true, gray while
        // false.
        mTvBuy.setBackgroundResource(loading ? R.color.colorOrange : R.color.colorGray);
    }

    /**
     * Intentionally empty: this screen has no no-data layout.
     */
    @Override
    public void setNoDataVisible(boolean enabled) {

    }
}
