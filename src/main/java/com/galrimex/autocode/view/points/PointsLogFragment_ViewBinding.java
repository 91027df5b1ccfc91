/*
 * Fills the log fragment's two view fields from the given root by id and clears them again on
 * unbind. There is no parent binding here, so unbind only nulls these fields and throws if called
 * a second time.
 */
package com.galrimex.autocode.view.points;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PointsLogFragment_ViewBinding implements Unbinder {
  private PointsLogFragment target;

  @UiThread
  public PointsLogFragment_ViewBinding(PointsLogFragment target, View source) {
    this.target = target;

    target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks the binding as cleared for the check above.
    this.target = null;

    target.mCommonRecycler = null;
    target.mSmartRefreshLayout = null;
  }
}
