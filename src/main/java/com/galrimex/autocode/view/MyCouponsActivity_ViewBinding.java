/*
 * Binds the red-packet image of MyCouponsActivity to its no-argument onViewClicked handler. The
 * image is kept in redPacketView so unbind can detach the listener, and a second unbind throws
 * because target is already null.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class MyCouponsActivity_ViewBinding extends ActionbarActivity_ViewBinding {
    private MyCouponsActivity target;
    private View redPacketView;

    @UiThread
    public MyCouponsActivity_ViewBinding(final MyCouponsActivity target, View source) {
        super(target, source);
        this.target = target;

        // Throws at bind time if the layout has no iv_red_packet view.
        View view = Utils.findRequiredView(source, R.id.iv_red_packet, "method 'onViewClicked'");
        redPacketView = view;
        // The debouncing listener drops rapid repeat taps and calls the handler without passing
        // the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching the listener releases the view's link back to the activity before the parent
        // binding cleans up.
        redPacketView.setOnClickListener(null);
        redPacketView = null;

        super.unbind();
    }
}
