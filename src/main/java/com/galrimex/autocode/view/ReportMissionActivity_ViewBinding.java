/*
 * Attaches a debouncing click listener to receive_mission that calls
 * ReportMissionActivity.onViewClicked() with no arguments, and removes it in unbind. No view is
 * stored on the activity, so unbind only clears the listener and this object's reference.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class ReportMissionActivity_ViewBinding<T extends ReportMissionActivity> extends ActionbarActivity_ViewBinding<T> {
  private View receiveMissionView;

  @UiThread
  public ReportMissionActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.receive_mission, "method 'onViewClicked'");
    receiveMissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    super.unbind();

    // The reference is nulled here, so unbind may run only once; a repeat throws
    // NullPointerException.
    receiveMissionView.setOnClickListener(null);
    receiveMissionView = null;
  }
}
