/*
 * Connects MyIntegralActivity's annotated fields and its rule-link click to the inflated layout,
 * and undoes both on unbind. The constructor looks up each view by id in source and casts it to
 * the field's type. It also wires integral_rule to onViewClicked through a debouncing listener.
 * That view is kept in integralRuleView so unbind can detach its listener before clearing every
 * reference; the parent binding handles whatever ActionbarActivity itself binds.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class MyIntegralActivity_ViewBinding<T extends MyIntegralActivity> extends ActionbarActivity_ViewBinding<T> {
    /**
     * Only the rule link is stored here, because it carries a listener that unbind must remove.
     */
    private View integralRuleView;

    @UiThread
    public MyIntegralActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Each lookup throws if the id is missing from source or the view has another type, naming
        // the field in the message. A layout that drops one of these ids therefore fails at bind
        // time, not later on first use.
        target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
        target.commonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'commonNodataContent'", TextView.class);
        target.commonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'commonNodataIcon'", ImageView.class);
        target.commonNodataSubtitle = Utils.findRequiredViewAsType(source, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle'", TextView.class);
        target.commonNodata = Utils.findRequiredViewAsType(source, R.id.common_nodata, "field 'commonNodata'", RelativeLayout.class);
        target.commonRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.common_recycler_layout, "field 'commonRecyclerLayout'", RelativeLayout.class);
        // integral_rule has no matching field in the activity, so it only gets a listener.
        view = Utils.findRequiredView(source, R.id.integral_rule, "method 'onViewClicked'");
        integralRuleView = view;
        // The debouncing listener ignores a tap that arrives before it re-enables itself, so a
        // quick double tap opens the rule screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() so its fields can still be cleared
        // after the parent finishes its own unbinding.
        T target = (T) this.target;

        super.unbind();
        target.commonRecycler = null;
        target.commonNodataContent = null;
        target.commonNodataIcon = null;
        target.commonNodataSubtitle = null;
        target.commonNodata = null;
        target.commonRecyclerLayout = null;

        // Removing the listener drops its reference to target, so this view no longer keeps the
        // activity reachable.
        integralRuleView.setOnClickListener(null);
        integralRuleView = null;
    }
}
