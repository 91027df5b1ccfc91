/*
 * Wires the nickname dialog's views and click handlers from an inflated layout into the dialog,
 * and undoes that wiring on unbind. Both the cancel and confirm views route to the same
 * onViewClicked, which branches on the view id. The clicked views are kept in fields so unbind can
 * remove their listeners.
 */
package com.galrimex.autocode.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class ChangeNickNameDialog_ViewBinding implements Unbinder {
    private ChangeNickNameDialog target;

    private View tvCancelView;
    private View tvConfirmView;

    @UiThread
    public ChangeNickNameDialog_ViewBinding(final ChangeNickNameDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or of the wrong type; the quoted description names the
        // field in that error.
        target.mEtNikeName = Utils.findRequiredViewAsType(source, R.id.et_nike_name, "field 'mEtNikeName'", EditText.class);
        target.mTvNickNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_nick_name_title, "field 'mTvNickNameTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancelView = view;
        // The debouncing listener ignores a second click that arrives too soon after the first
        // before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ChangeNickNameDialog target = this.target;
        // A second unbind call throws because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtNikeName = null;
        target.mTvNickNameTitle = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
