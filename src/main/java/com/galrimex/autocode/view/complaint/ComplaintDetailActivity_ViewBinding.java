/*
 * Connects ComplaintDetailActivity to its layout. The constructor fills the activity's ten view
 * fields. Follow, more tracks and send each get a debounced listener that calls the same
 * onViewClicked, which tells them apart by id. unbind clears the target, nulls every field,
 * detaches the three listeners and then lets the parent binding release its own views.
 */
package com.galrimex.autocode.view.complaint;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ComplaintDetailActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private ComplaintDetailActivity target;

  /**
   * The three clickable views are kept here so unbind can still detach their listeners after the
   * activity's fields are nulled.
   */
  private View view2131297101;
  private View view2131297102;
  private View view2131297103;

  @UiThread
  public ComplaintDetailActivity_ViewBinding(final ComplaintDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Every lookup throws if its id is missing from the layout or the view is of another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // common_recycler goes to mCommentList, the field that both getRecyclerView and getCommentList
    // return.
    target.mCommentList = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommentList'", RecyclerView.class);
    target.mFollowList = Utils.findRequiredViewAsType(source, R.id.rv_follow, "field 'mFollowList'", RecyclerView.class);
    target.mTrackList = Utils.findRequiredViewAsType(source, R.id.rv_track, "field 'mTrackList'", RecyclerView.class);
    target.mImageList = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mImageList'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTxtDetail = Utils.findRequiredViewAsType(source, R.id.tv_txt_detail, "field 'mTvTxtDetail'", TextView.class);
    // Follow is both a field and a click target, so one lookup serves both. castView then checks
    // that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow' and method 'onViewClicked'");
    target.mTvFollow = Utils.castView(view, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    view2131297101 = view;
    // Taps that arrive before the main thread runs the re-enable posted after a click are dropped.
    // The flag is shared by all debouncing listeners, so two buttons tapped at once do not both
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_tracks, "field 'mTvMoreTracks' and method 'onViewClicked'");
    target.mTvMoreTracks = Utils.castView(view, R.id.tv_more_tracks, "field 'mTvMoreTracks'", TextView.class);
    view2131297102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    // Send is only a click target, with no field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintDetailActivity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mCommentList = null;
    target.mFollowList = null;
    target.mTrackList = null;
    target.mImageList = null;
    target.mTvTitle = null;
    target.mTvTxtDetail = null;
    target.mTvFollow = null;
    target.mTvMoreTracks = null;
    target.mEtComment = null;

    // This works after the fields are nulled because the views are reached through these fields,
    // not through the activity.
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;

    // The parent goes last, after this class's own views and listeners.
    super.unbind();
  }
}
