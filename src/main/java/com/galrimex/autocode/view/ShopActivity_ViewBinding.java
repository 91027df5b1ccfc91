/*
 * Connects ShopActivity to its inflated layout with Butter Knife. The constructor looks up every
 * view by id, casts it and stores it in the activity's fields. It also routes six views' clicks to
 * the activity's single onViewClicked. Those six views are kept in private fields so that unbind
 * can remove their listeners; unbind then resets every activity view field to null. Until the
 * constructor has run, the activity's view fields stay null, and unbind undoes both steps.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

import xyz.belvador.airship.view.widget.DrawableEditText;

/**
 * Defers to ActionbarActivity_ViewBinding first in both the constructor and unbind, then handles
 * only the fields and clicks that ShopActivity itself declares.
 */
public class ShopActivity_ViewBinding<T extends ShopActivity> extends ActionbarActivity_ViewBinding<T> {
    /**
     * References to the clickable views, held only so that unbind can detach their listeners.
     * recommendView has no matching field in the activity.
     */
    private View phoneView;
    private View placeView;
    private View sortView;
    private View distanceSortView;
    private View backView;
    private View recommendView;

    @UiThread
    public ShopActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Reused for each clickable view: the view is found untyped, cast into the activity field,
        // stored in its own field here, and then given a listener.
        View view;
        target.shopImage = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shopImage'", ImageView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.shopAddres = Utils.findRequiredViewAsType(source, R.id.shop_addres, "field 'shopAddres'", TextView.class);
        target.shopScore = Utils.findRequiredViewAsType(source, R.id.shop_score, "field 'shopScore'", TextView.class);
        target.shopLike = Utils.findRequiredViewAsType(source, R.id.shop_like, "field 'shopLike'", TextView.class);
        target.shopRange = Utils.findRequiredViewAsType(source, R.id.shop_range, "field 'shopRange'", TextView.class);
        target.shopTime = Utils.findRequiredViewAsType(source, R.id.shop_time, "field 'shopTime'", TextView.class);
        target.shopImage1 = Utils.findRequiredViewAsType(source, R.id.shop_image_1, "field 'shopImage1'", ImageView.class);
        target.shopImage2 = Utils.findRequiredViewAsType(source, R.id.shop_image_2, "field 'shopImage2'", ImageView.class);
        target.shopImage3 = Utils.findRequiredViewAsType(source, R.id.shop_image_3, "field 'shopImage3'", ImageView.class);
        target.shopImageLayout = Utils.findRequiredViewAsType(source, R.id.shop_image_layout, "field 'shopImageLayout'", LinearLayout.class);
        target.spaceWork = Utils.findRequiredViewAsType(source, R.id.space_work, "field 'spaceWork'", TextView.class);
        target.spacePark = Utils.findRequiredViewAsType(source, R.id.space_park, "field 'spacePark'", TextView.class);
        target.freeWifi = Utils.findRequiredViewAsType(source, R.id.free_wifi, "field 'freeWifi'", TextView.class);
        // The phone view is both a field and a click source, so its description names both the
        // field and the method.
        view = Utils.findRequiredView(source, R.id.shop_phone, "field 'shopPhone' and method 'onViewClicked'");
        target.shopPhone = Utils.castView(view, R.id.shop_phone, "field 'shopPhone'", TextView.class);
        phoneView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has finished with
        // the current one, so a quick double tap cannot open two dialers or two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", TextView.class);
        target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
        target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.shop_place, "field 'shopPlace' and method 'onViewClicked'");
        target.shopPlace = Utils.castView(view, R.id.shop_place, "field 'shopPlace'", TextView.class);
        placeView = view;
        // Area filter click, forwarded like the others. onViewClicked tells the views apart only
        // by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_sort, "field 'shopSort' and method 'onViewClicked'");
        target.shopSort = Utils.castView(view, R.id.shop_sort, "field 'shopSort'", TextView.class);
        sortView = view;
        // Sort-order click, forwarded to the same handler, which opens the two-option sort dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_distance_sort, "field 'shopDistanceSort' and method 'onViewClicked'");
        target.shopDistanceSort = Utils.castView(view, R.id.shop_distance_sort, "field 'shopDistanceSort'", TextView.class);
        distanceSortView = view;
        // Distance filter click, forwarded to the same handler, which opens the radius dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
        target.commonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'commonNodataIcon'", ImageView.class);
        target.commonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'commonNodataContent'", TextView.class);
        target.commonNodataSubtitle = Utils.findRequiredViewAsType(source, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle'", TextView.class);
        target.commonNodata = Utils.findRequiredViewAsType(source, R.id.common_nodata, "field 'commonNodata'", RelativeLayout.class);
        target.commonRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.common_recycler_layout, "field 'commonRecyclerLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iamge_back, "field 'iamgeBack' and method 'onViewClicked'");
        target.iamgeBack = Utils.castView(view, R.id.iamge_back, "field 'iamgeBack'", ImageView.class);
        backView = view;
        // Back-button click. The handler calls goBack for this id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", DrawableEditText.class);
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", LinearLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
        // recommend_layout is bound only for its click. The activity has no field for it, so the
        // description mentions just the method.
        view = Utils.findRequiredView(source, R.id.recommend_layout, "method 'onViewClicked'");
        recommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Target is read into a local before super.unbind, so the fields below can still be
        // cleared through it.
        T target = this.target;

        super.unbind();
        // Nulling the fields drops the activity's references to the view tree. Any later use of
        // these fields in the activity would then see null.
        target.shopImage = null;
        target.shopName = null;
        target.shopAddres = null;
        target.shopScore = null;
        target.shopLike = null;
        target.shopRange = null;
        target.shopTime = null;
        target.shopImage1 = null;
        target.shopImage2 = null;
        target.shopImage3 = null;
        target.shopImageLayout = null;
        target.spaceWork = null;
        target.spacePark = null;
        target.freeWifi = null;
        target.shopPhone = null;
        target.navigation = null;
        target.headLayout = null;
        target.appbarlayout = null;
        target.shopPlace = null;
        target.shopSort = null;
        target.shopDistanceSort = null;
        target.commonRecycler = null;
        target.commonNodataIcon = null;
        target.commonNodataContent = null;
        target.commonNodataSubtitle = null;
        target.commonNodata = null;
        target.commonRecyclerLayout = null;
        target.iamgeBack = null;
        target.titleName = null;
        target.search = null;
        target.titleRl = null;
        target.rootLayout = null;
        target.nodataLayout = null;

        // Listeners are removed because each one holds target. Clearing the view fields afterwards
        // releases this binding's own references to the views.
        phoneView.setOnClickListener(null);
        phoneView = null;
        placeView.setOnClickListener(null);
        placeView = null;
        sortView.setOnClickListener(null);
        sortView = null;
        distanceSortView.setOnClickListener(null);
        distanceSortView = null;
        backView.setOnClickListener(null);
        backView = null;
        recommendView.setOnClickListener(null);
        recommendView = null;
    }
}
