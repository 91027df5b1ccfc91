/*
 * Wires RefuelingCardActivity to its layout by looking up its five views and giving the card logo
 * and buy button debounced click listeners that forward to onViewClicked, which switches on the
 * id. Those two views are also kept here so unbind can detach their listeners. unbind then clears
 * every field and calls the base unbind.
 */
package com.galrimex.autocode.view.refueling;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefuelingCardActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private RefuelingCardActivity target;

  private View logoView;
  private View buyView;

  @UiThread
  public RefuelingCardActivity_ViewBinding(RefuelingCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // The logo is both a field and a click target, so it is found once untyped, cast for the
    // field, and kept in logoView for removing its listener later.
    view = Utils.findRequiredView(source, R.id.iv_card_logo, "field 'mIvCardLogo' and method 'onViewClicked'");
    target.mIvCardLogo = Utils.castView(view, R.id.iv_card_logo, "field 'mIvCardLogo'", ImageView.class);
    logoView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on buy reaches
    // onViewClicked, and so submitCardOrder, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefuelingCardActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonRecycler = null;
    target.mSmartRefreshLayout = null;
    target.mTvPrice = null;
    target.mIvCardLogo = null;
    target.mTvBuy = null;

    // Listeners are removed before the views are dropped, so the views stop holding the activity
    // through the anonymous listeners.
    logoView.setOnClickListener(null);
    logoView = null;
    buyView.setOnClickListener(null);
    buyView = null;

    super.unbind();
  }
}
