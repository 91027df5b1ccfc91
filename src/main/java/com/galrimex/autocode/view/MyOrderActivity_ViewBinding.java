/*
 * Binds the buy-car button of MyOrderActivity to its onViewClicked handler. The button is kept in
 * buyCarView so unbind can detach its listener; the activity has no bound fields to clear. A
 * second unbind throws because target is already null.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class MyOrderActivity_ViewBinding extends ActionbarActivity_ViewBinding {
    private MyOrderActivity target;
    private View buyCarView;

    @UiThread
    public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
        super(target, source);
        this.target = target;

        // Throws at bind time if the layout has no bt_buycar view.
        View view = Utils.findRequiredView(source, R.id.bt_buycar, "method 'onViewClicked'");
        buyCarView = view;
        // Debouncing keeps a quick double tap from opening the order route twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener drops the button's link back to the activity before the parent
        // cleanup runs.
        buyCarView.setOnClickListener(null);
        buyCarView = null;

        super.unbind();
    }
}
