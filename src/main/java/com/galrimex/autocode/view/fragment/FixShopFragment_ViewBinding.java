/*
 * Connects FixShopFragment to the views of its inflated layout and later breaks that link. The
 * constructor looks up each id in the source view and writes the view into the matching fragment
 * field. For six views it also sets a click listener that forwards to the fragment's
 * onViewClicked. unbind nulls every field, removes those listeners and drops the fragment, so one
 * construction pairs with exactly one unbind call. A view whose id is missing or whose type does
 * not match makes the lookup throw, with the quoted field name in the message.
 */
package com.galrimex.autocode.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

/**
 * 修理厂页面
 * <p>
 */
public class FixShopFragment_ViewBinding<T extends FixShopFragment> implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which also marks the bindings as cleared.
   */
  protected T target;

  /**
   * Views holding click listeners, kept so unbind can detach each listener; recommend_layout is
   * among them even though the fragment has no field for it.
   */
  private View carSwitchView;
  private View recommendLayoutView;
  private View shopDistanceSortView;
  private View shopPhoneView;
  private View shopPlaceView;
  private View shopSortView;

  /**
   * Must run on the UI thread, with source being the layout root that holds every id looked up
   * below.
   */
  @UiThread
  public FixShopFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up untyped first, so the same view can be kept for its listener
    // and also cast into the typed fragment field.
    view = Utils.findRequiredView(source, R.id.car_switch, "field 'carSwitch' and method 'onViewClicked'");
    target.carSwitch = Utils.castView(view, R.id.car_switch, "field 'carSwitch'", TextView.class);
    carSwitchView = view;
       // 更换车型
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are fetched and type-checked in one step.
    target.carLayout = Utils.findRequiredViewAsType(source, R.id.car_layout, "field 'carLayout'", LinearLayout.class);
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shopImage'", ImageView.class);
    target.tagOne = Utils.findRequiredViewAsType(source, R.id.tag_one, "field 'tagOne'", TextView.class);
    target.tagTwo = Utils.findRequiredViewAsType(source, R.id.tag_two, "field 'tagTwo'", TextView.class);
    target.tagThree = Utils.findRequiredViewAsType(source, R.id.tag_three, "field 'tagThree'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.shop_phone, "field 'shopPhone' and method 'onViewClicked'");
    target.shopPhone = Utils.castView(view, R.id.shop_phone, "field 'shopPhone'", TextView.class);
    shopPhoneView = view;
    //拨打店家电话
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
    shopPlaceView = view;
    //区域选择
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_sort, "field 'shopSort' and method 'onViewClicked'");
    target.shopSort = Utils.castView(view, R.id.shop_sort, "field 'shopSort'", TextView.class);
    shopSortView = view;
    //排序方式
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_distance_sort, "field 'shopDistanceSort' and method 'onViewClicked'");
    target.shopDistanceSort = Utils.castView(view, R.id.shop_distance_sort, "field 'shopDistanceSort'", TextView.class);
    shopDistanceSortView = view;
    //距离筛选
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
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    target.carInfo = Utils.findRequiredViewAsType(source, R.id.car_info, "field 'carInfo'", TextView.class);
    // recommend_layout has only a click binding, so its view goes into this class's field and not
    // into the fragment.
    view = Utils.findRequiredView(source, R.id.recommend_layout, "method 'onViewClicked'");
    recommendLayoutView = view;
    //最近推荐
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.carSwitch = null;
    target.carLayout = null;
    target.shopImage = null;
    target.tagOne = null;
    target.tagTwo = null;
    target.tagThree = null;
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
    target.rootLayout = null;
    target.carInfo = null;

    // Each anonymous listener captures the fragment, so removing them stops the views from keeping
    // the fragment reachable.
    carSwitchView.setOnClickListener(null);
    carSwitchView = null;
    shopPhoneView.setOnClickListener(null);
    shopPhoneView = null;
    shopPlaceView.setOnClickListener(null);
    shopPlaceView = null;
    shopSortView.setOnClickListener(null);
    shopSortView = null;
    shopDistanceSortView.setOnClickListener(null);
    shopDistanceSortView = null;
    recommendLayoutView.setOnClickListener(null);
    recommendLayoutView = null;

    // target is nulled last because the field clears above go through it.
    this.target = null;
  }
}
