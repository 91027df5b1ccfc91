/*
 * Adds BrandActivity's own recycler and no-data views on top of the action-bar bindings of the
 * parent binding class. The constructor calls the parent first, so the shared views are bound
 * before these. unbind clears the fields of this class first and then delegates to the parent.
 * None of these views gets a click listener, so only fields need clearing.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class BrandActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  /**
   * A separate, typed reference to the same activity, cleared on its own; the parent keeps its own
   * copy.
   */
  private BrandActivity target;

  @UiThread
  public BrandActivity_ViewBinding(BrandActivity target, View source) {
    // Must run first so that the action-bar fields and listeners exist before the subclass
    // bindings.
    super(target, source);

    this.target = target;

    target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    target.commonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'commonNodataContent'", TextView.class);
    target.commonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'commonNodataIcon'", ImageView.class);
    target.commonNodataSubtitle = Utils.findRequiredViewAsType(source, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle'", TextView.class);
    target.commonNodata = Utils.findRequiredViewAsType(source, R.id.common_nodata, "field 'commonNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BrandActivity target = this.target;
    // A second unbind fails here, before the parent's own check is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonRecycler = null;
    target.commonNodataContent = null;
    target.commonNodataIcon = null;
    target.commonNodataSubtitle = null;
    target.commonNodata = null;

    // Called last, so the parent's fields and listeners are cleared after this class's fields.
    super.unbind();
  }
}
