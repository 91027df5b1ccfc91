/*
 * Assigns MyReportActivity's six annotated views from the inflated layout and nulls them on
 * unbind. There are no click bindings, so no views are kept here. The parent binding handles the
 * views ActionbarActivity binds, and its constructor runs first.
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

public class MyReportActivity_ViewBinding<T extends MyReportActivity> extends ActionbarActivity_ViewBinding<T> {
    @UiThread
    public MyReportActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup throws if the id is absent from source or the view is not of the given type,
        // naming the field in the message. A layout missing any of these ids therefore fails at
        // bind time, not with a null field later.
        target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
        target.commonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'commonNodataContent'", TextView.class);
        target.commonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'commonNodataIcon'", ImageView.class);
        target.commonNodataSubtitle = Utils.findRequiredViewAsType(source, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle'", TextView.class);
        target.commonNodata = Utils.findRequiredViewAsType(source, R.id.common_nodata, "field 'commonNodata'", RelativeLayout.class);
        target.commonRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.common_recycler_layout, "field 'commonRecyclerLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() so the six fields can still be
        // cleared after the parent finishes.
        T target = (T) this.target;

        super.unbind();
        target.commonRecycler = null;
        target.commonNodataContent = null;
        target.commonNodataIcon = null;
        target.commonNodataSubtitle = null;
        target.commonNodata = null;
        target.commonRecyclerLayout = null;
    }
}
