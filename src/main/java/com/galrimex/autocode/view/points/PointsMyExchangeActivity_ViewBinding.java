/*
 * Looks up the tab strip and pager of PointsMyExchangeActivity in the inflated layout and stores
 * them in its fields. The base binding binds the action bar views first, and unbind reverses both
 * steps.
 */
package com.galrimex.autocode.view.points;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class PointsMyExchangeActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private PointsMyExchangeActivity target;

  @UiThread
  public PointsMyExchangeActivity_ViewBinding(PointsMyExchangeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view is of another type,
    // and the message names the field it was meant for.
    target.mStbTablayout = Utils.findRequiredViewAsType(source, R.id.stb_tablayout, "field 'mStbTablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PointsMyExchangeActivity target = this.target;
    // Unbinding a second time throws instead of silently doing nothing, because target is set to
    // null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStbTablayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
