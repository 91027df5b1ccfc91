/*
 * Finds the fragment's recycler and refresh layout in its inflated view and writes them into its
 * fields. unbind drops both references again. The fragment field is nulled first, so a second
 * unbind throws instead of running twice.
 */
package com.galrimex.autocode.view.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderBookStatusFragment_ViewBinding implements Unbinder {
  private OrderBookStatusFragment fragment;

  @UiThread
  public OrderBookStatusFragment_ViewBinding(OrderBookStatusFragment fragment, View source) {
    this.fragment = fragment;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type.
    fragment.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    fragment.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    OrderBookStatusFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mCommonRecycler = null;
    fragment.mSmartRefreshLayout = null;
  }
}
