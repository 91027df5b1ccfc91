/*
 * Binds ServiceFragment's banner, grid RecyclerView and refresh layout by id. It then attaches
 * debounced click listeners to six shortcut views, all of which call target.onViewClicked, which
 * tells them apart by view id. Each clicked view is stored in its own field only so that unbind
 * can detach its listener. unbind nulls the three view fields, removes the six listeners and drops
 * the target, and a second call throws IllegalStateException.
 */
package com.galrimex.autocode.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ServiceFragment_ViewBinding<T extends ServiceFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the shop_4s view. The five view fields below hold shop_fix, shop_wash, shop_school,
   * shop_activity and shop_insurance, in the order they are bound.
   */
  private View view2131297045;

  private View view2131297054;

  private View view2131297074;

  private View view2131297068;

  private View view2131297046;

  private View view2131297061;

  @UiThread
  public ServiceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view type differs, so a layout
    // without the banner, recycler or refresh layout fails here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // No fragment field receives the shortcut views, yet findRequiredView still throws if one of
    // these ids is missing from source.
    view = Utils.findRequiredView(source, R.id.shop_4s, "method 'onViewClicked'");
    view2131297045 = view;
    // Debouncing keeps a rapid double tap from opening the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for each shortcut, so the field assignment right after it
    // is what keeps the reference for unbind.
    view = Utils.findRequiredView(source, R.id.shop_fix, "method 'onViewClicked'");
    view2131297054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_wash, "method 'onViewClicked'");
    view2131297074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_school, "method 'onViewClicked'");
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_activity, "method 'onViewClicked'");
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_insurance, "method 'onViewClicked'");
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind sets target to null at its end, so this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.commonRecycler = null;
    target.mSmartRefreshLayout = null;

    // Each listener is cleared before its reference is dropped, so the views stop calling into the
    // fragment after unbind.
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;

    this.target = null;
  }
}
