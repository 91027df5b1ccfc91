/*
 * Assigns each of StoreRecommendActivity's six view fields from the layout by id, casting each
 * view to the field's type. A missing or wrongly typed view makes the lookup throw, and the
 * description string names the field in that error. unbind sets the same six fields back to null.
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

public class StoreRecommendActivity_ViewBinding<T extends StoreRecommendActivity> extends ActionbarActivity_ViewBinding<T> {
  @UiThread
  public StoreRecommendActivity_ViewBinding(T target, View source) {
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
    // Read before super.unbind() so the fields can still be cleared once the base class has
    // unbound.
    T target = this.target;
    super.unbind();

    // The constructor installs no listeners, so clearing the fields is all this unbind adds.
    target.commonRecycler = null;
    target.commonNodataContent = null;
    target.commonNodataIcon = null;
    target.commonNodataSubtitle = null;
    target.commonNodata = null;
    target.commonRecyclerLayout = null;
  }
}
