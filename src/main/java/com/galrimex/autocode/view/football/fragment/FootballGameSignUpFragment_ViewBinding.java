/*
 * Binds FootballGameSignUpFragment's two TextViews and sends clicks on them, and on the next
 * button, to its onViewClicked handler. Each clickable view is kept in a field so unbind can
 * detach its listener. unbind then nulls the fragment's fields and these references, and a second
 * call throws.
 */
package com.galrimex.autocode.view.football.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class FootballGameSignUpFragment_ViewBinding implements Unbinder {
  private FootballGameSignUpFragment target;

  /**
   * Kept only so unbind can remove the listener from this view after the fragment's field is
   * cleared.
   */
  private View viewMatchLevel;

  private View viewSelectTeam;

  private View viewNext;

  @UiThread
  public FootballGameSignUpFragment_ViewBinding(FootballGameSignUpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used because this view is both a field and a click
    // source. Either call throws if the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.tv_match_level, "field 'mTvMatchLevel' and method 'onViewClicked'");
    target.mTvMatchLevel = Utils.castView(view, R.id.tv_match_level, "field 'mTvMatchLevel'", TextView.class);
    viewMatchLevel = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_team, "field 'mTvSelectTeam' and method 'onViewClicked'");
    target.mTvSelectTeam = Utils.castView(view, R.id.tv_select_team, "field 'mTvSelectTeam'", TextView.class);
    viewSelectTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bt_next has no field in the fragment, so only its listener and this stored reference exist.
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onViewClicked'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballGameSignUpFragment target = this.target;
    // target is cleared on the first call, so repeating unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMatchLevel = null;
    target.mTvSelectTeam = null;

    // Removing the listeners stops the views from holding the anonymous listeners, and through
    // them the fragment, after unbind.
    viewMatchLevel.setOnClickListener(null);
    viewMatchLevel = null;
    viewSelectTeam.setOnClickListener(null);
    viewSelectTeam = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
