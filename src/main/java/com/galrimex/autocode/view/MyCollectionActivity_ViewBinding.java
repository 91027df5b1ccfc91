/*
 * Wires the collection screen's views into a MyCollectionActivity and keeps handles to its three
 * clickable views. The constructor looks up each required view in source, stores it in the
 * activity's fields, and routes taps on the subtitle, choose-all and delete views to the
 * activity's shared onViewClicked. unbind reverses this: it clears the activity's fields, detaches
 * the three listeners and then lets the parent binding clean up. unbind may run once per binding,
 * because the second call finds target already null and throws.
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

/**
 * Extends the action-bar binding, so super(target, source) binds the parent's views first and
 * super.unbind() releases them last.
 */
public class MyCollectionActivity_ViewBinding extends ActionbarActivity_ViewBinding {
    private MyCollectionActivity target;
    /**
     * The three listener-bearing views are kept so unbind can detach their listeners after the
     * activity's own fields are already null.
     */
    private View subtitleView;
    private View chooseAllView;
    private View deleteView;

    @UiThread
    public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class, so a layout change fails at bind time rather than at first use.
        target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
        target.commonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'commonNodataIcon'", ImageView.class);
        target.commonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'commonNodataContent'", TextView.class);
        // The view is found once and then cast, because it serves both as a field and as a click
        // source; the description string names both uses in any error.
        View subtitleView = Utils.findRequiredView(source, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle' and method 'onViewClicked'");
        target.commonNodataSubtitle = Utils.castView(subtitleView, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle'", TextView.class);
        this.subtitleView = subtitleView;
        // Debouncing drops rapid repeat taps, so one quick double tap reaches onViewClicked only
        // once; all three listeners call the same handler, which tells them apart by the view
        // passed in.
        subtitleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.commonNodata = Utils.findRequiredViewAsType(source, R.id.common_nodata, "field 'commonNodata'", RelativeLayout.class);
        View chooseAllView = Utils.findRequiredView(source, R.id.cart_choose_all, "field 'cartChooseAll' and method 'onViewClicked'");
        target.cartChooseAll = Utils.castView(chooseAllView, R.id.cart_choose_all, "field 'cartChooseAll'", TextView.class);
        this.chooseAllView = chooseAllView;
        chooseAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View deleteView = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
        target.delete = Utils.castView(deleteView, R.id.delete, "field 'delete'", TextView.class);
        this.deleteView = deleteView;
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.deleteLayout = Utils.findRequiredViewAsType(source, R.id.delete_layout, "field 'deleteLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyCollectionActivity target = this.target;
        // The null check turns a second unbind into an immediate error instead of a null-pointer
        // failure partway through cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonRecycler = null;
        target.commonNodataIcon = null;
        target.commonNodataContent = null;
        target.commonNodataSubtitle = null;
        target.commonNodata = null;
        target.cartChooseAll = null;
        target.delete = null;
        target.deleteLayout = null;

        // Removing the listeners breaks the link from the views back to the released activity.
        subtitleView.setOnClickListener(null);
        subtitleView = null;
        chooseAllView.setOnClickListener(null);
        chooseAllView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;

        super.unbind();
    }
}
