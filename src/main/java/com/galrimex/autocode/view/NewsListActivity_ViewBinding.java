/*
 * Assigns NewsListActivity's tab layout and pager from the inflated layout and clears them on
 * unbind. The parent binding runs first and handles the views ActionbarActivity binds.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.R;

public class NewsListActivity_ViewBinding<T extends NewsListActivity> extends ActionbarActivity_ViewBinding<T> {

  @UiThread
  public NewsListActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws at bind time if the id is missing or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() so both fields can still be nulled
    // afterwards.
    T target = (T) this.target;

    super.unbind();
    target.tabLayout = null;
    target.viewPager = null;
  }
}
