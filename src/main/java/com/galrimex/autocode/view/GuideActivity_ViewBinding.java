/*
 * Binds GuideActivity's ViewPager after the parent has bound the action bar views. On unbind it
 * clears the pager before delegating upward, and a second unbind throws.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class GuideActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup is required, so a layout without viewPager fails at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    super.unbind();
  }
}
