/*
 * Binds WithdrawRecordActivity's six view fields to the views with matching ids in source. Each
 * lookup throws if its view is absent or of the wrong type. The ids and types are the same as in
 * the recommend screen's binding, because both activities return layout_recycler as their layout.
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

public class WithdrawRecordActivity_ViewBinding<T extends WithdrawRecordActivity> extends ActionbarActivity_ViewBinding<T> {
  @UiThread
  public WithdrawRecordActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    target.commonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'commonNodataContent'", TextView.class);
    target.commonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'commonNodataIcon'", ImageView.class);
    target.commonNodataSubtitle = Utils.findRequiredViewAsType(source, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle'", TextView.class);
    target.commonNodata = Utils.findRequiredViewAsType(source, R.id.common_nodata, "field 'commonNodata'", RelativeLayout.class);
    target.commonRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.common_recycler_layout, "field 'commonRecyclerLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Kept as a local so the target's fields can be nulled after super.unbind().
    T target = this.target;
    super.unbind();

    // Nulling the fields lets the activity release its references to the views it was bound to.
    target.commonRecycler = null;
    target.commonNodataContent = null;
    target.commonNodataIcon = null;
    target.commonNodataSubtitle = null;
    target.commonNodata = null;
    target.commonRecyclerLayout = null;
  }
}
