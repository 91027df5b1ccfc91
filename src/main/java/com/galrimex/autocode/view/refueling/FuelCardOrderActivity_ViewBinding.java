/*
 * Binds FuelCardOrderActivity's receiver, card, quantity, price, remark and buy views, after the
 * base binding handles the action bar views. It routes taps on five views (add address, buy,
 * address row, minus and plus) to onViewClicked, which tells them apart by view id. Each clickable
 * view is also kept in its own field so unbind can detach its listener after nulling the
 * activity's fields.
 */
package com.galrimex.autocode.view.refueling;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FuelCardOrderActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private FuelCardOrderActivity target;

  /**
   * One field per clickable view; the address row, minus and plus have no activity field, so these
   * are the only references unbind can use to detach their listeners.
   */
  private View viewLlAddAddr;

  private View viewTvBuy;

  private View viewLlAddr;

  private View viewIvSubtraction;

  private View viewIvAdd;

  @UiThread
  public FuelCardOrderActivity_ViewBinding(final FuelCardOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
    // The add-address view serves as both the mLlAddAddr field and a click source, so it is looked
    // up once and then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_add_addr, "field 'mLlAddAddr' and method 'onViewClicked'");
    target.mLlAddAddr = Utils.castView(view, R.id.ll_add_addr, "field 'mLlAddAddr'", LinearLayout.class);
    viewLlAddAddr = view;
    // Each listener passes the tapped view on, so onViewClicked can switch on its id; all five
    // share that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvCardLogo = Utils.findRequiredViewAsType(source, R.id.iv_card_logo, "field 'mIvCardLogo'", ImageView.class);
    target.mTvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);
    target.mTvCardCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_current_price, "field 'mTvCardCurrentPrice'", TextView.class);
    target.mTvCardOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_original_price, "field 'mTvCardOriginalPrice'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    // The buy TextView is both a field and a click source, so it follows the same lookup, cast and
    // listener pattern as the add-address view.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The address row, minus and plus are needed only for clicks, so they are looked up without a
    // cast and never stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_addr, "method 'onViewClicked'");
    viewLlAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_subtraction, "method 'onViewClicked'");
    viewIvSubtraction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FuelCardOrderActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference held by the activity so the released layout is not kept alive
    // through it.
    target.mTvName = null;
    target.mTvMobile = null;
    target.mTvAddr = null;
    target.mLlAddAddr = null;
    target.mIvCardLogo = null;
    target.mTvCardName = null;
    target.mTvCardCurrentPrice = null;
    target.mTvCardOriginalPrice = null;
    target.mTvNumber = null;
    target.mSmartRefreshLayout = null;
    target.mTvPrice = null;
    target.mEtRemark = null;
    target.mTvBuy = null;

    // Detaches all five click listeners so taps after unbind never reach the activity's
    // onViewClicked.
    viewLlAddAddr.setOnClickListener(null);
    viewLlAddAddr = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewLlAddr.setOnClickListener(null);
    viewLlAddr = null;
    viewIvSubtraction.setOnClickListener(null);
    viewIvSubtraction = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;

    // The base binding is released last, after this class has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
