/*
 * Connects the operate button in the inflated layout to OrderDetailActivity.onViewClicked through
 * a debounced click listener, and keeps the button so that unbind can detach the listener and drop
 * the reference after the parent binding has unbound.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> extends ActionbarActivity_ViewBinding<T> {
    /**
     * Held only so unbind can remove the listener; null after unbind.
     */
    private View operateButtonView;

    @UiThread
    public OrderDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Butter Knife throws if the id is not in the layout, using the quoted description in its
        // error message.
        view = Utils.findRequiredView(source, R.id.operate_button, "method 'onViewClicked'");
        operateButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        super.unbind();

        operateButtonView.setOnClickListener(null);
        operateButtonView = null;
    }
}
