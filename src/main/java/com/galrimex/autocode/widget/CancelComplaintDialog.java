/*
 * Wraps a plain Dialog whose view is built in code: a vertical layout holding a reason field and a
 * confirm button. Confirm trims the text, shows a toast and stops when nothing is left. Otherwise
 * it passes the reason to the listener and leaves the dialog open. show, dismiss and getDialog
 * expose the wrapped dialog to the caller, which closes it when done.
 */
package com.galrimex.autocode.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import xyz.belvador.airship.utils.ToastUtils;

/**
 * Asks for the reason a complaint is withdrawn and hands it to its listener; the caller sends it
 * and dismisses the dialog once the server has confirmed.
 */
public class CancelComplaintDialog {
    private final Dialog dialog;
    /**
     * Optional. If none is set, confirming with a reason does nothing.
     */
    private OnCancelComplaintListener listener;

    public interface OnCancelComplaintListener {
        void onCancelComplaint(String reason);
    }

    public CancelComplaintDialog(Context context) {
        dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText etReason = new EditText(context);
        etReason.setHint("请输入撤销原因");
        Button btnConfirm = new Button(context);
        btnConfirm.setText("确定撤销");
        layout.addView(etReason);
        layout.addView(btnConfirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input made only of spaces counts as empty: "  " becomes "" and is
                // rejected before the listener is called.
                String reason = etReason.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtils.show("请输入撤销原因");
                    return;
                }
                if (listener != null) listener.onCancelComplaint(reason);
            }
        });
        dialog.setContentView(layout);
    }

    public void setOnCancelComplaintListener(OnCancelComplaintListener listener) {
        this.listener = listener;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
