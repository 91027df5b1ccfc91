/*
 * Binds ChangePhoneActivity's two input fields and routes get_code clicks to onViewClicked through
 * a debouncing listener. unbind clears the fields and then detaches that listener.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

import xyz.belvador.airship.view.widget.DrawableEditText;

public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> extends ActionbarActivity_ViewBinding<T> {
    /**
     * The activity keeps no field for get_code, so this reference is the only way unbind can reach
     * the view to remove its listener.
     */
    private View getCodeButton;

    @UiThread
    public ChangePhoneActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", DrawableEditText.class);
        target.inputCode = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'inputCode'", DrawableEditText.class);
        View view;
        // Throws IllegalStateException naming onViewClicked if get_code is missing from source.
        view = Utils.findRequiredView(source, R.id.get_code, "method 'onViewClicked'");
        getCodeButton = view;
        // A second tap that arrives before the main thread has handled the first click is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.inputPhone = null;
        target.inputCode = null;

        getCodeButton.setOnClickListener(null);
        getCodeButton = null;
    }
}
