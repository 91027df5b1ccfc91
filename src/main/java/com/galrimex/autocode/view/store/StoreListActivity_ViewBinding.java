/*
 * Connects StoreListActivity's annotated fields and its click handler to views in the inflated
 * layout, and later releases them. The constructor looks up each view by id, throwing if it is
 * missing or of the wrong type. It sends clicks on the place, sort, distance and refresh-address
 * views to onViewClicked through debouncing listeners. Those four clickable views are kept so that
 * unbind can detach their listeners after nulling every bound field on the activity, and then hand
 * off to the base binding.
 */
package com.galrimex.autocode.view.store;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreListActivity_ViewBinding extends ActionbarActivity_ViewBinding {
    /**
     * Set to null on unbind, which also marks the binding as already released.
     */
    private StoreListActivity target;

    /**
     * These four views are kept only so unbind can remove the click listeners set on them.
     */
    private View viewStorePlace;
    private View viewStoreDistance;
    private View viewStoreSort;
    private View viewRefreshAddr;

    @UiThread
    public StoreListActivity_ViewBinding(final StoreListActivity target, View source) {
        // The parent binding handles the action-bar views before this class binds its own.
        super(target, source);

        this.target = target;

        View view;
        target.mCommonTablayout = Utils.findRequiredViewAsType(source, R.id.common_tablayout, "field 'mCommonTablayout'", CommonTabLayout.class);
        view = Utils.findRequiredView(source, R.id.store_place, "field 'mTvStorePlace' and method 'onViewClicked'");
        target.mTvStorePlace = Utils.castView(view, R.id.store_place, "field 'mTvStorePlace'", TextView.class);
        viewStorePlace = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // reset, so a fast double tap opens only one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.store_sort, "field 'mTvStoreSort' and method 'onViewClicked'");
        target.mTvStoreSort = Utils.castView(view, R.id.store_sort, "field 'mTvStoreSort'", TextView.class);
        viewStoreSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.store_distance, "field 'mTvStoreDistance' and method 'onViewClicked'");
        target.mTvStoreDistance = Utils.castView(view, R.id.store_distance, "field 'mTvStoreDistance'", TextView.class);
        viewStoreDistance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
        target.mCommonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'mCommonNodataIcon'", ImageView.class);
        target.mCommonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'mCommonNodataContent'", TextView.class);
        target.mLayoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'mLayoutNodata'", LinearLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // Bound as a plain View because the activity only changes its visibility.
        target.mTabLayout = Utils.findRequiredView(source, R.id.fl_tab_layout, "field 'mTabLayout'");
        target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_refresh_addr, "field 'mTvRefreshAddr' and method 'onViewClicked'");
        target.mTvRefreshAddr = Utils.castView(view, R.id.tv_refresh_addr, "field 'mTvRefreshAddr'", TextView.class);
        viewRefreshAddr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        StoreListActivity target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, any use of these fields from the activity throws NullPointerException
        // instead of touching released views.
        target.mCommonTablayout = null;
        target.mTvStorePlace = null;
        target.mTvStoreSort = null;
        target.mTvStoreDistance = null;
        target.mCommonRecycler = null;
        target.mCommonNodataIcon = null;
        target.mCommonNodataContent = null;
        target.mLayoutNodata = null;
        target.mSmartRefreshLayout = null;
        target.mTabLayout = null;
        target.mTvAddr = null;
        target.mTvRefreshAddr = null;

        // Removing the listeners drops the views' references to the activity held through the
        // anonymous listeners.
        viewStorePlace.setOnClickListener(null);
        viewStorePlace = null;
        viewStoreSort.setOnClickListener(null);
        viewStoreSort = null;
        viewStoreDistance.setOnClickListener(null);
        viewStoreDistance = null;
        viewRefreshAddr.setOnClickListener(null);
        viewRefreshAddr = null;

        // The parent cleanup runs last, after this class's own fields and listeners are cleared.
        super.unbind();
    }
}
