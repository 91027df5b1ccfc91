/*
 * Connects PointsAddressEditActivity's four input views and routes taps on the area view and the
 * confirm view to its onViewClicked(View). unbind runs once: it nulls the fields, detaches both
 * listeners, then calls the base unbind, and it throws if called again.
 */
package com.galrimex.autocode.view.points;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;

public class PointsAddressEditActivity_ViewBinding extends ActionbarActivity_ViewBinding {
    private PointsAddressEditActivity target;

    /**
     * These fields keep the views that got listeners, because unbind nulls mTvAear before it
     * detaches them.
     */
    private View addrButton;
    private View confirmButton;

    @UiThread
    public PointsAddressEditActivity_ViewBinding(PointsAddressEditActivity target, View view) {
        super(target, view);
        this.target = target;

        target.mEtName = Utils.findRequiredViewAsType(view, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtMobile = Utils.findRequiredViewAsType(view, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
        // tv_aear is both a typed field and a click source, so it is found untyped, cast, and then
        // given a listener.
        View button = Utils.findRequiredView(view, R.id.tv_aear, "field 'mTvAear' and method 'onViewClicked'");
        target.mTvAear = Utils.castView(button, R.id.tv_aear, "field 'mTvAear'", TextView.class);
        addrButton = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mEtAddr = Utils.findRequiredViewAsType(view, R.id.et_addr, "field 'mEtAddr'", EditText.class);
        // tv_confirm has a click handler but no field, so it is only looked up and stored here for
        // unbind.
        button = Utils.findRequiredView(view, R.id.tv_confirm, "method 'onViewClicked'");
        confirmButton = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Nulling target first makes a second call throw at the check.
     */
    @Override
    public void unbind() {
        PointsAddressEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtName = null;
        target.mEtMobile = null;
        target.mTvAear = null;
        target.mEtAddr = null;

        addrButton.setOnClickListener(null);
        addrButton = null;
        confirmButton.setOnClickListener(null);
        confirmButton = null;

        super.unbind();
    }
}
