/*
 * Connects StoreInfoActivity's fields and click handling to an inflated layout. The constructor
 * looks up each required view by id, casts it to the field's type and assigns it to the activity.
 * The six clickable views are also kept in fields here, so that unbind can remove their listeners.
 * Each of those views sends its clicks through a debouncing listener to target.onViewClicked,
 * which branches on the view id. unbind clears the activity fields, then the listeners, then the
 * base class bindings, and throws if it is called a second time.
 */
package com.galrimex.autocode.view.store;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.flyco.tablayout.CommonTabLayout;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * The parent binding handles the views that belong to ActionbarActivity; this class binds only the
 * fields declared in StoreInfoActivity.
 */
public class StoreInfoActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  /**
   * Not null from the constructor until unbind; unbind uses null here to detect a second call.
   */
  private StoreInfoActivity target;

  /**
   * These view fields exist only so that unbind can clear the click listeners set in the
   * constructor.
   */
  private View allCommentNumberView;

  private View ratingBarView;

  private View doCommentView;

  private View xcView;

  private View storeScoreView;

  private View promotionsView;

  @UiThread
  public StoreInfoActivity_ViewBinding(final StoreInfoActivity target, View source) {
    // The base class fields are bound first, before the fields of this screen.
    super(target, source);

    this.target = target;

    // If the id is missing or the view has the wrong type, findRequiredViewAsType throws. The
    // quoted text names the field in that error message.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.common_tablayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the same
    // instance is stored and gets the listener.
    ratingBarView = Utils.findRequiredView(source, R.id.rb_store_score, "field 'mScaleRatingBar' and method 'onViewClicked'");
    target.mScaleRatingBar = Utils.castView(ratingBarView, R.id.rb_store_score, "field 'mScaleRatingBar'", ScaleRatingBar.class);
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a fast double tap does not open two dialogs or screens.
    ratingBarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so that onViewClicked can branch on its id.
        target.onViewClicked(clicked);
      }
    });
    storeScoreView = Utils.findRequiredView(source, R.id.tv_store_score, "field 'mTvStoreScore' and method 'onViewClicked'");
    target.mTvStoreScore = Utils.castView(storeScoreView, R.id.tv_store_score, "field 'mTvStoreScore'", TextView.class);
    storeScoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerView, "field 'mImgRecyclerView'", RecyclerView.class);
    target.mServiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.service_recyclerView, "field 'mServiceRecyclerView'", RecyclerView.class);
    target.mCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recyclerView, "field 'mCommentRecyclerView'", RecyclerView.class);
    target.mIvPromotionsGif = Utils.findRequiredViewAsType(source, R.id.iv_promotions_gif, "field 'mIvPromotionsGif'", ImageView.class);
    target.mIvStoreBg = Utils.findRequiredViewAsType(source, R.id.iv_store_bg, "field 'mIvStoreBg'", ImageView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mIvIsWork = Utils.findRequiredViewAsType(source, R.id.iv_is_work, "field 'mIvIsWork'", ImageView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'mTvWorkTime'", TextView.class);
    target.mTvServiceScope = Utils.findRequiredViewAsType(source, R.id.tv_service_scope, "field 'mTvServiceScope'", TextView.class);
    allCommentNumberView = Utils.findRequiredView(source, R.id.tv_all_comment_number, "field 'mTvAllCommentNumber' and method 'onViewClicked'");
    target.mTvAllCommentNumber = Utils.castView(allCommentNumberView, R.id.tv_all_comment_number, "field 'mTvAllCommentNumber'", TextView.class);
    allCommentNumberView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    doCommentView = Utils.findRequiredView(source, R.id.do_comment, "field 'mDoComment' and method 'onViewClicked'");
    target.mDoComment = Utils.castView(doCommentView, R.id.do_comment, "field 'mDoComment'", TextView.class);
    doCommentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'mLlService'", LinearLayout.class);
    xcView = Utils.findRequiredView(source, R.id.iv_xc, "field 'mIvXc' and method 'onViewClicked'");
    target.mIvXc = Utils.castView(xcView, R.id.iv_xc, "field 'mIvXc'", ImageView.class);
    xcView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvServiceNodata = Utils.findRequiredViewAsType(source, R.id.iv_service_nodata, "field 'mIvServiceNodata'", ImageView.class);
    target.mLayoutCommentNodata = Utils.findRequiredViewAsType(source, R.id.layout_comment_nodata, "field 'mLayoutCommentNodata'", LinearLayout.class);
    promotionsView = Utils.findRequiredView(source, R.id.iv_is_promotions, "field 'mIvIsPromotions' and method 'onViewClicked'");
    target.mIvIsPromotions = Utils.castView(promotionsView, R.id.iv_is_promotions, "field 'mIvIsPromotions'", ImageView.class);
    promotionsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mIvIsCertified = Utils.findRequiredViewAsType(source, R.id.iv_is_certified, "field 'mIvIsCertified'", ImageView.class);
    target.mIvIsQuality = Utils.findRequiredViewAsType(source, R.id.iv_is_quality, "field 'mIvIsQuality'", ImageView.class);
    target.mIvIsRecommend = Utils.findRequiredViewAsType(source, R.id.iv_is_recommend, "field 'mIvIsRecommend'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then cleared, so a second call finds null and fails.
    StoreInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding on to views after it is unbound.
    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.mCommonTabLayout = null;
    target.mTvStoreName = null;
    target.mScaleRatingBar = null;
    target.mTvStoreScore = null;
    target.mImgRecyclerView = null;
    target.mServiceRecyclerView = null;
    target.mCommentRecyclerView = null;
    target.mIvPromotionsGif = null;
    target.mIvStoreBg = null;
    target.mIvLogo = null;
    target.mIvIsWork = null;
    target.mTvAddress = null;
    target.mTvWorkTime = null;
    target.mTvServiceScope = null;
    target.mTvAllCommentNumber = null;
    target.mDoComment = null;
    target.mLlService = null;
    target.mIvXc = null;
    target.mIvServiceNodata = null;
    target.mLayoutCommentNodata = null;
    target.mIvIsPromotions = null;
    target.mTvDistance = null;
    target.mIvIsCertified = null;
    target.mIvIsQuality = null;
    target.mIvIsRecommend = null;

    // Each listener holds a reference to target, so removing it cuts the link from the view back
    // to the activity.
    ratingBarView.setOnClickListener(null);
    ratingBarView = null;
    storeScoreView.setOnClickListener(null);
    storeScoreView = null;
    allCommentNumberView.setOnClickListener(null);
    allCommentNumberView = null;
    doCommentView.setOnClickListener(null);
    doCommentView = null;
    xcView.setOnClickListener(null);
    xcView = null;
    promotionsView.setOnClickListener(null);
    promotionsView = null;

    // The base class bindings are cleared last, after this class has removed everything of its
    // own.
    super.unbind();
  }
}
