/*
 * Connects OrderConfirmActivity's fourteen annotated views to the inflated layout and wires two
 * click targets, get_invoice_layout and operate_button, to onViewClicked. Both targets are also
 * fields, so each is found once, cast for its field, and kept here so unbind can detach its
 * listener. unbind nulls every field first and then removes the two listeners. The parent binding
 * runs first and handles the views ActionbarActivity binds.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class OrderConfirmActivity_ViewBinding<T extends OrderConfirmActivity> extends ActionbarActivity_ViewBinding<T> {
    /**
     * Handles to the two clickable views, needed only so unbind can remove their listeners.
     */
    private View getInvoiceLayoutView;

    private View operateButtonView;

    @UiThread
    public OrderConfirmActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Each lookup throws at bind time if the id is missing or the view has another type,
        // naming the field in the message. A layout change that drops any of these ids therefore
        // shows up as soon as the screen opens.
        target.addAddress = Utils.findRequiredViewAsType(source, R.id.add_address, "field 'addAddress'", TextView.class);
        target.addAddressLayout = Utils.findRequiredViewAsType(source, R.id.add_address_layout, "field 'addAddressLayout'", LinearLayout.class);
        target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
        target.commonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'commonNodataContent'", TextView.class);
        target.commonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'commonNodataIcon'", ImageView.class);
        target.commonNodataSubtitle = Utils.findRequiredViewAsType(source, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle'", TextView.class);
        target.commonNodata = Utils.findRequiredViewAsType(source, R.id.common_nodata, "field 'commonNodata'", RelativeLayout.class);
        target.commonRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.common_recycler_layout, "field 'commonRecyclerLayout'", RelativeLayout.class);
        // The view is found as a plain View, then cast with castView for the field, which throws
        // on a type mismatch. The uncast view is stored for unbind.
        view = Utils.findRequiredView(source, R.id.get_invoice_layout, "field 'getInvoiceLayout' and method 'onViewClicked'");
        target.getInvoiceLayout = Utils.castView(view, R.id.get_invoice_layout, "field 'getInvoiceLayout'", LinearLayout.class);
        getInvoiceLayoutView = view;
        // The debouncing listener ignores a tap that arrives before it re-enables itself, which
        // keeps a double tap from reaching onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cartPrice = Utils.findRequiredViewAsType(source, R.id.cart_price, "field 'cartPrice'", TextView.class);
        target.cartRemark = Utils.findRequiredViewAsType(source, R.id.cart_remark, "field 'cartRemark'", TextView.class);
        target.cartPriceLayout = Utils.findRequiredViewAsType(source, R.id.cart_price_layout, "field 'cartPriceLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.operate_button, "field 'operateButton' and method 'onViewClicked'");
        target.operateButton = Utils.castView(view, R.id.operate_button, "field 'operateButton'", TextView.class);
        operateButtonView = view;
        // This debounce matters most here: operate_button leads to submitOrder, so a rapid double
        // tap would otherwise post the order twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.priceTotal = Utils.findRequiredViewAsType(source, R.id.price_total, "field 'priceTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() so all fourteen fields can still
        // be cleared afterwards.
        T target = (T) this.target;

        super.unbind();
        target.addAddress = null;
        target.addAddressLayout = null;
        target.commonRecycler = null;
        target.commonNodataContent = null;
        target.commonNodataIcon = null;
        target.commonNodataSubtitle = null;
        target.commonNodata = null;
        target.commonRecyclerLayout = null;
        target.getInvoiceLayout = null;
        target.cartPrice = null;
        target.cartRemark = null;
        target.cartPriceLayout = null;
        target.operateButton = null;
        target.priceTotal = null;

        // Removing each listener drops its reference to target, so the views no longer keep the
        // activity reachable once it is gone.
        getInvoiceLayoutView.setOnClickListener(null);
        getInvoiceLayoutView = null;
        operateButtonView.setOnClickListener(null);
        operateButtonView = null;
    }
}
