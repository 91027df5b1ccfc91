/*
 * Gives dialogs a shared shape. onCreate drops the title bar and inflates the subclass's layout,
 * and onClick dismisses the dialog when the close view is tapped. A subclass that overrides
 * onClick for its own buttons must still pass iv_close to super, or the close view stops working.
 * A layout without iv_close simply gets no close handler.
 */
package com.galrimex.autocode.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;

import com.galrimex.autocode.R;

/**
 * A dialog showing the subclass's layout; a view with id iv_close in it closes the dialog.
 */
public abstract class BaseCloseDialog extends Dialog implements View.OnClickListener {

    public BaseCloseDialog(@NonNull Context context) {
        super(context);
    }

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        View close = findViewById(R.id.iv_close);
        if (close != null) {
            close.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
