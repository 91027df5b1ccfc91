/*
 * Binds CommodityBookEditActivity's fields to views in the source layout with ButterKnife's
 * helpers. Clicks on the date, time, save, GPS and back views are routed into the activity's
 * onViewClicked. The constructor fills every field and keeps each clickable view. unbind reverses
 * this once, nulling the fields and detaching the listeners; a second unbind throws
 * IllegalStateException.
 */
package com.galrimex.autocode.view.merchant;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.coorchice.library.SuperTextView;

public class CommodityBookEditActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private CommodityBookEditActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View bookDateView;
  private View bookTimeView;
  private View saveView;
  private View gpsView;
  private View backView;

  @UiThread
  public CommodityBookEditActivity_ViewBinding(CommodityBookEditActivity target, View source) {
    // The base class binds the action bar parts before this class binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type. The description string names the field in that error.
    target.mTvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchantName, "field 'mTvMerchantName'", SuperTextView.class);
    target.mTvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodityName, "field 'mTvCommodityName'", TextView.class);
    target.mTvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_currentPrice, "field 'mTvCurrentPrice'", TextView.class);
    target.mTvCommodityDesc = Utils.findRequiredViewAsType(source, R.id.tv_commodityDesc, "field 'mTvCommodityDesc'", TextView.class);
    // A view that also takes clicks is found once, cast into its field, stored for unbind, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_book_date, "field 'mTvBookDate' and method 'onViewClicked'");
    target.mTvBookDate = Utils.castView(view, R.id.tv_book_date, "field 'mTvBookDate'", TextView.class);
    bookDateView = view;
    // ButterKnife's DebouncingOnClickListener suppresses a click that comes right after another.
    // It then forwards to onViewClicked with the clicked view, so the activity can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book_time, "field 'mTvBookTime' and method 'onViewClicked'");
    target.mTvBookTime = Utils.castView(view, R.id.tv_book_time, "field 'mTvBookTime'", TextView.class);
    bookTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mEtContact'", EditText.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_carModel, "field 'mTvCarModel'", EditText.class);
    target.mTvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plateNumber, "field 'mTvPlateNumber'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    // The save button shares the same onViewClicked switch as the other four clickable views.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSuccMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'mTvSuccMerchantName'", TextView.class);
    target.mTvSuccServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'mTvSuccServiceName'", TextView.class);
    target.mTvSuccTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvSuccTime'", TextView.class);
    // The GPS and back views sit on the success panel, bound here even while that panel is hidden.
    view = Utils.findRequiredView(source, R.id.stv_gps, "field 'mStvGps' and method 'onViewClicked'");
    target.mStvGps = Utils.castView(view, R.id.stv_gps, "field 'mStvGps'", SuperTextView.class);
    gpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_back, "field 'mStvBack' and method 'onViewClicked'");
    target.mStvBack = Utils.castView(view, R.id.stv_back, "field 'mStvBack'", SuperTextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'mLlSuccess'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommodityBookEditActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that may belong to a newer
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the activity from holding views after they are unbound.
    target.mTvMerchantName = null;
    target.mTvCommodityName = null;
    target.mTvCurrentPrice = null;
    target.mTvCommodityDesc = null;
    target.mTvBookDate = null;
    target.mTvBookTime = null;
    target.mEtContact = null;
    target.mEtMobile = null;
    target.mTvCarModel = null;
    target.mTvPlateNumber = null;
    target.mEtRemark = null;
    target.mBtSave = null;
    target.mTvSuccMerchantName = null;
    target.mTvSuccServiceName = null;
    target.mTvSuccTime = null;
    target.mStvGps = null;
    target.mStvBack = null;
    target.mLlSuccess = null;

    // Each listener is detached before the stored view is dropped, so a late click cannot reach
    // the activity.
    bookDateView.setOnClickListener(null);
    bookDateView = null;
    bookTimeView.setOnClickListener(null);
    bookTimeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    gpsView.setOnClickListener(null);
    gpsView = null;
    backView.setOnClickListener(null);
    backView = null;

    // The base bindings are cleared last, after this class has released its own.
    super.unbind();
  }
}
