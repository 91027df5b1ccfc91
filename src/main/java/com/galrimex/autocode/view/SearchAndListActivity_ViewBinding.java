/*
 * Wires SearchAndListActivity's view fields to views found in the inflated layout and routes taps
 * on the cancel view to onViewClicked; unbind undoes both. The parent binding is built first and
 * released last.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.view.widget.DrawableEditText;

public class SearchAndListActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private SearchAndListActivity target;

  private View cancelView;

  @UiThread
  public SearchAndListActivity_ViewBinding(final SearchAndListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", DrawableEditText.class);
    // The cancel view is both a bound field and a click target, so it is looked up once as a plain
    // View, cast for the field, and kept in cancelView for listener removal.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // The debouncing listener suppresses taps that arrive right after an earlier one, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'mLayoutNodata'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchAndListActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.cancel = null;
    target.searchLayout = null;
    target.mRecyclerView = null;
    target.mLayoutNodata = null;
    target.mSmartRefreshLayout = null;

    cancelView.setOnClickListener(null);
    cancelView = null;

    super.unbind();
  }
}
