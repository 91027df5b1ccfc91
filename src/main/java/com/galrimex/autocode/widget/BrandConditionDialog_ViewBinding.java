/*
 * Binds click handling for BrandConditionDialog's option views and keeps references to them so
 * unbind can detach the listeners later. Each constructor looks up eight views by id, stores each
 * one and forwards its clicks to the dialog's onClick. unbind reverses this view by view.
 */
package com.galrimex.autocode.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class BrandConditionDialog_ViewBinding implements Unbinder {
  private BrandConditionDialog target;

  /**
   * Held only so unbind can remove the listener from each view and drop the reference.
   */
  private View leftLayoutView;
  private View conditionAllView;
  private View conditionGasView;
  private View conditionOilView;
  private View conditionMixView;
  private View conditionElectView;
  private View conditionMix2View;
  private View confirmView;

  @UiThread
  public BrandConditionDialog_ViewBinding(BrandConditionDialog target) {
    // Without an explicit source, the views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandConditionDialog_ViewBinding(final BrandConditionDialog target, View source) {
    this.target = target;

    View view;
    // Throws if left_layout is missing; the string names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'onClick'");
    leftLayoutView = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables
    // clicks, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // A view holds a single click listener, so this one and the listener set in
        // BrandConditionDialog.onCreate replace each other, and whichever is set last handles the
        // tap.
        target.onClick(v);
      }
    });
    // Every remaining option and confirm repeat the same steps: a required lookup, a stored
    // reference and a debounced call to onClick.
    view = Utils.findRequiredView(source, R.id.condition_all, "method 'onClick'");
    conditionAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_gas, "method 'onClick'");
    conditionGasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_oil, "method 'onClick'");
    conditionOilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_mix, "method 'onClick'");
    conditionMixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_elect, "method 'onClick'");
    conditionElectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_mix2, "method 'onClick'");
    conditionMix2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Confirm goes through the same onClick, which hands it to doConfirm.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener first and then the reference stops further taps from reaching the
    // dialog once it is unbound.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    conditionAllView.setOnClickListener(null);
    conditionAllView = null;
    conditionGasView.setOnClickListener(null);
    conditionGasView = null;
    conditionOilView.setOnClickListener(null);
    conditionOilView = null;
    conditionMixView.setOnClickListener(null);
    conditionMixView = null;
    conditionElectView.setOnClickListener(null);
    conditionElectView = null;
    conditionMix2View.setOnClickListener(null);
    conditionMix2View = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
