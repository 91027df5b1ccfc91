/*
 * Connects OrderFragment's list, empty-state panel and subtitle views to views in its layout, and
 * sends subtitle clicks to the fragment. The constructor fills six fields. Only the subtitle gets
 * a click listener, and it is kept so unbind can detach it. unbind clears the fields and the
 * listener once; a second call throws.
 */
package com.galrimex.autocode.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * Only the subtitle is clickable, so it is the only view kept for unbind.
   */
  private View viewCommonNodataSubtitle;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    target.commonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'commonNodataIcon'", ImageView.class);
    target.commonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'commonNodataContent'", TextView.class);
    // A required id missing from source throws here rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle' and method 'onViewClicked'");
    target.commonNodataSubtitle = Utils.castView(view, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle'", TextView.class);
    viewCommonNodataSubtitle = view;
    // The debouncing listener collapses rapid repeat taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The fragment's handler takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.commonNodata = Utils.findRequiredViewAsType(source, R.id.common_nodata, "field 'commonNodata'", RelativeLayout.class);
    target.commonRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.common_recycler_layout, "field 'commonRecyclerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // Detects a repeated unbind through the already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonRecycler = null;
    target.commonNodataIcon = null;
    target.commonNodataContent = null;
    target.commonNodataSubtitle = null;
    target.commonNodata = null;
    target.commonRecyclerLayout = null;

    // Detaching the listener stops the subtitle from calling into the fragment after unbind.
    viewCommonNodataSubtitle.setOnClickListener(null);
    viewCommonNodataSubtitle = null;
  }
}
