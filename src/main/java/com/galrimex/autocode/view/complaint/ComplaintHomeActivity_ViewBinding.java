/*
 * Looks up the five views of ComplaintHomeActivity on construction and clears them on unbind.
 * There are no click handlers, so only these fields and the parent's bindings need releasing.
 */
package com.galrimex.autocode.view.complaint;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

import me.jessyan.armscomponent.commonsdk.widgets.MarqueeView;

public class ComplaintHomeActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private ComplaintHomeActivity target;

  @UiThread
  public ComplaintHomeActivity_ViewBinding(ComplaintHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // The header is bound as a plain View with no type check, since the field is declared as View.
    // The other lookups are type-checked and throw on a mismatch.
    target.mHeaderView = Utils.findRequiredView(source, R.id.ll_header, "field 'mHeaderView'");
    target.mTopMarquee = Utils.findRequiredViewAsType(source, R.id.top_marquee, "field 'mTopMarquee'", MarqueeView.class);
    target.mBottomMarquee = Utils.findRequiredViewAsType(source, R.id.bottom_marquee, "field 'mBottomMarquee'", MarqueeView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ComplaintHomeActivity target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderView = null;
    target.mTopMarquee = null;
    target.mBottomMarquee = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
