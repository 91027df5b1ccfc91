/*
 * Wires a MyHomeFragment to its layout with ButterKnife. The constructor looks up each required
 * view in source by id, casts it into the matching target field, and puts debounced click
 * listeners on the notice layout and the back-to-top image, both of which forward to
 * target.onViewClicked. The two clickable views are kept in private fields so that unbind can
 * detach their listeners later. unbind clears every target field and then drops the target, so it
 * works once per binding and a second call throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyHomeFragment_ViewBinding<T extends MyHomeFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the notice layout view so that unbind can remove the click listener set on it in the
   * constructor.
   */
  private View view2131296427;

  private View view2131296930;

  @UiThread
  public MyHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout that loses any of these ids fails at bind time.
    target.mWeather = Utils.findRequiredViewAsType(source, R.id.weather, "field 'mWeather'", ImageView.class);
    target.mTemperature = Utils.findRequiredViewAsType(source, R.id.temperature, "field 'mTemperature'", TextView.class);
    target.mActionbarTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_title, "field 'mActionbarTitle'", TextView.class);
    target.mMessageAlert = Utils.findRequiredViewAsType(source, R.id.message_alert, "field 'mMessageAlert'", ImageView.class);
    target.mMessageNum = Utils.findRequiredViewAsType(source, R.id.message_num, "field 'mMessageNum'", TextView.class);
    // The notice layout is both a field and a click target, so it is looked up once as a plain
    // View, cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.notice_layout, "field 'mNoticeLayout' and method 'onViewClicked'");
    target.mNoticeLayout = Utils.castView(view, R.id.notice_layout, "field 'mNoticeLayout'", RelativeLayout.class);
    view2131296427 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's handling has
    // re-enabled it, so a rapid double tap normally runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActionbarLayout = Utils.findRequiredViewAsType(source, R.id.actionbar_layout, "field 'mActionbarLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.to_top, "field 'toTop' and method 'onViewClicked'");
    target.toTop = Utils.castView(view, R.id.to_top, "field 'toTop'", ImageView.class);
    view2131296930 = view;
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
    // The target is set to null at the end of this method, so this check makes a repeated unbind
    // throw instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWeather = null;
    target.mTemperature = null;
    target.mActionbarTitle = null;
    target.mMessageAlert = null;
    target.mMessageNum = null;
    target.mNoticeLayout = null;
    target.mActionbarLayout = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.toTop = null;

    // Each listener is detached before its reference is dropped, so the views no longer hold
    // listeners that point back at the target.
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;

    this.target = null;
  }
}
