/*
 * Binds the shared action-bar and content views of an ActionbarActivity layout to fields on the
 * target, and routes clicks from three views to the target's onBarClick. The constructor looks up
 * each view with ButterKnife's required-view helpers, which throw when a view is missing or has
 * the wrong type. unbind reverses the work: it clears the target's fields and detaches the
 * listeners. Subclass bindings call this constructor first and then bind their own views. In their
 * unbind they clear their own fields first and call this unbind last.
 */
package com.galrimex.autocode.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.galrimex.autocode.R;

public class ActionbarActivity_ViewBinding<T extends ActionbarActivity> implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call fails the null check instead of clearing fields
   * twice.
   */
  protected T target;

  /**
   * Each of the three click views is kept here so that unbind can remove its listener later.
   */
  private View loadingClickView;

  private View backTextView;

  private View layoutBackView;

  @UiThread
  public ActionbarActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so the same instance is
    // cast and also given its listener.
    View view;
    target.actionbarBack = Utils.findRequiredViewAsType(source, R.id.actionbar_back, "field 'actionbarBack'", ImageView.class);
    target.actionbarIconLogo = Utils.findRequiredViewAsType(source, R.id.actionbar_icon_logo, "field 'actionbarIconLogo'", ImageView.class);
    target.actionbarTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_title, "field 'actionbarTitle'", TextView.class);
    target.actionbarMenu = Utils.findRequiredViewAsType(source, R.id.actionbar_menu, "field 'actionbarMenu'", LinearLayout.class);
    target.actionbarBottomLine = Utils.findRequiredView(source, R.id.actionbar_bottom_line, "field 'actionbarBottomLine'");
    target.actionbar = Utils.findRequiredViewAsType(source, R.id.actionbar, "field 'actionbar'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    // The description names both the field and the method, so the error message shows every
    // binding that depends on this missing view.
    view = Utils.findRequiredView(source, R.id.loading, "field 'loading' and method 'onBarClick'");
    target.loading = Utils.castView(view, R.id.loading, "field 'loading'", RelativeLayout.class);
    loadingClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives too soon after the previous
    // one, so a quick double tap runs onBarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionbar_back_tv, "field 'actionBarBackTv' and method 'onBarClick'");
    target.actionBarBackTv = Utils.castView(view, R.id.actionbar_back_tv, "field 'actionBarBackTv'", TextView.class);
    backTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBarClick(v);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LottieAnimationView.class);
    target.topStateLayout = Utils.findRequiredView(source, R.id.top_state_layout, "field 'topStateLayout'");
    target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadingImage'", ImageView.class);
    // layout_back is bound only for its click; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onBarClick'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBarClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionbarActivity target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarBack = null;
    target.actionbarIconLogo = null;
    target.actionbarTitle = null;
    target.actionbarMenu = null;
    target.actionbarBottomLine = null;
    target.actionbar = null;
    target.content = null;
    target.loading = null;
    target.actionBarBackTv = null;
    target.loadingView = null;
    target.topStateLayout = null;
    target.loadingImage = null;

    // Removing the listeners drops the anonymous classes, which hold the target, from views that
    // may outlive the binding.
    loadingClickView.setOnClickListener(null);
    loadingClickView = null;
    backTextView.setOnClickListener(null);
    backTextView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
