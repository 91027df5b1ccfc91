/*
 * Binds fourteen views of ReservationActivity's layout to its fields and routes clicks on
 * operate_button and car_info_layout to its onViewClicked(View); unbind undoes all of it. The
 * constructor runs after the parent binding and looks up each required view by id and type. It
 * keeps the two clickable views in its own fields so their listeners can be removed later.
 * car_info_layout is only a click source; the activity gets no field for it.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class ReservationActivity_ViewBinding<T extends ReservationActivity> extends ActionbarActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the listeners after the activity's fields are nulled.
   */
  private View operateButtonView;

  private View carInfoLayoutView;

  @UiThread
  public ReservationActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.carNo = Utils.findRequiredViewAsType(source, R.id.car_no, "field 'carNo'", TextView.class);
    target.carBrand = Utils.findRequiredViewAsType(source, R.id.car_brand, "field 'carBrand'", TextView.class);
    target.carPhone = Utils.findRequiredViewAsType(source, R.id.car_phone, "field 'carPhone'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
    target.serviceTag = Utils.findRequiredViewAsType(source, R.id.service_tag, "field 'serviceTag'", TextView.class);
    target.serviceNum = Utils.findRequiredViewAsType(source, R.id.service_num, "field 'serviceNum'", TextView.class);
    target.serviceDesc = Utils.findRequiredViewAsType(source, R.id.service_desc, "field 'serviceDesc'", TextView.class);
    target.shopAddr = Utils.findRequiredViewAsType(source, R.id.shop_addr, "field 'shopAddr'", TextView.class);
    // serviceTime and remark must be EditText in the layout; a TextView or any other type there
    // makes the cast throw IllegalStateException at bind time.
    target.serviceTime = Utils.findRequiredViewAsType(source, R.id.service_time, "field 'serviceTime'", EditText.class);
    target.serviceTimeLayout = Utils.findRequiredViewAsType(source, R.id.service_time_layout, "field 'serviceTimeLayout'", LinearLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    // operate_button is both a field and a click source, so it is found once and then cast, and
    // the same instance serves both.
    view = Utils.findRequiredView(source, R.id.operate_button, "field 'operateButton' and method 'onViewClicked'");
    target.operateButton = Utils.castView(view, R.id.operate_button, "field 'operateButton'", TextView.class);
    operateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.operateLayout = Utils.findRequiredViewAsType(source, R.id.operate_layout, "field 'operateLayout'", LinearLayout.class);
    // A missing id throws here even though this view has no field.
    view = Utils.findRequiredView(source, R.id.car_info_layout, "method 'onViewClicked'");
    carInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind(), so the activity stays reachable whatever the parent does with
    // this.target.
    ReservationActivity target = (ReservationActivity) this.target;

    super.unbind();

    target.carNo = null;
    target.carBrand = null;
    target.carPhone = null;
    target.shopName = null;
    target.serviceName = null;
    target.serviceTag = null;
    target.serviceNum = null;
    target.serviceDesc = null;
    target.shopAddr = null;
    target.serviceTime = null;
    target.serviceTimeLayout = null;
    target.remark = null;
    target.operateButton = null;
    target.operateLayout = null;

    // Both holders are nulled here, so unbind may run only once; a repeat throws
    // NullPointerException.
    operateButtonView.setOnClickListener(null);
    operateButtonView = null;
    carInfoLayoutView.setOnClickListener(null);
    carInfoLayoutView = null;
  }
}
