/*
 * Looks up the pay_check_order button, which must exist in the layout, and routes its debounced
 * clicks to OrderPayResultActivity.onViewClicked; unbind runs the parent unbind first, then clears
 * the listener and the stored view.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class OrderPayResultActivity_ViewBinding<T extends OrderPayResultActivity> extends ActionbarActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can detach the same listener it set.
     */
    private View payCheckOrderView;

    @UiThread
    public OrderPayResultActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.pay_check_order, "method 'onViewClicked'");
        payCheckOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        super.unbind();

        // unbind is single use: after the first call this field is null, so a second call would
        // throw here.
        payCheckOrderView.setOnClickListener(null);
        payCheckOrderView = null;
    }
}
