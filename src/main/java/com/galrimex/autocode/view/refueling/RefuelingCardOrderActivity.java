/*
 * Order form for buying a fuel card. It reads the chosen card from the intent or from saved state,
 * then fills the card name, the struck-through face value, the discounted price and the image,
 * with the count starting at one. The consignee screen returns a name, mobile and address, which
 * fill the receiver fields and recolor the buy button. Count changes and the pay tap go to the
 * refueling presenter. The card, receiver fields and remark are exposed through the view getters,
 * and totals come back through showCountAndPrice.
 */
package com.galrimex.autocode.view.refueling;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.RefuelingCard;
import com.galrimex.autocode.contract.refueling.RefuelingContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.utils.PreciseMath;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.widget.HintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.jessyan.armscomponent.commonsdk.utils.SpanUtils;

import xyz.belvador.airship.utils.ScreenUtils;

public class RefuelingCardOrderActivity extends ActionbarActivity<RefuelingContract.RefuelingPresenter> implements RefuelingContract.RefuelingView {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_addr)
    TextView mTvAddr;
    @BindView(R.id.ll_add_addr)
    LinearLayout mLlAddAddr;
    @BindView(R.id.iv_card_logo)
    ImageView mIvCardLogo;
    @BindView(R.id.tv_card_name)
    TextView mTvCardName;
    @BindView(R.id.tv_card_current_price)
    TextView mTvCardCurrentPrice;
    @BindView(R.id.tv_card_original_price)
    TextView mTvCardOriginalPrice;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;


    /**
     * The card being ordered. If the launch carried none it is null: the card views keep their
     * layout defaults and getCard returns null.
     */
    RefuelingCard card;

    @Override
    public void initPresenter() {

        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setActionbarTitle("填写订单");

        // On first launch the card comes from the intent's p0 extra; after recreation the copy
        // saved under the same key is used.
        if (savedInstanceState == null) {
            card = (RefuelingCard) getIntent().getSerializableExtra("p0");
        } else {
            card = (RefuelingCard) savedInstanceState.getSerializable("p0");
        }

        if (card != null) {
            // Math.round turns the face value into a whole number for the name, so 1000.0 shows as
            // 1000.
            mTvCardName.setText(String.format("昆仑好客%s元加油卡", Math.round(card.getFaceValue())));
            mTvCardOriginalPrice.setText(SpanUtils.getBuilder(String.format("¥%.2f", card.getFaceValue())).setStrikethrough().create());

            // The discount is on a scale of ten, so the price is face value times discount divided
            // by 10. For example 1000 × 7.9 ÷ 10 = 790, shown as ¥790.00.
            double currentPrice = PreciseMath.divide2(PreciseMath.multiply2(card.getFaceValue(), card.getDiscount()), 10.0);
            mTvCardCurrentPrice.setText(String.format("¥%.2f", currentPrice));

            // Seeds the count label with 1 and the total with one card's price; later changes
            // arrive through showCountAndPrice.
            showCountAndPrice(1, currentPrice);

            // Falls back to the fixed card image when imgFile is null or empty, and uses an 8 dp
            // corner radius.
            ImageLoader2.loadRoundedImageRadius(mContext, !TextUtils.isEmpty(card.getImgFile()) ? card.getImgFile() : "refuel_img_card.png", mIvCardLogo, ScreenUtils.dp2px(8), R.drawable.default_img2);
        }

    }

    @Override
    public RefuelingCard getCard() {
        return card;
    }

    /**
     * This is the persistable overload, so it runs only with persistent state; otherwise the
     * plain overload below saves the card.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putSerializable("p0", card);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("p0", card);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any successful result that carries data is treated as a consignee reply, whatever the
        // request code, and the add-address row is then hidden.
        if (resultCode == RESULT_OK && data != null) {
            mLlAddAddr.setVisibility(View.GONE);

            mTvName.setText(data.getStringExtra("name"));
            mTvMobile.setText(data.getStringExtra("mobile"));
            mTvAddr.setText(data.getStringExtra("address"));

            // Only the background color changes, and taps on buy reach onViewClicked either way.
            setBuyEnabled(true);
        }
    }

    @OnClick({R.id.ll_add_addr, R.id.ll_addr, R.id.iv_subtraction, R.id.iv_add, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_addr:


                advanceForResult(RefuelingCardOrderConsigneeActivity.class, 100);


                break;

            case R.id.ll_addr:


                // Editing passes the current trimmed name, phone and address to the consignee
                // screen, while the add row opens it with no values. Both use request code 100.
                advanceForResult(RefuelingCardOrderConsigneeActivity.class, 100, getReceiverName(), getReceiverPhone(), getReceiverAddress());


                break;

            case R.id.iv_subtraction:


                mPresenter.decreaseCount();


                break;

            case R.id.iv_add:


                mPresenter.increaseCount();


                break;

            case R.id.tv_buy:


                mPresenter.pay();

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refueling_card_order;
    }

    @Override
    public void showCountAndPrice(int count, double total) {
        mTvNumber.setText(String.valueOf(count));

        mTvPrice.setText(SpanUtils.getBuilder("需支付：")
                .append(String.format("¥%.2f", total))
                .setForegroundColor(mContext.getResources().getColor(R.color.colorOrange))
                .create());
    }

    /**
     * payResult is not read, so every call asks for confirmation before leaving.
     */
    public void exit(boolean payResult) {
        showExitDialog();
    }

    private void showExitDialog() {
        new HintDialog.Builder(mActivity)
                .setTitle("确认退出支付界面？")
                .setRightButtonColor(mContext.getResources().getColor(R.color.colorOrange))
                .setLeftButton("取消")
                .setRightButton("确认")
                .setOnClickListener(new HintDialog.OnClickListener() {
                    @Override
                    public void onClick(HintDialog.Builder builder, View v, int which, Object tag) {
                        // A which of -1 finishes the activity. Any other value only dismisses the
                        // dialog and keeps the order screen open.
                        if (which == -1) {
                            finish();
                        } else {
                            builder.getDialog().dismiss();
                        }
                    }
                })
                .show();
    }

    /**
     * The receiver getters return trimmed label text, which is whatever the layout shows until a
     * consignee result fills it.
     */
    @Override
    public String getReceiverName() {
        return mTvName.getText().toString().trim();
    }

    @Override
    public String getReceiverPhone() {
        return mTvMobile.getText().toString().trim();
    }

    @Override
    public String getReceiverAddress() {
        return mTvAddr.getText().toString().trim();
    }

    /**
     * The text is trimmed, so remark input made only of whitespace comes back empty.
     */
    @Override
    public String getRemark() {
        return mEtRemark.getText().toString().trim();
    }

    public void setBuyEnabled(boolean enabled) {
        mTvBuy.setBackgroundResource(enabled ? R.color.colorOrange : R.color.colorGray);
    }
}
