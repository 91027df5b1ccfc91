/*
 * Looks up the tab strip and the pager by id and stores them in the detail activity's fields; no
 * click handlers are attached. unbind nulls both fields and then lets the parent binding release
 * its own views. If either id is missing from the inflated layout, the constructor throws.
 */
package com.galrimex.autocode.view.football;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

import xyz.belvador.airship.view.widget.NoScrollViewPager;

public class FootballGameDetailActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private FootballGameDetailActivity target;

  @UiThread
  public FootballGameDetailActivity_ViewBinding(FootballGameDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mNoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mNoScrollViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    FootballGameDetailActivity target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mNoScrollViewPager = null;

    super.unbind();
  }
}
