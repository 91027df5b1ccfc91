/*
 * A dialog that asks for a name and a mobile number under a caller-supplied title. setTitle and
 * setOnClick must be called before the dialog is first created, because onCreate reads them once
 * when it wires the views. Cancel always dismisses. Confirm runs the caller's listener when one is
 * set, and that listener must dismiss the dialog itself; otherwise confirm only dismisses. The
 * caller reads the entries through getName and getMobile.
 */
package com.galrimex.autocode.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galrimex.autocode.R;

public class InquiryDialog extends Dialog {

    private TextView tvTitle;
    private EditText etName;
    private EditText etMobile;
    private Button btCancel;
    private Button btConfirm;

    private String title;

    private View.OnClickListener clickListener;

    public InquiryDialog(Context context) {
        super(context);
    }

    public InquiryDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected InquiryDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_inquiry);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        etName = (EditText) findViewById(R.id.et_name);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        btCancel = (Button) findViewById(R.id.bt_cancel);
        btConfirm = (Button) findViewById(R.id.bt_confirm);

        // Touching outside the dialog does not close it, so the buttons or the back key are the
        // ways out.
        setCanceledOnTouchOutside(false);

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A caller's listener replaces the default, so this dialog does not dismiss itself on
        // confirm in that case.
        if (clickListener != null) {
            btConfirm.setOnClickListener(clickListener);
        } else {
            btConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // A title never set stays null, which leaves the title view empty.
        tvTitle.setText(title);
    }

    public InquiryDialog setOnClick(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Stores the text for onCreate instead of setting the window title; a String argument picks
     * this overload over Dialog's setTitle(CharSequence).
     */
    public InquiryDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Returns the field's live text, and works only after onCreate has assigned etName; getMobile
     * follows the same rule.
     */
    public CharSequence getName() {
        return etName.getText();
    }

    public CharSequence getMobile() {
        return etMobile.getText();
    }
}
