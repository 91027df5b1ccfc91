/*
 * Dialog that collects a name and a mobile number for a car type shown in its title. Set the car
 * type and any confirm listener before the dialog is first shown, because onCreate reads both only
 * once. A custom confirm listener replaces the default clear-and-dismiss, so that listener must
 * read the fields and close the dialog itself.
 */
package com.galrimex.autocode.car.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galrimex.autocode.car.R;

public class InquiryDialog2 extends Dialog {

    private Button cancelButton;
    private Button confirmButton;
    private TextView titleTextView;
    private EditText nameEditText;
    private EditText mobileEditText;

    private String carType;
    private View.OnClickListener confirmClickListener;

    public InquiryDialog2(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_inquiry);

        titleTextView = (TextView) findViewById(R.id.tv_title);

        nameEditText = (EditText) findViewById(R.id.et_name);
        mobileEditText = (EditText) findViewById(R.id.et_mobile);

        cancelButton = (Button) findViewById(R.id.bt_cancel);
        confirmButton = (Button) findViewById(R.id.bt_confirm);

        // Touches outside the dialog don't close it, which leaves the buttons as the intended way
        // out.
        setCanceledOnTouchOutside(false);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearName();
                clearMobile();
                dismiss();
            }
        });

        // A listener set after onCreate has run is never bound to the button.
        if (confirmClickListener != null) {
            confirmButton.setOnClickListener(confirmClickListener);
        } else {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearName();
                    clearMobile();
                    dismiss();
                }
            });
        }

        // If setCarType was never called, string concatenation shows "null" after the label.
        titleTextView.setText("询价车型：" + carType);
    }

    public InquiryDialog2 setOnConfirmClickListener(View.OnClickListener clickListener) {
        this.confirmClickListener = clickListener;
        return this;
    }

    public InquiryDialog2 setCarType(String carType) {
        this.carType = carType;
        return this;
    }

    /**
     * The EditText fields are found only in onCreate, so calling this or the other field helpers
     * before the dialog is created dereferences null.
     */
    public InquiryDialog2 clearName() {
        nameEditText.setText(null);
        return this;
    }

    public InquiryDialog2 clearMobile() {
        mobileEditText.setText(null);
        return this;
    }

    public CharSequence getName() {
        return nameEditText.getText();
    }

    public CharSequence getMobile() {
        return mobileEditText.getText();
    }
}
