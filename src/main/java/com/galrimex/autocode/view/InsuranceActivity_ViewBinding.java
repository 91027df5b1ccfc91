/*
 * Binds InsuranceActivity's layout field and sends clicks on insurance_car and insurance_car_non
 * through debouncing listeners to onViewClicked. unbind clears these once, then lets the base
 * binding clear its own.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class InsuranceActivity_ViewBinding extends ActionbarActivity_ViewBinding {
    private InsuranceActivity target;
    private View viewInsuranceCar;
    private View viewInsuranceCarNon;

    @UiThread
    public InsuranceActivity_ViewBinding(final InsuranceActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.insuranceLayout = Utils.findRequiredViewAsType(source, R.id.insurance_layout, "field 'insuranceLayout'", LinearLayout.class);
        // These two views have no field in the activity, so the description names only the method,
        // and the view is kept here for unbind.
        view = Utils.findRequiredView(source, R.id.insurance_car, "method 'onViewClicked'");
        viewInsuranceCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.insurance_car_non, "method 'onViewClicked'");
        viewInsuranceCarNon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        InsuranceActivity target = this.target;
        // A second unbind throws instead of acting on bindings that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.insuranceLayout = null;

        // Removing the listeners stops each view from holding the activity through the captured
        // target.
        viewInsuranceCar.setOnClickListener(null);
        viewInsuranceCar = null;
        viewInsuranceCarNon.setOnClickListener(null);
        viewInsuranceCarNon = null;

        super.unbind();
    }
}
