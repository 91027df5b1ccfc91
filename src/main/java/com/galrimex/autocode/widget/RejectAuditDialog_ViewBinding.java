/*
 * Binds RejectAuditDialog's seven views by id and wires five of them to onViewClicked through
 * ButterKnife's debouncing listeners. Each lookup is required, so a missing id or wrong view type
 * fails while binding. The five clickable views are kept in fields so unbind can detach their
 * listeners. Unbind may run only once; a second call throws.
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

/**
 * One instance binds one dialog; target doubles as the "still bound" flag checked by unbind.
 */
public class RejectAuditDialog_ViewBinding implements Unbinder {
    private RejectAuditDialog target;

    /**
     * Held only so unbind can remove the click listeners it installed.
     */
    private View rejectClickView;
    private View fullClickView;
    private View cancelClickView;
    private View identityFalseClickView;
    private View otherClickView;

    @UiThread
    public RejectAuditDialog_ViewBinding(RejectAuditDialog target) {
        // Searches from the window's decor view, so the dialog's content must already be set for
        // the views to be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RejectAuditDialog_ViewBinding(final RejectAuditDialog target, View source) {
        this.target = target;

        target.mTvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'mTvRole'", TextView.class);
        target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", EditText.class);
        // tv_reject is looked up once and used both for the field and for the click wiring; the
        // message names both so a failure points at either use.
        View view = Utils.findRequiredView(source, R.id.tv_reject, "field 'mTvReject' and method 'onViewClicked'");
        target.mTvReject = Utils.castView(view, R.id.tv_reject, "field 'mTvReject'", TextView.class);
        rejectClickView = view;
        // Debouncing collapses rapid repeat taps into one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The same local variable is reused for each remaining clickable view, following the same
        // find, cast, store and wire steps.
        view = Utils.findRequiredView(source, R.id.tv_full, "field 'mTvFull' and method 'onViewClicked'");
        target.mTvFull = Utils.castView(view, R.id.tv_full, "field 'mTvFull'", TextView.class);
        fullClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        cancelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_identity_false, "field 'mTvIdentityFalse' and method 'onViewClicked'");
        target.mTvIdentityFalse = Utils.castView(view, R.id.tv_identity_false, "field 'mTvIdentityFalse'", TextView.class);
        identityFalseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_other, "field 'mTvOther' and method 'onViewClicked'");
        target.mTvOther = Utils.castView(view, R.id.tv_other, "field 'mTvOther'", TextView.class);
        otherClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RejectAuditDialog target = this.target;
        // Reading target into a local first lets a repeated unbind fail fast before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's view fields releases its references to the views.
        target.mTvRole = null;
        target.mEtReason = null;
        target.mTvReject = null;
        target.mTvFull = null;
        target.mTvCancel = null;
        target.mTvIdentityFalse = null;
        target.mTvOther = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the dialog.
        rejectClickView.setOnClickListener(null);
        rejectClickView = null;
        fullClickView.setOnClickListener(null);
        fullClickView = null;
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
        identityFalseClickView.setOnClickListener(null);
        identityFalseClickView = null;
        otherClickView.setOnClickListener(null);
        otherClickView = null;
    }
}
