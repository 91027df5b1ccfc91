/*
 * Binds ChooseCarActivity's recycler, refresh view, add label and two layouts to its fields. The
 * operate button is bound both to a field and to onViewClicked. unbind nulls every target field,
 * then removes the click listener through the binding's own reference to the button.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

import xyz.belvador.airship.view.widget.PullToRefreshView;

public class ChooseCarActivity_ViewBinding<T extends ChooseCarActivity> extends ActionbarActivity_ViewBinding<T> {
    /**
     * Needed because unbind nulls target.operateButton before the listener is removed, so that
     * field cannot be used for the removal.
     */
    private View operateButton;

    @UiThread
    public ChooseCarActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each lookup throws IllegalStateException naming the quoted field when the id is missing
        // or the view has a different class, so the layout must keep these ids and types.
        target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
        target.commonRefresh = Utils.findRequiredViewAsType(source, R.id.common_refresh, "field 'commonRefresh'", PullToRefreshView.class);
        target.carAdd = Utils.findRequiredViewAsType(source, R.id.car_add, "field 'carAdd'", TextView.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
        target.commonRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.common_recycler_layout, "field 'commonRecyclerLayout'", RelativeLayout.class);

        View view;
        // Looked up once, untyped, so the same view can be cast into the field and given the
        // listener; a missing id reports both uses.
        view = Utils.findRequiredView(source, R.id.operate_button, "field 'operateButton' and method 'onViewClicked'");
        // Throws IllegalStateException if the view is not a TextView, so the layout must keep that
        // type for operate_button.
        target.operateButton = Utils.castView(view, R.id.operate_button, "field 'operateButton'", TextView.class);
        operateButton = view;
        // The debouncing listener drops a repeat tap that arrives before the main thread has
        // handled the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied before super.unbind() so that the clearing below does not go through this.target
        // after the base unbind.
        T target = this.target;

        super.unbind();

        target.commonRecycler = null;
        target.commonRefresh = null;
        target.carAdd = null;
        target.nodataLayout = null;
        target.commonRecyclerLayout = null;
        target.operateButton = null;

        // Detaching the listener releases its captured reference to target, and the field is
        // nulled only after this call has used it.
        operateButton.setOnClickListener(null);
        operateButton = null;
    }
}
