/*
 * Finds the tab strip and the pager in the activity's layout and stores them in its fields, then
 * clears them on unbind. The parent binding runs first when binding and last when unbinding, so
 * its own views are set before these and cleared after them.
 */
package com.galrimex.autocode.view.order;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class OrderBookHomeActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private OrderBookHomeActivity target;

  @UiThread
  public OrderBookHomeActivity_ViewBinding(OrderBookHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mStbTablayout = Utils.findRequiredViewAsType(source, R.id.stb_tablayout, "field 'mStbTablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderBookHomeActivity target = this.target;
    // Because target is nulled on the first unbind, calling unbind a second time throws instead of
    // clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStbTablayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
