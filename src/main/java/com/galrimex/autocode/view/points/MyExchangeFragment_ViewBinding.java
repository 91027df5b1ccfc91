/*
 * Links the fragment's two view fields to views found by id under the given root, and clears them
 * on unbind. findRequiredViewAsType throws when a view is absent or has the wrong type. unbind can
 * succeed only once: it drops the fragment reference, so a second call fails its null check.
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

public class MyExchangeFragment_ViewBinding implements Unbinder {
  private MyExchangeFragment fragment;

  @UiThread
  public MyExchangeFragment_ViewBinding(MyExchangeFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    fragment.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    MyExchangeFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the reference before the fields is what makes any later unbind fail at the check
    // above.
    this.fragment = null;

    // Releasing both views leaves the fragment holding no view references after unbinding.
    fragment.mCommonRecycler = null;
    fragment.mSmartRefreshLayout = null;
  }
}
