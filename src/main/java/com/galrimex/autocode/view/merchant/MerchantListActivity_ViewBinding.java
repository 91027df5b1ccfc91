/*
 * Binds MerchantListActivity's views and click handling to a layout, and undoes this in unbind.
 * The constructor first lets the parent binding handle its own views. It then looks up each
 * required view by id and casts it into the activity's field. For the five clickable ids it also
 * keeps the view and installs a debouncing listener that forwards to onViewClicked. unbind
 * reverses this: it clears the activity fields and the listeners, then calls the parent's unbind.
 */
package com.galrimex.autocode.view.merchant;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantListActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private MerchantListActivity target;

  /**
   * Clickable views are held here so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View viewStorePlace;

  private View viewStoreSort;

  private View viewStoreType;

  private View viewTvRefreshAddr;

  private View viewStvSearch;

  @UiThread
  public MerchantListActivity_ViewBinding(final MerchantListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string only
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.store_place, "field 'mTvStorePlace' and method 'onViewClicked'");
    target.mTvStorePlace = Utils.castView(view, R.id.store_place, "field 'mTvStorePlace'", TextView.class);
    viewStorePlace = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself after the current
    // one, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_sort, "field 'mTvStoreSort' and method 'onViewClicked'");
    target.mTvStoreSort = Utils.castView(view, R.id.store_sort, "field 'mTvStoreSort'", TextView.class);
    viewStoreSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_type, "field 'mTvStoreType' and method 'onViewClicked'");
    target.mTvStoreType = Utils.castView(view, R.id.store_type, "field 'mTvStoreType'", TextView.class);
    viewStoreType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so they are assigned directly with a typed lookup.
    target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh_addr, "field 'mTvRefreshAddr' and method 'onViewClicked'");
    target.mTvRefreshAddr = Utils.castView(view, R.id.tv_refresh_addr, "field 'mTvRefreshAddr'", TextView.class);
    viewTvRefreshAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search button has no field in the activity; only this binding keeps the view, so unbind
    // can detach it.
    view = Utils.findRequiredView(source, R.id.stv_search, "method 'onViewClicked'");
    viewStvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantListActivity target = this.target;
    // A second unbind fails fast with this exception instead of touching references that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStorePlace = null;
    target.mTvStoreSort = null;
    target.mTvStoreType = null;
    target.mCommonRecycler = null;
    target.mSmartRefreshLayout = null;
    target.mTvAddr = null;
    target.mTvRefreshAddr = null;

    // Listeners are removed so the views no longer call back into the unbound activity.
    viewStorePlace.setOnClickListener(null);
    viewStorePlace = null;
    viewStoreSort.setOnClickListener(null);
    viewStoreSort = null;
    viewStoreType.setOnClickListener(null);
    viewStoreType = null;
    viewTvRefreshAddr.setOnClickListener(null);
    viewTvRefreshAddr = null;
    viewStvSearch.setOnClickListener(null);
    viewStvSearch = null;

    // The parent's bindings are released last, the reverse of the constructor, which binds them
    // first.
    super.unbind();
  }
}
