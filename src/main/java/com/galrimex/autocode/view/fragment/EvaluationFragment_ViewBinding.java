/*
 * Looks up the evaluation fragment's title bar, tab strip and pager by id into its fields at
 * construction. The lookup fails if any view is missing or of the wrong type. No click listeners
 * are set, and unbind clears the three fields, throwing if the target was already cleared.
 */
package com.galrimex.autocode.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.R;

public class EvaluationFragment_ViewBinding<T extends EvaluationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EvaluationFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleRl = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Clearing the target last arms the already-cleared check at the top of unbind.
    this.target = null;
  }
}
