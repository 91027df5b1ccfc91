package com.galrimex.autocode.view.complaint;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.view.widget.DrawableEditText;

/**
 * Looks up the search box, recycler view, no-data layout and refresh layout by id in the given
 * root view and assigns them to the activity's fields, after the parent binding has done its own
 * lookups. unbind clears those fields and then calls the parent unbind. A second call throws,
 * because the stored target is already null.
 */
public class ComplaintTypeSearchActivity_ViewBinding extends ActionbarActivity_ViewBinding {
    private ComplaintTypeSearchActivity target;

    @UiThread
    public ComplaintTypeSearchActivity_ViewBinding(ComplaintTypeSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws an exception naming the field if the view is missing or is of a
        // different class.
        target.mDetSearch = Utils.findRequiredViewAsType(source, R.id.det_search, "field 'mDetSearch'", DrawableEditText.class);
        target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
        target.mLayoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'mLayoutNodata'", LinearLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ComplaintTypeSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDetSearch = null;
        target.mCommonRecycler = null;
        target.mLayoutNodata = null;
        target.mSmartRefreshLayout = null;

        super.unbind();
    }
}
