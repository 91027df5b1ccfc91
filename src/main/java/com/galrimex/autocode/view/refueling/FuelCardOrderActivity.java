/*
 * Order form for buying a fuel card. It shows the card from the "p0" extra, starts at quantity 1,
 * and warns once per initView that the order expires. Receiver details come back from
 * PointsAddressManagerActivity with request code 100. The presenter owns the quantity and payment
 * and reads the card, receiver fields and remark back from this view. Quantity and total reach the
 * screen only through updateQuantity.
 */
package com.galrimex.autocode.view.refueling;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.FuelOrder;
import com.galrimex.autocode.bean.PointsAddress;
import com.galrimex.autocode.contract.refueling.RefuelingPayContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.view.points.PointsAddressManagerActivity;
import com.galrimex.autocode.widget.HintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.jessyan.armscomponent.commonsdk.utils.SpanUtils;

import xyz.belvador.airship.utils.ScreenUtils;

@ActivityScope
public class FuelCardOrderActivity extends ActionbarActivity<RefuelingPayContract.PaymentPresenter> implements RefuelingPayContract.PaymentView {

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
     * Id of the chosen address, 0 until an address comes back from the address screen; it is
     * passed to that screen when the current address is tapped.
     */
    private int addressId;

    /**
     * Order being filled in, restored from the intent or saved state; the presenter reads it
     * through getFuelOrder.
     */
    private FuelOrder order;

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setTitleText("填写订单");

        // A fresh start reads the order from the launching intent and a recreation reads it from
        // the Bundle, both under "p0".
        if (savedInstanceState == null)
            order = (FuelOrder) getIntent().getSerializableExtra("p0");
        else
            order = (FuelOrder) savedInstanceState.getSerializable("p0");

        if (order != null) {
            mTvCardName.setText(order.getCardName());
            mTvCardOriginalPrice.setText(SpanUtils.getBuilder(String.format("¥%.2f", order.getOrigUnitPrice())).setStrikethrough().create());
            mTvCardCurrentPrice.setText(String.format("¥%.2f", order.getCurUnitPrice()));

            // Seeds the display with one card at the current unit price, so a unit price of 95.5
            // shows quantity 1 and "需支付：¥95.50".
            updateQuantity(1, order.getCurUnitPrice());
        }
        if (order != null) {
            ImageLoader2.loadRoundedImageRadius(mContext, order.getBackgroundImg(), mIvCardLogo, ScreenUtils.dp2px(8f), R.drawable.bg_fuelcard);
        }

        // The warning is non-cancelable, so the only way to close it is the right button. It says
        // to pay within 10 minutes or the order is cancelled. Because initView reruns after
        // recreation, the warning is shown again then.
        new HintDialog.Builder(mActivity)
                .setTitle("请在10分钟以内付款，超时该订单将自动取消！")
                .setCancelable(false)
                .setRightButtonColor(mContext.getResources().getColor(R.color.colorOrange))
                .setRightButton("知道了").setOnClickListener(new HintDialog.OnClickListener() {
            @Override
            public void onClick(HintDialog.Builder builder, View view, int which, Object data) {
                builder.getDialog().dismiss();
            }
        }).show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The order is stored even when null, so a restored activity sees the same null and skips
        // the card display.
        outState.putSerializable("p0", order);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address screen's result for request 100 with an "address" extra is handled; a
        // cancel or any other request leaves the form unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK && data.getSerializableExtra("address") != null) {
            PointsAddress pointAddress = (PointsAddress) data.getSerializableExtra("address");
            mLlAddAddr.setVisibility(View.GONE);

            mTvName.setText(pointAddress.getAdcontact());
            mTvMobile.setText(pointAddress.getAdmobile());
            mTvAddr.setText(pointAddress.getAddetail());

            // Stores the returned id so a later tap on the address row opens the manager with this
            // address preselected.
            addressId = pointAddress.getAdId();

            // An address now exists, so the buy button turns orange.
            setBuyEnabled(true);
        }
    }

    @OnClick({R.id.iv_add, R.id.iv_subtraction, R.id.ll_addr, R.id.tv_buy, R.id.ll_add_addr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // Tapping plus never raises the quantity here; it only asks the presenter to show
                // its limit message.
                mPresenter.showLimitToast();
                break;
            case R.id.iv_subtraction:
                mPresenter.decreaseQuantity();
                break;
            case R.id.ll_add_addr:
                // Both address entries use request code 100, which onActivityResult matches. The
                // filled address row also passes the current addressId.
                advanceForResult(PointsAddressManagerActivity.class, 100);
                break;
            case R.id.ll_addr:
                advanceForResult(PointsAddressManagerActivity.class, 100, addressId);
                break;
            case R.id.tv_buy:
                // Payment is requested whether or not an address has been chosen; the presenter
                // reads the receiver fields, which stay empty until one is picked.
                mPresenter.pay();
                break;
        }
    }

    /**
     * Renders what the presenter computed, formatting the total to two decimals after "需支付："; 191
     * shows as "¥191.00".
     */
    @Override
    public void updateQuantity(int quantity, double totalPrice) {
        mTvNumber.setText(String.valueOf(quantity));
        mTvPrice.setText(SpanUtils.getBuilder("需支付：").append(String.format("¥%.2f", totalPrice)).setForegroundColor(mContext.getResources().getColor(R.color.colorOrange)).create());
    }

    /**
     * Leaving this screen always goes through the confirmation dialog, whatever the payment
     * outcome.
     */
    public void exit(boolean hasPayFail) {
        showCancelPaymentDialog();
    }


    private void showCancelPaymentDialog() {
        new HintDialog.Builder(mActivity)
                .setTitle("是否取消支付！")
                .setRightButtonColor(mContext.getResources().getColor(R.color.colorOrange))
                .setLeftButton("是")
                .setRightButton("继续支付")
                .setOnClickListener(new HintDialog.OnClickListener() {
                    @Override
                    public void onClick(HintDialog.Builder builder, View view, int which, Object data) {
                        // A click reported as BUTTON_NEGATIVE, the "是" choice, closes the order
                        // screen; any other button only dismisses the dialog and keeps the form
                        // open.
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            finish();
                        } else {
                            builder.getDialog().dismiss();
                        }
                    }
                }).show();
    }

    /**
     * The receiver getters return the trimmed text last written by onActivityResult, so they give
     * empty strings until an address is chosen.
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

    @Override
    public String getRemark() {
        return mEtRemark.getText().toString().trim();
    }

    /**
     * Only switches the background colour between orange and gray; the view's enabled state is not
     * changed here.
     */
    public void setBuyEnabled(boolean expressEnable) {
        mTvBuy.setBackgroundResource(expressEnable ? R.color.colorOrange : R.color.colorGray);
    }

    @Override
    public FuelOrder getFuelOrder() {
        return order;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refueling_card_order;
    }
}
