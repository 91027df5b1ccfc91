/*
 * Binds the all-team fragment's recycler view to its field and nulls it on unbind.
 */
package com.galrimex.autocode.view.football.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class FootballGameCommitteeAllTeamFragment_ViewBinding implements Unbinder {
  private FootballGameCommitteeAllTeamFragment target;

  @UiThread
  public FootballGameCommitteeAllTeamFragment_ViewBinding(
      FootballGameCommitteeAllTeamFragment target, View source) {
    this.target = target;

    // Throws if common_recycler is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballGameCommitteeAllTeamFragment target = this.target;
    // Reusing a binding that has already been cleared throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
