/*
 * Attaches a DiaryRewardRecordActivity's views from its inflated layout. The constructor looks up
 * each required id, stores the view in the activity's field, and sends clicks on three of them to
 * the activity's single onViewClicked handler. unbind reverses this: it clears the fields and
 * listeners, then hands off to the parent binding, which does the same for the action bar views.
 * The constructor must run before any field is used, and unbind may run only once per instance.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class DiaryRewardRecordActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private DiaryRewardRecordActivity target;

  /**
   * The clickable views are kept here so that unbind can still detach their listeners after the
   * activity fields have been nulled.
   */
  private View viewRewardAgain;

  private View viewClose;

  private View viewLlBack;

  @UiThread
  public DiaryRewardRecordActivity_ViewBinding(final DiaryRewardRecordActivity target,
      View source) {
    // The parent binds the shared action bar views first, so they exist before this subclass wires
    // its own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reward_again, "field 'rewardAgain' and method 'onViewClicked'");
    target.rewardAgain = Utils.castView(view, R.id.reward_again, "field 'rewardAgain'", TextView.class);
    viewRewardAgain = view;
    // The debouncing listener suppresses repeat clicks in quick succession, so a double tap on
    // reward again reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Layout fields get no listener; only reward_again, close and ll_back dispatch clicks.
    target.rewardOperateLayout = Utils.findRequiredViewAsType(source, R.id.reward_operate_layout, "field 'rewardOperateLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rewardAmount = Utils.findRequiredViewAsType(source, R.id.reward_amount, "field 'rewardAmount'", TextView.class);
    target.rewardAmountLayout = Utils.findRequiredViewAsType(source, R.id.reward_amount_layout, "field 'rewardAmountLayout'", LinearLayout.class);
    target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiaryRewardRecordActivity target = this.target;
    // A second unbind fails fast here instead of running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardAgain = null;
    target.close = null;
    target.rewardOperateLayout = null;
    target.llBack = null;
    target.title = null;
    target.rewardAmount = null;
    target.rewardAmountLayout = null;
    target.commonRecycler = null;

    // Removing the listeners means the views no longer keep the anonymous listeners reachable, and
    // those listeners hold the activity.
    viewRewardAgain.setOnClickListener(null);
    viewRewardAgain = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;

    // The parent unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
