/*
 * Fills the five view fields of MyCouponsListActivity from the shared pull-to-refresh list layout
 * and clears them again on unbind. The activity declares no click handlers, so no listeners are
 * set or kept here.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCouponsListActivity_ViewBinding extends ActionbarActivity_ViewBinding {
    private MyCouponsListActivity target;

    @UiThread
    public MyCouponsListActivity_ViewBinding(MyCouponsListActivity target, View source) {
        // The parent binding handles the action-bar views before these fields are filled.
        super(target, source);
        this.target = target;

        // Each lookup throws if its id is missing or the view is not of the stated class, so a
        // mismatched layout fails here instead of when the presenter first touches the view.
        target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
        target.mCommonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'mCommonNodataIcon'", ImageView.class);
        target.mCommonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'mCommonNodataContent'", TextView.class);
        target.mLayoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'mLayoutNodata'", LinearLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyCouponsListActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity holding no views after unbind, so any later
        // access through them fails at once.
        target.commonRecycler = null;
        target.mCommonNodataIcon = null;
        target.mCommonNodataContent = null;
        target.mLayoutNodata = null;
        target.mSmartRefreshLayout = null;

        super.unbind();
    }
}
