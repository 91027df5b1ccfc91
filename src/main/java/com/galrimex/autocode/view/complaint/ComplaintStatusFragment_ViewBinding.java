/*
 * Binds the list and refresh layout of ComplaintStatusFragment on construction and nulls them on
 * unbind. It has no parent binding and implements Unbinder directly, so these two fields are all
 * it releases.
 */
package com.galrimex.autocode.view.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ComplaintStatusFragment_ViewBinding implements Unbinder {
  private ComplaintStatusFragment target;

  @UiThread
  public ComplaintStatusFragment_ViewBinding(ComplaintStatusFragment target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing or has the wrong type.
    target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once; a second call throws because target is cleared.
    ComplaintStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonRecycler = null;
    target.mSmartRefreshLayout = null;
  }
}
