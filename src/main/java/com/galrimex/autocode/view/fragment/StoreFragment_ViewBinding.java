/*
 * Binds the twelve view fields of a StoreFragment from an inflated layout and routes clicks on
 * four views to target.onViewClicked. Each clickable view is also kept in a field of its own, so
 * that unbind can detach its listener. unbind clears the fragment's fields, the listeners and the
 * stored target, in that order. It must follow the constructor exactly once.
 */
package com.galrimex.autocode.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.youth.banner.Banner;

public class StoreFragment_ViewBinding<T extends StoreFragment> implements Unbinder {
  protected T target;

  /**
   * These four views are kept only so unbind can remove their listeners. Each listener captures
   * target, so a listener left attached would keep the fragment reachable from the view.
   */
  private View searchClickView;

  private View cartClickView;

  private View actionOneView;

  private View actionTwoView;

  /**
   * Must run on the main thread. target is final so the anonymous listeners can capture it.
   */
  @UiThread
  public StoreFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // store_search is both a field and a click source. The view is found once without a type, then
    // cast for the field and reused for the listener. The message names both uses, so a missing id
    // reports what depends on it.
    view = Utils.findRequiredView(source, R.id.store_search, "field 'storeSearch' and method 'onViewClicked'");
    target.storeSearch = Utils.castView(view, R.id.store_search, "field 'storeSearch'", TextView.class);
    searchClickView = view;
    // A DebouncingOnClickListener drops a click that arrives before the previous debounced click
    // has been handled. This guards against a double tap opening two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_cart, "field 'storeCart' and method 'onViewClicked'");
    target.storeCart = Utils.castView(view, R.id.store_cart, "field 'storeCart'", ImageView.class);
    cartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.serviceRecycler = Utils.findRequiredViewAsType(source, R.id.service_recycler, "field 'serviceRecycler'", RecyclerView.class);
    target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    target.commonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'commonNodataIcon'", ImageView.class);
    target.commonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'commonNodataContent'", TextView.class);
    target.commonNodataSubtitle = Utils.findRequiredViewAsType(source, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle'", TextView.class);
    target.commonNodata = Utils.findRequiredViewAsType(source, R.id.common_nodata, "field 'commonNodata'", RelativeLayout.class);
    target.commonRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.common_recycler_layout, "field 'commonRecyclerLayout'", RelativeLayout.class);
    target.providerRecycler = Utils.findRequiredViewAsType(source, R.id.provider_recycler, "field 'providerRecycler'", RecyclerView.class);
    // action_one and action_two have no field on the fragment, only a click handler, so no cast is
    // needed.
    view = Utils.findRequiredView(source, R.id.action_one, "method 'onViewClicked'");
    actionOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_two, "method 'onViewClicked'");
    actionTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of dereferencing the views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.storeSearch = null;
    target.storeCart = null;
    target.titleRl = null;
    target.banner = null;
    target.serviceRecycler = null;
    target.commonRecycler = null;
    target.commonNodataIcon = null;
    target.commonNodataContent = null;
    target.commonNodataSubtitle = null;
    target.commonNodata = null;
    target.commonRecyclerLayout = null;
    target.providerRecycler = null;

    // Each listener is removed before its stored view is dropped. The views themselves stay in the
    // fragment's hierarchy.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    cartClickView.setOnClickListener(null);
    cartClickView = null;
    actionOneView.setOnClickListener(null);
    actionOneView = null;
    actionTwoView.setOnClickListener(null);
    actionTwoView = null;

    // Clearing the target last marks the binding as used, so a repeated unbind throws.
    this.target = null;
  }
}
