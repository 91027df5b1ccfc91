/*
 * Car sticker order detail screen that reads an order state from its intent, or from saved state
 * after recreation, and adjusts the bottom operate_button to match. State 4 shows the button
 * labelled 确定 and hides the state layout; state 3 shows it labelled 再来一单; any other state leaves
 * the layout as inflated. Whatever the label, a tap opens MyCarStickerActivity, and
 * onSaveInstanceState stores the state under p0 so the same choice is made again.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.youth.banner.Banner;

public class CarStickerDetailActivity extends ActionbarActivity {

    /**
     * Only 3 and 4 change the view, as the switch in initView shows.
     */
    private int orderState;

    /**
     * operateButton and stateLayout must be bound before initView runs, since its switch uses them
     * directly.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ad_type)
    TextView adType;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.car_left)
    TextView carLeft;
    @BindView(R.id.car_info_layout)
    LinearLayout carInfoLayout;
    @BindView(R.id.car_type)
    TextView carType;
    @BindView(R.id.car_position)
    TextView carPosition;
    @BindView(R.id.car_need)
    TextView carNeed;
    @BindView(R.id.car_day)
    TextView carDay;
    @BindView(R.id.car_day_front)
    TextView carDayFront;
    @BindView(R.id.car_day_back)
    TextView carDayBack;
    @BindView(R.id.car_day_layout)
    LinearLayout carDayLayout;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.user_car_type)
    TextView userCarType;
    @BindView(R.id.user_car_no)
    TextView userCarNo;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.user_info_layout)
    LinearLayout userInfoLayout;
    @BindView(R.id.order_date)
    TextView orderDate;
    @BindView(R.id.order_info_layout)
    LinearLayout orderInfoLayout;
    @BindView(R.id.shop_distance)
    TextView shopDistance;
    @BindView(R.id.shop_distance_layout)
    LinearLayout shopDistanceLayout;
    @BindView(R.id.shop_title_layout)
    LinearLayout shopTitleLayout;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_address)
    TextView shopAddress;
    @BindView(R.id.shopAddre)
    TextView shopAddre;
    @BindView(R.id.shop_phone)
    TextView shopPhone;
    @BindView(R.id.shop_info_layout)
    LinearLayout shopInfoLayout;
    @BindView(R.id.car_stickers_state)
    TextView carStickersState;
    @BindView(R.id.mission_time)
    TextView missionTime;
    @BindView(R.id.mission_start)
    TextView missionStart;
    @BindView(R.id.mission_end)
    TextView missionEnd;
    @BindView(R.id.mission_price)
    TextView missionPrice;
    @BindView(R.id.state_layout)
    LinearLayout stateLayout;
    @BindView(R.id.cancel_state)
    TextView cancelState;
    @BindView(R.id.cancel_layout)
    LinearLayout cancelLayout;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.cancelReason)
    TextView cancelReason;
    @BindView(R.id.cancelReason_Ll)
    LinearLayout cancelReasonLl;
    @BindView(R.id.operate_button)
    TextView operateButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_sticker_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarTitle("车贴详情");
        if (savedInstanceState == null) {
            // Defaults to 1 when the extra is absent, which matches neither case, so the button
            // keeps its inflated state.
            orderState = getIntent().getIntExtra("p0", 1);
        } else {
            // If p0 were missing, getInt would return 0, which also matches no case.
            orderState = savedInstanceState.getInt("p0");
        }

        // Example: a launch with p0 = 3 makes the button visible with 再来一单 while stateLayout stays
        // as inflated, and p0 = 4 also hides stateLayout.
        switch (orderState) {
            case 4:
                operateButton.setVisibility(View.VISIBLE);
                stateLayout.setVisibility(View.GONE);
                operateButton.setText("确定");
                break;
            case 3:
                operateButton.setVisibility(View.VISIBLE);
                operateButton.setText("再来一单");
                break;
        }

    }

    @OnClick(R.id.operate_button)
    public void onViewClicked() {
        // The label differs by state, but the destination does not.
        openActivity(MyCarStickerActivity.class);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key as the intent extra, so initView reads one name on both paths.
        outState.putInt("p0", orderState);
    }

}
