/*
 * Looks up FuelCardHomeActivity's recycler and refresh layout in the shared
 * layout_smart_refresh_recycle layout. The base binding handles the action bar views first, and
 * unbind nulls the fields again.
 */
package com.galrimex.autocode.view.refueling;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FuelCardHomeActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private FuelCardHomeActivity target;

  @UiThread
  public FuelCardHomeActivity_ViewBinding(FuelCardHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both ids must exist in the layout with the stated types, or binding throws with the field
    // name in the message.
    target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Clears this class's fields before super.unbind, so the base binding releases its own views
   * last.
   */
  @Override
  public void unbind() {
    FuelCardHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonRecycler = null;
    target.mSmartRefreshLayout = null;

    super.unbind();
  }
}
