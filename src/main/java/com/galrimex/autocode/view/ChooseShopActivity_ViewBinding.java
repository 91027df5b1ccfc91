/*
 * Runs the base binding, then looks up ChooseShopActivity's views by id in the source view and
 * assigns them to the activity's fields. operateButton, shopSort and shopPlace get debounced click
 * listeners that forward the tapped view to onViewClicked. Those three views are also kept here,
 * so unbind can detach their listeners after the activity's fields are nulled.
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
import com.galrimex.autocode.widget.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * Binds the view fields of ChooseShopActivity and routes its three clickable views to onViewClicked.
 */
public class ChooseShopActivity_ViewBinding<T extends ChooseShopActivity> extends ActionbarActivity_ViewBinding<T> {

    /**
     * Held apart from the target's fields, which unbind clears first, so the listeners can still
     * be removed.
     */
    private View shopSortView;
    private View shopPlaceView;
    private View operateButtonView;

    @UiThread
    public ChooseShopActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredViewAsType throws IllegalStateException, quoting the description string,
        // when the id is absent or the view has another type, so a layout change fails at binding
        // rather than later.
        target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
        target.commonRefresh = Utils.findRequiredViewAsType(source, R.id.common_refresh, "field 'commonRefresh'", PullToRefreshScrollView.class);
        target.commonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'commonNodataIcon'", ImageView.class);
        target.commonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'commonNodataContent'", TextView.class);
        target.commonNodataSubtitle = Utils.findRequiredViewAsType(source, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle'", TextView.class);
        target.commonNodata = Utils.findRequiredViewAsType(source, R.id.common_nodata, "field 'commonNodata'", RelativeLayout.class);
        target.commonRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.common_recycler_layout, "field 'commonRecyclerLayout'", RelativeLayout.class);
        // The raw view is fetched first and cast separately because the uncast View is what
        // carries the listener; the description names both the field and the method for error
        // messages.
        view = Utils.findRequiredView(source, R.id.operate_button, "field 'operateButton' and method 'onViewClicked'");
        target.operateButton = Utils.castView(view, R.id.operate_button, "field 'operateButton'", TextView.class);
        operateButtonView = view;
        // Debouncing collapses rapid repeated taps into one call, so a quick double tap does not
        // run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The tapped view is passed on so onViewClicked can tell the three views apart by
                // id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_sort, "field 'shopSort' and method 'onViewClicked'");
        target.shopSort = Utils.castView(view, R.id.shop_sort, "field 'shopSort'", TextView.class);
        shopSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_place, "field 'shopPlace' and method 'onViewClicked'");
        target.shopPlace = Utils.castView(view, R.id.shop_place, "field 'shopPlace'", TextView.class);
        shopPlaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        target.merLocationGoTv = Utils.findRequiredViewAsType(source, R.id.merLocationGoTv, "field 'merLocationGoTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind runs, so the fields below can still be
        // cleared through it.
        ChooseShopActivity target = (ChooseShopActivity) this.target;
        super.unbind();

        target.commonRecycler = null;
        target.commonRefresh = null;
        target.commonNodataIcon = null;
        target.commonNodataContent = null;
        target.commonNodataSubtitle = null;
        target.commonNodata = null;
        target.commonRecyclerLayout = null;
        target.operateButton = null;
        target.shopSort = null;
        target.shopPlace = null;
        target.layout = null;
        target.scrollView = null;
        target.merLocationGoTv = null;

        // Each anonymous listener holds the activity, so removing it stops these views from
        // referencing the activity.
        operateButtonView.setOnClickListener(null);
        operateButtonView = null;
        shopSortView.setOnClickListener(null);
        shopSortView = null;
        shopPlaceView.setOnClickListener(null);
        shopPlaceView = null;
    }
}
