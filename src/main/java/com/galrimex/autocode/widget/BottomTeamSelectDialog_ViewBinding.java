/*
 * Fills BottomTeamSelectDialog's header and list fields from its layout views and nulls them on
 * unbind.
 */
package com.galrimex.autocode.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class BottomTeamSelectDialog_ViewBinding implements Unbinder {
  private BottomTeamSelectDialog target;

  @UiThread
  public BottomTeamSelectDialog_ViewBinding(BottomTeamSelectDialog target) {
    // Defaults the search root to the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomTeamSelectDialog_ViewBinding(BottomTeamSelectDialog target, View source) {
    this.target = target;

    // Throws when the id is absent or the found view has the wrong type, naming the field in the
    // message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomTeamSelectDialog target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
  }
}
