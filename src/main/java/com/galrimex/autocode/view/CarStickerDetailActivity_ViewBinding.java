/*
 * Wires the car sticker detail activity's layout to its fields, and its operate button to
 * onViewClicked. The constructor runs the base binding first. It then looks up each view by id in
 * source and stores it on the target, failing with the quoted field description if an id is absent
 * or has the wrong type. unbind reverses this in three steps: base unbind, clearing every target
 * field, then detaching the click listener through the binding's own reference to the button.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.youth.banner.Banner;

/**
 * T lets a subclass of CarStickerDetailActivity use this binding, and the base binding receives
 * the same T so its fields are filled on the same object.
 */
public class CarStickerDetailActivity_ViewBinding<T extends CarStickerDetailActivity> extends ActionbarActivity_ViewBinding<T> {
    /**
     * Kept apart from target.operateButton so that unbind can still reach the view after that
     * target field has been nulled.
     */
    private View operateButton;

    @UiThread
    public CarStickerDetailActivity_ViewBinding(final T target, View source) {
        // The base binding runs first, so any views it binds are already on the target before the
        // lookups below.
        super(target, source);

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing from source or the view is not of the given class. A layout change that drops
        // or retypes any of these ids therefore fails when the page is bound, not when the field
        // is first used.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.cancelState = Utils.findRequiredViewAsType(source, R.id.cancel_state, "field 'cancelState'", TextView.class);
        target.cancelLayout = Utils.findRequiredViewAsType(source, R.id.cancel_layout, "field 'cancelLayout'", LinearLayout.class);
        target.carStickersState = Utils.findRequiredViewAsType(source, R.id.car_stickers_state, "field 'carStickersState'", TextView.class);
        target.carDayFront = Utils.findRequiredViewAsType(source, R.id.car_day_front, "field 'carDayFront'", TextView.class);
        target.carDay = Utils.findRequiredViewAsType(source, R.id.car_day, "field 'carDay'", TextView.class);
        target.carDayBack = Utils.findRequiredViewAsType(source, R.id.car_day_back, "field 'carDayBack'", TextView.class);
        target.carDayLayout = Utils.findRequiredViewAsType(source, R.id.car_day_layout, "field 'carDayLayout'", LinearLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", LinearLayout.class);
        target.cancelReason = Utils.findRequiredViewAsType(source, R.id.cancelReason, "field 'cancelReason'", TextView.class);
        target.cancelReasonLl = Utils.findRequiredViewAsType(source, R.id.cancelReason_Ll, "field 'cancelReasonLl'", LinearLayout.class);
        target.missionPrice = Utils.findRequiredViewAsType(source, R.id.mission_price, "field 'missionPrice'", TextView.class);
        target.adType = Utils.findRequiredViewAsType(source, R.id.ad_type, "field 'adType'", TextView.class);
        target.carPosition = Utils.findRequiredViewAsType(source, R.id.car_position, "field 'carPosition'", TextView.class);
        target.carNeed = Utils.findRequiredViewAsType(source, R.id.car_need, "field 'carNeed'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.carLeft = Utils.findRequiredViewAsType(source, R.id.car_left, "field 'carLeft'", TextView.class);
        target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
        target.carInfoLayout = Utils.findRequiredViewAsType(source, R.id.car_info_layout, "field 'carInfoLayout'", LinearLayout.class);
        target.missionTime = Utils.findRequiredViewAsType(source, R.id.mission_time, "field 'missionTime'", TextView.class);
        target.missionStart = Utils.findRequiredViewAsType(source, R.id.mission_start, "field 'missionStart'", TextView.class);
        target.missionEnd = Utils.findRequiredViewAsType(source, R.id.mission_end, "field 'missionEnd'", TextView.class);
        target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
        target.orderDate = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderDate'", TextView.class);
        target.orderInfoLayout = Utils.findRequiredViewAsType(source, R.id.order_info_layout, "field 'orderInfoLayout'", LinearLayout.class);
        target.shopDistance = Utils.findRequiredViewAsType(source, R.id.shop_distance, "field 'shopDistance'", TextView.class);
        target.shopDistanceLayout = Utils.findRequiredViewAsType(source, R.id.shop_distance_layout, "field 'shopDistanceLayout'", LinearLayout.class);
        target.shopTitleLayout = Utils.findRequiredViewAsType(source, R.id.shop_title_layout, "field 'shopTitleLayout'", LinearLayout.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.shopAddre = Utils.findRequiredViewAsType(source, R.id.shopAddre, "field 'shopAddre'", TextView.class);
        target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddress'", TextView.class);
        target.shopPhone = Utils.findRequiredViewAsType(source, R.id.shop_phone, "field 'shopPhone'", TextView.class);
        target.shopInfoLayout = Utils.findRequiredViewAsType(source, R.id.shop_info_layout, "field 'shopInfoLayout'", LinearLayout.class);
        target.userCarType = Utils.findRequiredViewAsType(source, R.id.user_car_type, "field 'userCarType'", TextView.class);
        target.userCarNo = Utils.findRequiredViewAsType(source, R.id.user_car_no, "field 'userCarNo'", TextView.class);
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
        target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout, "field 'userInfoLayout'", LinearLayout.class);
        target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);

        View view;
        // The view is fetched untyped once because it serves two uses, the typed target field and
        // the click listener; the description names both so that a missing id reports both.
        view = Utils.findRequiredView(source, R.id.operate_button, "field 'operateButton' and method 'onViewClicked'");
        // castView throws IllegalStateException if the view found under operate_button is not a
        // TextView.
        target.operateButton = Utils.castView(view, R.id.operate_button, "field 'operateButton'", TextView.class);
        operateButton = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has run the
        // re-enable it posts after the first click, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is captured by this anonymous listener, so the listener keeps the
                // activity reachable until it is removed in unbind.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind(), so every clearing below goes through this copy
        // rather than through this.target after the base class has run.
        T target = this.target;

        super.unbind();

        // Nulling each field drops the activity's references to these views once the page is
        // unbound.
        target.banner = null;
        target.cancelState = null;
        target.cancelLayout = null;
        target.carStickersState = null;
        target.carDayFront = null;
        target.carDay = null;
        target.carDayBack = null;
        target.carDayLayout = null;
        target.stateLayout = null;
        target.cancelReason = null;
        target.cancelReasonLl = null;
        target.missionPrice = null;
        target.adType = null;
        target.carPosition = null;
        target.carNeed = null;
        target.textView = null;
        target.carLeft = null;
        target.carType = null;
        target.carInfoLayout = null;
        target.missionTime = null;
        target.missionStart = null;
        target.missionEnd = null;
        target.orderNo = null;
        target.orderDate = null;
        target.orderInfoLayout = null;
        target.shopDistance = null;
        target.shopDistanceLayout = null;
        target.shopTitleLayout = null;
        target.shopName = null;
        target.shopAddre = null;
        target.shopAddress = null;
        target.shopPhone = null;
        target.shopInfoLayout = null;
        target.userCarType = null;
        target.userCarNo = null;
        target.userPhone = null;
        target.userInfoLayout = null;
        target.notice = null;
        // target.operateButton is cleared here, which is why the listener below is removed through
        // the binding's private field instead.
        target.operateButton = null;

        // Detaching the listener releases its captured reference to target; the private field is
        // nulled only afterwards because this call needs it.
        operateButton.setOnClickListener(null);
        operateButton = null;
    }
}
