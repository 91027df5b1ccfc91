/*
 * Wires the receive view of ExperienceCouponActivity to its no-argument onViewClicked through a
 * debouncing listener. No activity field is set; only a private reference is kept, so that unbind
 * can remove the listener after the base binding unbinds. Like the other bindings, unbind must run
 * only once.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class ExperienceCouponActivity_ViewBinding<T extends ExperienceCouponActivity> extends ActionbarActivity_ViewBinding<T> {
    @UiThread
    public ExperienceCouponActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.receive, "method 'onViewClicked'");
        receiveButton = view;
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

        receiveButton.setOnClickListener(null);
        receiveButton = null;
    }

    private View receiveButton;
}
