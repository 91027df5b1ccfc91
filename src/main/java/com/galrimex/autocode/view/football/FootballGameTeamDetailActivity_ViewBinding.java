/*
 * Binds the team-detail activity's recycler to its field, on top of the parent binding, and clears
 * it again on unbind.
 */
package com.galrimex.autocode.view.football;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;

public class FootballGameTeamDetailActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private FootballGameTeamDetailActivity target;

  @UiThread
  public FootballGameTeamDetailActivity_ViewBinding(FootballGameTeamDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no common_recycler view or if that view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FootballGameTeamDetailActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
