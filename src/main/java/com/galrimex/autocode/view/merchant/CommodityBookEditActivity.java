/*
 * Lets a user book a visit for one service commodity. The commodity arrives serialized under the
 * "p0" key, from the intent or from saved state, and its merchant, name, description and price are
 * shown. The user then picks a visit time and enters contact and vehicle details. Save checks the
 * fields in a fixed order and hands them to the presenter's submit; the presenter answers through
 * showResult with an order id. That id reveals the success panel and is later passed by the back
 * button to the order detail screen. The picked Date lives in bookTime, shared by the picker
 * callback, the save check and the submit call.
 */
package com.galrimex.autocode.view.merchant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.ServiceCommodity;
import com.galrimex.autocode.contract.merchant.SubmitContract;
import com.galrimex.autocode.utils.DateUtils;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.view.order.OrderBookDetailActivity;
import com.galrimex.autocode.widget.MapRouteDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.coorchice.library.SuperTextView;

import java.util.Calendar;
import java.util.Date;

import xyz.belvador.airship.utils.ToastUtils;

public class CommodityBookEditActivity extends ActionbarActivity<SubmitContract.SubmitPresenter>
        implements SubmitContract.SubmitView {
    @BindView(R.id.tv_merchantName)
    SuperTextView mTvMerchantName;
    @BindView(R.id.tv_commodityName)
    TextView mTvCommodityName;
    @BindView(R.id.tv_currentPrice)
    TextView mTvCurrentPrice;
    @BindView(R.id.tv_commodityDesc)
    TextView mTvCommodityDesc;
    @BindView(R.id.tv_book_date)
    TextView mTvBookDate;
    @BindView(R.id.tv_book_time)
    TextView mTvBookTime;
    @BindView(R.id.et_contact)
    EditText mEtContact;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.tv_carModel)
    EditText mTvCarModel;
    @BindView(R.id.tv_plateNumber)
    EditText mTvPlateNumber;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.bt_save)
    Button mBtSave;

    @BindView(R.id.tv_merchant_name)
    TextView mTvSuccMerchantName;
    @BindView(R.id.tv_service_name)
    TextView mTvSuccServiceName;
    @BindView(R.id.tv_time)
    TextView mTvSuccTime;
    @BindView(R.id.stv_gps)
    SuperTextView mStvGps;
    @BindView(R.id.stv_back)
    SuperTextView mStvBack;
    @BindView(R.id.ll_success)
    LinearLayout mLlSuccess;

    /**
     * Created on the first date or time tap and reused afterwards, so its earliest selectable
     * moment stays fixed at the server time read on that first tap.
     */
    TimePickerView timePicker;
    /**
     * Null until the user confirms a choice in the picker, and save refuses to submit while it is
     * null.
     */
    Date bookTime;
    private ServiceCommodity commodity;
    /**
     * Set only by showResult, so it stays null until a submit succeeds.
     */
    private String orderId;

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("预约下单");
        // A fresh launch reads the commodity from the intent; a recreated activity reads it from
        // the bundle written by onSaveInstanceState under the same "p0" key.
        if (savedInstanceState == null) {
            commodity = (ServiceCommodity) getIntent().getSerializableExtra("p0");
        } else {
            commodity = (ServiceCommodity) savedInstanceState.getSerializable("p0");
        }
        // With no commodity nothing can be booked, so the screen shows an error toast and closes
        // instead of filling its views.
        if ((commodity == null)) {
            ToastUtils.show("订单出错,请重新预约");
            this.finish();
        } else {
            fillCommodityInfo();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the commodity across recreation so initView can restore it without relying on the
        // intent.
        outState.putSerializable("p0", commodity);
    }

    private void fillCommodityInfo() {
        if (commodity != null) {
            mTvMerchantName.setText(commodity.getMerchantName());
            mTvCommodityName.setText(commodity.getCommodityName());
            mTvCommodityDesc.setText(commodity.getCommodityDesc());
            // The price goes through its string form after a yen sign, e.g. a price of 99.5 shows
            // as ¥99.5.
            mTvCurrentPrice.setText(String.format("¥%s", commodity.getCurrentPrice()));
        }
    }

    @OnClick({R.id.tv_book_date, R.id.tv_book_time, R.id.bt_save, R.id.stv_gps, R.id.stv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                // When ClickUtils.fastClick returns true, the tap is dropped and nothing is
                // submitted.
                if (me.jessyan.armscomponent.commonsdk.utils.ClickUtils.fastClick()) {
                    return;
                }
                if (commodity == null) {
                    return;
                }
                // Checks run in order: time, contact, mobile, car model, plate. Only the first
                // missing one is reported, and nothing is sent. Text that is empty after trimming
                // counts as missing, so a field holding only spaces fails.
                if (bookTime == null) {
                    ToastUtils.show("请选择预约到店时间");
                    return;
                }
                if (TextUtils.isEmpty(mEtContact.getText().toString().trim())) {
                    ToastUtils.show("请输入联系人");
                    return;
                }
                if (TextUtils.isEmpty(mEtMobile.getText().toString().trim())) {
                    ToastUtils.show("请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(mTvCarModel.getText().toString().trim())) {
                    ToastUtils.show("请输入需要服务的车型如奥迪A4L");
                    return;
                }
                if (TextUtils.isEmpty(mTvPlateNumber.getText().toString().trim())) {
                    ToastUtils.show("请输入车牌号");
                    return;
                }
                // The booking time is sent as epoch milliseconds. Contact and mobile are trimmed;
                // plate number, car model and remark go as typed, and the remark may be empty.
                mPresenter.submit(commodity.getSerCommId(),
                        bookTime.getTime(),
                        mTvPlateNumber.getText().toString(),
                        mTvCarModel.getText().toString(),
                        mEtContact.getText().toString().trim(),
                        mEtMobile.getText().toString().trim(),
                        mEtRemark.getText().toString());
                break;
            case R.id.stv_gps:
                // Opens a route dialog to the merchant's stored latitude and longitude, labelled
                // with the merchant name.
                if (commodity != null)
                    new MapRouteDialog(mActivity,
                            commodity.gpsLatitude,
                            commodity.gpsLongitude,
                            commodity.merchantName).show();
                break;
            case R.id.stv_back:
                // Opens the order detail screen with the id from showResult, then closes this
                // screen.
                advance(OrderBookDetailActivity.class, orderId);
                this.finish();
                break;
            case R.id.tv_book_date:
            case R.id.tv_book_time:
                if (timePicker == null) {
                    // The range starts at DateUtils.getServerTime rather than the device clock,
                    // and the null end leaves the future open.
                    Calendar selectedTime = Calendar.getInstance();
                    selectedTime.setTime(DateUtils.getServerTime());

                    timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            // The chosen date is stored and split into a date label and an HH:mm
                            // label, e.g. 14:05 for five past two in the afternoon.
                            bookTime = date;
                            mTvBookDate.setText(DateUtils.formatDate(date));
                            mTvBookTime.setText(DateUtils.formatPattern(date, "HH:mm"));
                        }
                    })
                            .setRangDate(selectedTime, null)
                            .setType(new boolean[]{true, true, true, true, true, false})
                            .build();
                }
                timePicker.show();
                break;
        }
    }

    @Override
    public void showResult(String orderId) {
        this.orderId = orderId;
        // The summary is built from the labels already on screen, so it repeats exactly the
        // merchant, service and time the user saw.
        mLlSuccess.setVisibility(View.VISIBLE);
        mTvSuccMerchantName.setText(String.format("预约商家:%s", mTvMerchantName.getText()));
        mTvSuccServiceName.setText(String.format("预约服务:%s", mTvCommodityName.getText()));
        mTvSuccTime.setText(String.format("预约时间:%s %s", mTvBookDate.getText(), mTvBookTime.getText()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_detail;
    }
}
