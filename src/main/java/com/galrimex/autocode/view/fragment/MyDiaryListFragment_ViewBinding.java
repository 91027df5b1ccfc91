/*
 * Binds MyDiaryListFragment's recycler, empty-state icon, text and container, and its
 * SmartRefreshLayout, from the inflated layout. unbind nulls all five fields. No listeners are
 * attached, and a second unbind throws.
 */
package com.galrimex.autocode.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDiaryListFragment_ViewBinding implements Unbinder {
  private MyDiaryListFragment target;

  @UiThread
  public MyDiaryListFragment_ViewBinding(MyDiaryListFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another class. The shared layout
    // must therefore define all five ids with these types.
    target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    target.mCommonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'mCommonNodataIcon'", ImageView.class);
    target.mCommonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'mCommonNodataContent'", TextView.class);
    target.mLayoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'mLayoutNodata'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiaryListFragment target = this.target;
    // Clearing target on the first call makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every one of the fragment's bound fields is null until the view is bound
    // again.
    target.mCommonRecycler = null;
    target.mCommonNodataIcon = null;
    target.mCommonNodataContent = null;
    target.mLayoutNodata = null;
    target.mSmartRefreshLayout = null;
  }
}
