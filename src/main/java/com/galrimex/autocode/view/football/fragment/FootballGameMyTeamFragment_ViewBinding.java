/*
 * Looks up the two views FootballGameMyTeamFragment needs in its inflated layout and assigns them
 * to the fragment's fields. unbind nulls them again and may run only once.
 */
package com.galrimex.autocode.view.football.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class FootballGameMyTeamFragment_ViewBinding implements Unbinder {
  private FootballGameMyTeamFragment target;

  @UiThread
  public FootballGameMyTeamFragment_ViewBinding(FootballGameMyTeamFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, so the layout must hold both ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mFlWait = Utils.findRequiredViewAsType(source, R.id.fl_wait, "field 'mFlWait'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballGameMyTeamFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFlWait = null;
  }
}
