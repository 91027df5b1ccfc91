// Stand-in for CircleDialog 2.x (not served): only the members this app calls.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A DialogFragment whose content comes from {@link #createView}; gravity and width (a share of the
 * screen width) are applied to its window when it starts.
 */
public abstract class BaseCircleDialog extends DialogFragment {
    private int gravity = Gravity.CENTER;
    private float width = 0.9f;
    private boolean canceledOnTouchOutside = true;

    public abstract View createView(Context context, LayoutInflater inflater, ViewGroup container);

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
    }

    /** The content view; ReservationDialog calls this (support Fragment 28 has no requireView). */
    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(getContext(), inflater, container);
    }

    /**
     * Only gravity and width reach the window here. The CircleDialog library also applies its
     * other dialog settings, such as dimming and corner radius, which this stub leaves out.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = gravity;
        lp.width = (int) (dm.widthPixels * width);
        window.setAttributes(lp);
    }
}
