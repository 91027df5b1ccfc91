/*
 * Looks up each of MerchantCommentDetailActivity's bound views by id and casts it to the field's
 * type. Clicks on the three images, the comment, thumb and release views, and the ll_empty area
 * all go to the activity's single onViewClicked. ll_empty has no field and is bound only for its
 * click. Every clickable view is kept in a field here, so unbind can remove its listener after the
 * activity's fields are nulled. A missing or wrongly typed view throws at bind time, and a second
 * unbind throws because the target is already null.
 */
package com.galrimex.autocode.view.merchant;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantCommentDetailActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private MerchantCommentDetailActivity target;

  /**
   * Seven click views, one for each listener set in the constructor, and each is released in
   * unbind.
   */
  private View iv1ClickView;
  private View iv2ClickView;
  private View iv3ClickView;
  private View commentClickView;
  private View thumbClickView;
  private View releaseClickView;
  private View emptyClickView;

  @UiThread
  public MerchantCommentDetailActivity_ViewBinding(MerchantCommentDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mPanelLayout = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'mPanelLayout'", KPSwitchPanelLinearLayout.class);
    target.mTvPicFile = Utils.findRequiredViewAsType(source, R.id.tv_picFile, "field 'mTvPicFile'", ImageView.class);
    target.mTvComUserName = Utils.findRequiredViewAsType(source, R.id.tv_comUserName, "field 'mTvComUserName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvComDetail = Utils.findRequiredViewAsType(source, R.id.tv_comDetail, "field 'mTvComDetail'", TextView.class);
    // Found as a plain View because it is both the mIv1 field and a click source; the description
    // names both for the error message.
    view = Utils.findRequiredView(source, R.id.iv_1, "field 'mIv1' and method 'onViewClicked'");
    target.mIv1 = Utils.castView(view, R.id.iv_1, "field 'mIv1'", ImageView.class);
    iv1ClickView = view;
    // Each listener forwards to the one onViewClicked, which tells the views apart by id;
    // debouncing drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "field 'mIv2' and method 'onViewClicked'");
    target.mIv2 = Utils.castView(view, R.id.iv_2, "field 'mIv2'", ImageView.class);
    iv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_3, "field 'mIv3' and method 'onViewClicked'");
    target.mIv3 = Utils.castView(view, R.id.iv_3, "field 'mIv3'", ImageView.class);
    iv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups for views that are only fields and get no click handling.
    target.mLlImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'mLlImg'", LinearLayout.class);
    target.mTvAllCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_comment_number, "field 'mTvAllCommentNumber'", TextView.class);
    target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onViewClicked'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thumb, "field 'mTvThumb' and method 'onViewClicked'");
    target.mTvThumb = Utils.castView(view, R.id.tv_thumb, "field 'mTvThumb'", TextView.class);
    thumbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.release, "field 'mRelease' and method 'onViewClicked'");
    target.mRelease = Utils.castView(view, R.id.release, "field 'mRelease'", TextView.class);
    releaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    // Only the click is bound here, so the activity has no field for ll_empty and unbind clears
    // nothing for it but this listener.
    view = Utils.findRequiredView(source, R.id.ll_empty, "method 'onViewClicked'");
    emptyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantCommentDetailActivity target = this.target;
    // Throws on a second call before reaching the listener fields, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPanelLayout = null;
    target.mTvPicFile = null;
    target.mTvComUserName = null;
    target.mTvTime = null;
    target.mTvComDetail = null;
    target.mIv1 = null;
    target.mIv2 = null;
    target.mIv3 = null;
    target.mLlImg = null;
    target.mTvAllCommentNumber = null;
    target.mCommonRecycler = null;
    target.mSmartRefreshLayout = null;
    target.mTvComment = null;
    target.mTvThumb = null;
    target.mEtComment = null;
    target.mRelease = null;
    target.mLlComment = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click classes, which capture target.
    iv1ClickView.setOnClickListener(null);
    iv1ClickView = null;
    iv2ClickView.setOnClickListener(null);
    iv2ClickView = null;
    iv3ClickView.setOnClickListener(null);
    iv3ClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    thumbClickView.setOnClickListener(null);
    thumbClickView = null;
    releaseClickView.setOnClickListener(null);
    releaseClickView = null;
    emptyClickView.setOnClickListener(null);
    emptyClickView = null;

    // Parent cleanup runs after this class has released everything it bound.
    super.unbind();
  }
}
