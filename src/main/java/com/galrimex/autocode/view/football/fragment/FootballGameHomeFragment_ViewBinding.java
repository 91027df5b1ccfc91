/*
 * Binds the home fragment's tab strip, pager, refresh layout and action bar to its fields, and
 * nulls them on unbind. The action bar is bound as a plain View, so a view of any type with that
 * id is accepted.
 */
package com.galrimex.autocode.view.football.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FootballGameHomeFragment_ViewBinding implements Unbinder {
  private FootballGameHomeFragment target;

  @UiThread
  public FootballGameHomeFragment_ViewBinding(FootballGameHomeFragment target, View source) {
    this.target = target;

    // Each typed lookup throws if its view is missing or has a different type.
    target.mStlTab = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'mStlTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mActionbar = Utils.findRequiredView(source, R.id.actionbar, "field 'mActionbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballGameHomeFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStlTab = null;
    target.mViewPager = null;
    target.mSmartRefreshLayout = null;
    target.mActionbar = null;
  }
}
