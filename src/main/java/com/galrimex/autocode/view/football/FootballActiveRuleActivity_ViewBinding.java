/*
 * Binds the recycler with id common_recycler into the activity's field after the parent binding
 * has run, and clears that field again in unbind.
 */
package com.galrimex.autocode.view.football;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;

public class FootballActiveRuleActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private FootballActiveRuleActivity target;

  @UiThread
  public FootballActiveRuleActivity_ViewBinding(FootballActiveRuleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FootballActiveRuleActivity target = this.target;
    // A second unbind throws because target is nulled just below. The field is cleared before the
    // parent unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
