/*
 * Connects MerchantDetailActivity to its inflated layout. The constructor looks up each required
 * view in source, casts it to the field's type and stores it on the target. It also attaches
 * debouncing click listeners that forward to onViewClicked for the contact, collect, both comment
 * filters and the map row. Those five clickable views are kept in the view fields so that unbind
 * can detach their listeners. unbind clears every field and listener, then calls the parent's
 * unbind; it may run only once.
 */
package com.galrimex.autocode.view.merchant;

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
import com.coorchice.library.SuperTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.willy.ratingbar.ScaleRatingBar;

public class MerchantDetailActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind. A null value means the bindings were already
   * cleared.
   */
  private MerchantDetailActivity target;

  /**
   * Each of these view fields holds one clickable view, only so unbind can remove its listener
   * later.
   */
  private View view2131296795;

  private View view2131297309;

  private View view2131297317;

  private View view2131297444;

  private View view2131297424;

  @UiThread
  public MerchantDetailActivity_ViewBinding(final MerchantDetailActivity target, View source) {
    // The parent's bindings are made before any of this class's fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found in source or the view has another type.
    // The quoted text names the field in that error.
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mRbStoreScore = Utils.findRequiredViewAsType(source, R.id.rb_store_score, "field 'mRbStoreScore'", ScaleRatingBar.class);
    target.mTvStoreScore = Utils.findRequiredViewAsType(source, R.id.tv_store_score, "field 'mTvStoreScore'", TextView.class);
    target.mTvSaleAmount = Utils.findRequiredViewAsType(source, R.id.tv_saleAmount, "field 'mTvSaleAmount'", TextView.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.common_tablayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mServiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.service_recyclerView, "field 'mServiceRecyclerView'", RecyclerView.class);
    target.mLlService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'mLlService'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mIvCoverImg = Utils.findRequiredViewAsType(source, R.id.iv_CoverImg, "field 'mIvCoverImg'", ImageView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'mTvWorkTime'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    // Views that are both a field and a click target are looked up once and then cast, so the
    // stored field and the listener share the same View object.
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'mTvContact' and method 'onViewClicked'");
    target.mTvContact = Utils.castView(view, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    view2131297444 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    view2131297424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCommentScore = Utils.findRequiredViewAsType(source, R.id.tv_comment_score, "field 'mTvCommentScore'", TextView.class);
    target.mRbCommentScore = Utils.findRequiredViewAsType(source, R.id.rb_comment_score, "field 'mRbCommentScore'", ScaleRatingBar.class);
    view = Utils.findRequiredView(source, R.id.stv_all_comment, "field 'mStvAllComment' and method 'onViewClicked'");
    target.mStvAllComment = Utils.castView(view, R.id.stv_all_comment, "field 'mStvAllComment'", SuperTextView.class);
    view2131297309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_only_img_comment, "field 'mStvOnlyImgComment' and method 'onViewClicked'");
    target.mStvOnlyImgComment = Utils.castView(view, R.id.stv_only_img_comment, "field 'mStvOnlyImgComment'", SuperTextView.class);
    view2131297317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, matching the field's declared type.
    target.mIvBusinessState = Utils.findRequiredView(source, R.id.iv_businessState, "field 'mIvBusinessState'");
    // The map row has no field; it is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.ll_gps, "method 'onViewClicked'");
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantDetailActivity target = this.target;
    // A second unbind fails at once instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStoreName = null;
    target.mRbStoreScore = null;
    target.mTvStoreScore = null;
    target.mTvSaleAmount = null;
    target.mCommonTabLayout = null;
    target.mServiceRecyclerView = null;
    target.mLlService = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mIvCoverImg = null;
    target.mTvAddress = null;
    target.mTvWorkTime = null;
    target.mTvDistance = null;
    target.mTvContact = null;
    target.mTvCollect = null;
    target.mTvCommentScore = null;
    target.mRbCommentScore = null;
    target.mStvAllComment = null;
    target.mStvOnlyImgComment = null;
    target.mIvBusinessState = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // captured target.
    view2131297444.setOnClickListener(null);
    view2131297444 = null;
    view2131297424.setOnClickListener(null);
    view2131297424 = null;
    view2131297309.setOnClickListener(null);
    view2131297309 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;

    // The parent's unbind runs last, after this class has cleared its own part.
    super.unbind();
  }
}
