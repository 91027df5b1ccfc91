/*
 * Wires the store comment detail screen's views into the activity's fields and routes taps on four
 * views to its single onViewClicked(View) handler. The constructor looks up each required view in
 * the source hierarchy and casts it to the field's type. It also keeps its own reference to every
 * clickable view so that unbind can detach each listener later. unbind must run exactly once after
 * construction: it releases the activity reference, every bound field and each listener, then lets
 * the superclass release its own bindings.
 */
package com.galrimex.autocode.view.store;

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

public class StoreCommentDetailActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private StoreCommentDetailActivity target;

  /**
   * Kept apart from the activity's mTvThumb field so the listener can still be removed in unbind
   * after that field has been nulled.
   */
  private View viewTvThumb;

  private View viewTvComment;

  private View viewRelease;

  private View viewLlEmpty;

  @UiThread
  public StoreCommentDetailActivity_ViewBinding(StoreCommentDetailActivity target, View source) {
    // The superclass binds the shared action bar views first, from the same source view.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws at once, naming the quoted field, if the id is absent or the view has
    // another type, so a layout change shows up at bind time rather than as a null later.
    target.mCommentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
    target.mCommentName = Utils.findRequiredViewAsType(source, R.id.comment_name, "field 'mCommentName'", TextView.class);
    target.mCommentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'mCommentTime'", TextView.class);
    target.mCommentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'mCommentContent'", TextView.class);
    target.mTvAllCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_comment_number, "field 'mTvAllCommentNumber'", TextView.class);
    target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    target.mCommonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'mCommonNodataContent'", TextView.class);
    target.mLayoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'mLayoutNodata'", LinearLayout.class);
    // A view that is both a field and a click target is found once, cast for the field, and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.tv_thumb, "field 'mTvThumb' and method 'onViewClicked'");
    target.mTvThumb = Utils.castView(view, R.id.tv_thumb, "field 'mTvThumb'", TextView.class);
    viewTvThumb = view;
    // The debounced listener drops rapid repeat taps; all four click targets share onViewClicked,
    // which gets the tapped view so the activity can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onViewClicked'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    target.mTvIsPraise = Utils.findRequiredViewAsType(source, R.id.tv_is_praise, "field 'mTvIsPraise'", TextView.class);
    target.mPanelLayout = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'mPanelLayout'", KPSwitchPanelLinearLayout.class);
    // release and ll_empty only trigger the handler and have no activity field, so these saved
    // references are unbind's only handle on them.
    view = Utils.findRequiredView(source, R.id.release, "method 'onViewClicked'");
    viewRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_empty, "method 'onViewClicked'");
    viewLlEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StoreCommentDetailActivity target = this.target;
    // Because target is nulled before clearing, unbind works only once and any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentIcon = null;
    target.mCommentName = null;
    target.mCommentTime = null;
    target.mCommentContent = null;
    target.mTvAllCommentNumber = null;
    target.mCommonRecycler = null;
    target.mCommonNodataContent = null;
    target.mLayoutNodata = null;
    target.mTvThumb = null;
    target.mSmartRefreshLayout = null;
    target.mTvComment = null;
    target.mEtComment = null;
    target.mLlComment = null;
    target.mTvIsPraise = null;
    target.mPanelLayout = null;

    // Detaching the listeners keeps a late tap from calling onViewClicked on an activity whose
    // fields are already null.
    viewTvThumb.setOnClickListener(null);
    viewTvThumb = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewRelease.setOnClickListener(null);
    viewRelease = null;
    viewLlEmpty.setOnClickListener(null);
    viewLlEmpty = null;

    // The superclass clears its bindings last, after this screen's own.
    super.unbind();
  }
}
