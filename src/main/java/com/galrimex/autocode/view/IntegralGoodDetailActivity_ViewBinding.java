/*
 * Binds the exchange button to doExchange and routes its taps through a debounced listener to
 * onViewClicked, after the superclass binding has run. unbind clears the field, then removes the
 * listener from the saved view, so the view no longer refers to the activity.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class IntegralGoodDetailActivity_ViewBinding<T extends IntegralGoodDetailActivity> extends ActionbarActivity_ViewBinding<T> {
    /**
     * Kept outside the target so the listener can still be removed in unbind after doExchange has
     * been set to null.
     */
    private View doExchangeView;

    @UiThread
    public IntegralGoodDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.doExchange = Utils.castView(view = Utils.findRequiredView(source, R.id.do_exchange, "field 'doExchange' and method 'onViewClicked'"), R.id.do_exchange, "field 'doExchange'", TextView.class);
        doExchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.doExchange = null;

        doExchangeView.setOnClickListener(null);
        doExchangeView = null;
    }
}
