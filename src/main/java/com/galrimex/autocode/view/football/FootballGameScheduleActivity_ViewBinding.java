/*
 * Binds the schedule screen's list and title text into the activity. The game_schedule view is
 * bound both as the activity's mGameSchedule field and as a click source, and the back button is
 * also routed to onViewClicked. unbind nulls the three fields, detaches both listeners and ends
 * with the parent's unbind; a second call throws.
 */
package com.galrimex.autocode.view.football;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;

public class FootballGameScheduleActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private FootballGameScheduleActivity target;

  /**
   * Same view as target.mGameSchedule, kept here so its listener can still be removed after that
   * field is cleared.
   */
  private View gameScheduleView;

  private View backView;

  @UiThread
  public FootballGameScheduleActivity_ViewBinding(final FootballGameScheduleActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the field and the listener, and the description names both so a
    // missing id reports each use.
    view = Utils.findRequiredView(source, R.id.game_schedule, "field 'mGameSchedule' and method 'onViewClicked'");
    target.mGameSchedule = view;
    gameScheduleView = view;
    // Debounced: a tap that arrives before the previous one has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FootballGameScheduleActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mGameSchedule = null;

    gameScheduleView.setOnClickListener(null);
    gameScheduleView = null;
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
