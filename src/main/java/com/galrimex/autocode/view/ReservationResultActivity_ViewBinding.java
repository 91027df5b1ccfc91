/*
 * Binds ten views of ReservationResultActivity's layout to its fields and sends clicks on
 * shop_name and operate_button to onViewClicked(View); unbind undoes both. Each view is looked up
 * by id and checked against its class after the parent binding has run. The two clickable views
 * are found once, cast into the activity's fields and kept here so unbind can remove their
 * listeners.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class ReservationResultActivity_ViewBinding<T extends ReservationResultActivity> extends ActionbarActivity_ViewBinding<T> {
  /**
   * This object's own references to the two click sources, still needed after unbind has nulled
   * the activity's fields.
   */
  private View shopNameView;

  private View operateButtonView;

  @UiThread
  public ReservationResultActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // shop_name is both a field and a click target, so the one view found is cast into
    // target.shopName and also given the listener.
    view = Utils.findRequiredView(source, R.id.shop_name, "field 'shopName' and method 'onViewClicked'");
    target.shopName = Utils.castView(view, R.id.shop_name, "field 'shopName'", TextView.class);
    shopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
    target.serviceTag = Utils.findRequiredViewAsType(source, R.id.service_tag, "field 'serviceTag'", TextView.class);
    target.serviceDesc = Utils.findRequiredViewAsType(source, R.id.service_desc, "field 'serviceDesc'", TextView.class);
    target.shopAddr = Utils.findRequiredViewAsType(source, R.id.shop_addr, "field 'shopAddr'", TextView.class);
    // Here service_time only has to be a TextView.
    target.serviceTime = Utils.findRequiredViewAsType(source, R.id.service_time, "field 'serviceTime'", TextView.class);
    target.servicePriceLayout = Utils.findRequiredViewAsType(source, R.id.service_price_layout, "field 'servicePriceLayout'", LinearLayout.class);
    target.reservationRemark = Utils.findRequiredViewAsType(source, R.id.reservation_remark, "field 'reservationRemark'", TextView.class);
    target.reservationDesc = Utils.findRequiredViewAsType(source, R.id.reservation_desc, "field 'reservationDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.operate_button, "field 'operateButton' and method 'onViewClicked'");
    target.operateButton = Utils.castView(view, R.id.operate_button, "field 'operateButton'", TextView.class);
    operateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind(), so the activity's fields can still be cleared whatever the
    // parent does with this.target.
    ReservationResultActivity target = (ReservationResultActivity) this.target;

    super.unbind();

    target.shopName = null;
    target.serviceName = null;
    target.serviceTag = null;
    target.serviceDesc = null;
    target.shopAddr = null;
    target.serviceTime = null;
    target.servicePriceLayout = null;
    target.reservationRemark = null;
    target.reservationDesc = null;
    target.operateButton = null;

    // The listeners are removed last and the holders nulled, so a second unbind throws
    // NullPointerException.
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    operateButtonView.setOnClickListener(null);
    operateButtonView = null;
  }
}
