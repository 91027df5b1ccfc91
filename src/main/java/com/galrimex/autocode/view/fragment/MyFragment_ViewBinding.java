/*
 * Connects MyFragment's view fields to views in its inflated layout and forwards clicks to
 * MyFragment.onViewClicked. The constructor looks up each view by id and stores the avatar, name
 * and signature views into the fragment's fields. It gives every clickable view a debouncing click
 * listener and keeps a reference to each one. unbind reverses this: it clears the fragment's
 * fields, detaches each listener, and can be called only once per binding.
 */
package com.galrimex.autocode.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private MyFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener without looking it up
   * again.
   */
  private View viewIvHead;

  private View viewTvUserName;

  private View viewTvMessage;

  private View viewTvCollection;

  private View viewTvDiary;

  private View viewTvDraft;

  private View viewTvWelfare;

  private View viewTvBalance;

  private View viewTvCar;

  private View viewTvSetting;

  private View viewTvComplaint;

  private View viewTvFavorite;

  private View viewTvPoints;

  private View viewIvSign;

  private View viewTvBook;

  private View viewTvBuyCarOrder;

  /**
   * Must run on the UI thread after the layout is inflated into source. A required id missing from
   * source makes the lookup throw rather than leave a null field.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
    // The same view serves as both a field and a click target. castView checks that it is an
    // ImageView before assigning it.
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    viewIvHead = view;
    // The debouncing listener drops extra clicks that arrive before it re-enables itself. A double
    // tap therefore produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName' and method 'onViewClicked'");
    target.mTvUserName = Utils.castView(view, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    viewTvUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The signature view is only a field and gets no click listener, so it is not stored for
    // unbind.
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    // This and the following views are click-only. No fragment field receives them; only the local
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.tv_message, "method 'onViewClicked'");
    viewTvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // As with the other entries, the clicked view itself is passed to onViewClicked. The fragment
    // tells entries apart by id.
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    viewTvCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diary, "method 'onViewClicked'");
    viewTvDiary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_draft, "method 'onViewClicked'");
    viewTvDraft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_welfare, "method 'onViewClicked'");
    viewTvWelfare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance, "method 'onViewClicked'");
    viewTvBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car, "method 'onViewClicked'");
    viewTvCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaint, "method 'onViewClicked'");
    viewTvComplaint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_favorite, "method 'onViewClicked'");
    viewTvFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_points, "method 'onViewClicked'");
    viewTvPoints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sign icon is wired like the other entries. Its click reaches the sign-in case in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_sign, "method 'onViewClicked'");
    viewIvSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book, "method 'onViewClicked'");
    viewTvBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last entry, for the purchase order list, follows the same lookup, store and listener
    // steps.
    view = Utils.findRequiredView(source, R.id.tv_buy_car_order, "method 'onViewClicked'");
    viewTvBuyCarOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears everything the constructor set. The fragment should call this when its view is
   * destroyed so views are not held after that.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a failure partway through still marks
    // the binding as cleared.
    this.target = null;

    // Only the three view fields the constructor assigned are cleared. Click-only entries never
    // had fragment fields.
    target.mIvHead = null;
    target.mTvUserName = null;
    target.mTvSign = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls back
    // into the fragment.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewTvUserName.setOnClickListener(null);
    viewTvUserName = null;
    viewTvMessage.setOnClickListener(null);
    viewTvMessage = null;
    viewTvCollection.setOnClickListener(null);
    viewTvCollection = null;
    viewTvDiary.setOnClickListener(null);
    viewTvDiary = null;
    viewTvDraft.setOnClickListener(null);
    viewTvDraft = null;
    viewTvWelfare.setOnClickListener(null);
    viewTvWelfare = null;
    viewTvBalance.setOnClickListener(null);
    viewTvBalance = null;
    viewTvCar.setOnClickListener(null);
    viewTvCar = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewTvComplaint.setOnClickListener(null);
    viewTvComplaint = null;
    viewTvFavorite.setOnClickListener(null);
    viewTvFavorite = null;
    viewTvPoints.setOnClickListener(null);
    viewTvPoints = null;
    viewIvSign.setOnClickListener(null);
    viewIvSign = null;
    viewTvBook.setOnClickListener(null);
    viewTvBook = null;
    // The purchase order entry is the last of the listeners the constructor attached.
    viewTvBuyCarOrder.setOnClickListener(null);
    viewTvBuyCarOrder = null;
  }
}
