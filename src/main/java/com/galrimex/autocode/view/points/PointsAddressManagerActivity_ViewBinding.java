/*
 * Connects PointsAddressManagerActivity's recycler and refresh layout, and routes taps on the
 * add-address view to its no-argument onViewClicked. unbind nulls both fields, detaches the
 * listener, then runs the base unbind; calling it twice throws.
 */
package com.galrimex.autocode.view.points;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PointsAddressManagerActivity_ViewBinding extends ActionbarActivity_ViewBinding {
    private PointsAddressManagerActivity target;

    /**
     * Kept so unbind can detach the listener; the activity has no field for this view.
     */
    private View addAddrButton;

    @UiThread
    public PointsAddressManagerActivity_ViewBinding(PointsAddressManagerActivity target, View view) {
        super(target, view);
        this.target = target;

        target.mCommonRecycler = Utils.findRequiredViewAsType(view, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // The view is required even though it is bound only as a click source.
        View button = Utils.findRequiredView(view, R.id.stv_add_addr, "method 'onViewClicked'");
        addAddrButton = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Calls the handler with no arguments, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    /**
     * Nulling target before the rest makes a repeated call fail at the check.
     */
    @Override
    public void unbind() {
        PointsAddressManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonRecycler = null;
        target.mSmartRefreshLayout = null;

        addAddrButton.setOnClickListener(null);
        addAddrButton = null;

        super.unbind();
    }
}
