/*
 * Binds FuelCardDetailActivity's two images, the buy button and three text views from the inflated
 * layout, after the base binding handles the action bar views. It also routes buy-button clicks to
 * onViewClicked. unbind clears every field and removes the click listener.
 */
package com.galrimex.autocode.view.refueling;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;

public class FuelCardDetailActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private FuelCardDetailActivity target;

  /**
   * The buy button is kept here as well as in the activity field, so unbind can still remove its
   * listener after the activity's references are nulled.
   */
  private View viewBtBuy;

  @UiThread
  public FuelCardDetailActivity_ViewBinding(final FuelCardDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mIvFuelcard = Utils.findRequiredViewAsType(source, R.id.iv_fuelcard, "field 'mIvFuelcard'", ImageView.class);
    target.mIvRule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'mIvRule'", ImageView.class);
    // A single lookup serves both the field and the click handler, and the cast then checks that
    // the view really is a Button.
    view = Utils.findRequiredView(source, R.id.bt_buy, "field 'mBtBuy' and method 'onViewClicked'");
    target.mBtBuy = Utils.castView(view, R.id.bt_buy, "field 'mBtBuy'", Button.class);
    viewBtBuy = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so a double tap is less likely to
    // submit two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_timeDesc, "field 'mTvTimeDesc'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    FuelCardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFuelcard = null;
    target.mIvRule = null;
    target.mBtBuy = null;
    target.mTvDiscount = null;
    target.mTvTimeDesc = null;
    target.mTvPrice = null;

    // Detaching the listener stops a tap arriving after unbind from calling into the released
    // activity.
    viewBtBuy.setOnClickListener(null);
    viewBtBuy = null;

    super.unbind();
  }
}
