/*
 * Binds the audit fragment's refresh layout, recycler and no-data layout to its fields, and nulls
 * them again on unbind. This binding has no parent class, so unbind clears only these three
 * fields.
 */
package com.galrimex.autocode.view.football.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FootballGameAuditFragment_ViewBinding implements Unbinder {
  private FootballGameAuditFragment target;

  @UiThread
  public FootballGameAuditFragment_ViewBinding(FootballGameAuditFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent from the inflated layout or has a different type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'mLayoutNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballGameAuditFragment target = this.target;
    // Only the first unbind succeeds, and every later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLayoutNodata = null;
  }
}
