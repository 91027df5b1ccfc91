/*
 * Wires the layout views of a CarBrandActivity into its fields after the inherited action bar
 * bindings are made, and clears those fields again on unbind. Each lookup uses Butter Knife's
 * required-view helper, which fails at bind time if an id is absent from the layout or its view
 * has another type. The target is held only between construction and unbind.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.widget.SideBar;

public class CarBrandActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private CarBrandActivity target;

  @UiThread
  public CarBrandActivity_ViewBinding(CarBrandActivity target, View source) {
    // The parent binding runs first so the inherited views are in place before this class assigns
    // its own fields.
    super(target, source);

    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or of the wrong
    // type.
    target.conditionContent = Utils.findRequiredViewAsType(source, R.id.condition_content, "field 'conditionContent'", TextView.class);
    target.conditionLayout = Utils.findRequiredViewAsType(source, R.id.condition_layout, "field 'conditionLayout'", LinearLayout.class);
    target.brandAll = Utils.findRequiredViewAsType(source, R.id.brand_all, "field 'brandAll'", TextView.class);
    target.brandNomal = Utils.findRequiredViewAsType(source, R.id.brand_nomal, "field 'brandNomal'", TextView.class);
    target.brandNew = Utils.findRequiredViewAsType(source, R.id.brand_new, "field 'brandNew'", TextView.class);
    target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    target.commonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'commonNodataIcon'", ImageView.class);
    target.commonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'commonNodataContent'", TextView.class);
    target.commonNodataSubtitle = Utils.findRequiredViewAsType(source, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle'", TextView.class);
    target.commonNodata = Utils.findRequiredViewAsType(source, R.id.common_nodata, "field 'commonNodata'", RelativeLayout.class);
    target.commonRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.common_recycler_layout, "field 'commonRecyclerLayout'", RelativeLayout.class);
    target.commonSidebarIndex = Utils.findRequiredViewAsType(source, R.id.common_sidebar_index, "field 'commonSidebarIndex'", SideBar.class);
  }

  @Override
  public void unbind() {
    CarBrandActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conditionContent = null;
    target.conditionLayout = null;
    target.brandAll = null;
    target.brandNomal = null;
    target.brandNew = null;
    target.commonRecycler = null;
    target.commonNodataIcon = null;
    target.commonNodataContent = null;
    target.commonNodataSubtitle = null;
    target.commonNodata = null;
    target.commonRecyclerLayout = null;
    target.commonSidebarIndex = null;

    // The parent's views are cleared last, after this class's own fields.
    super.unbind();
  }
}
