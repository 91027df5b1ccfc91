/*
 * Binds the list, no-data layout, refresh layout and address views of BuyCarGetAreaActivity after
 * the parent binds the action-bar views. The relocate text view is cast into a field and also
 * given a listener that calls onViewClicked. unbind clears these fields, detaches that listener
 * and then calls the parent unbind, which clears the shared views.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyCarGetAreaActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private BuyCarGetAreaActivity target;

  /**
   * Kept so unbind can remove the relocate listener.
   */
  private View refreshAddrView;

  @UiThread
  public BuyCarGetAreaActivity_ViewBinding(BuyCarGetAreaActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    target.mLayoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'mLayoutNodata'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
    // The description mentions both the field and the method, since a missing view breaks both
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_refresh_addr, "field 'mTvRefreshAddr' and method 'onViewClicked'");
    target.mTvRefreshAddr = Utils.castView(view, R.id.tv_refresh_addr, "field 'mTvRefreshAddr'", TextView.class);
    refreshAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BuyCarGetAreaActivity target = this.target;
    // A repeated unbind throws here, so the listener removal below runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonRecycler = null;
    target.mLayoutNodata = null;
    target.mSmartRefreshLayout = null;
    target.mTvAddr = null;
    target.mTvRefreshAddr = null;

    // Detaches the listener before the reference is dropped; otherwise the view would keep the
    // activity reachable.
    refreshAddrView.setOnClickListener(null);
    refreshAddrView = null;

    super.unbind();
  }
}
