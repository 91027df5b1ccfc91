/*
 * Fills the account activity's tab layout, pager and points text from the given root by id, after
 * the parent binding fills the base fields. unbind nulls these three fields, then clears the
 * parent's bindings, and throws if called a second time.
 */
package com.galrimex.autocode.view.points;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class PointsMyAccountActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private PointsMyAccountActivity target;

  @UiThread
  public PointsMyAccountActivity_ViewBinding(PointsMyAccountActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mStbTablayout = Utils.findRequiredViewAsType(source, R.id.stb_tablayout, "field 'mStbTablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    PointsMyAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a repeated unbind throw above.
    this.target = null;

    target.mStbTablayout = null;
    target.mViewPager = null;
    target.mTvPoint = null;

    super.unbind();
  }
}
