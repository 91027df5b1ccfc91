/*
 * Binds MyComplaintActivity's recycler view and refresh layout from the inflated layout and
 * releases them on unbind. A missing id makes the required lookup throw an IllegalStateException
 * naming the field.
 */
package com.galrimex.autocode.view.complaint;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyComplaintActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private MyComplaintActivity target;

  @UiThread
  public MyComplaintActivity_ViewBinding(MyComplaintActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * unbind may run only once: it clears target first, so a repeat call throws, then nulls both
   * fields before the base binding is released.
   */
  @Override
  public void unbind() {
    MyComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonRecycler = null;
    target.mSmartRefreshLayout = null;

    super.unbind();
  }
}
