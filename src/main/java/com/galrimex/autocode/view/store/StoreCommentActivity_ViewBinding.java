/*
 * Binds the store comment list screen's views to the Activity's fields. Clicks on the three filter
 * boxes and the comment button go to the Activity's single onViewClicked. The constructor looks up
 * each required view once in the given root. unbind reverses all of it and may run only once per
 * binding.
 */
package com.galrimex.autocode.view.store;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreCommentActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private StoreCommentActivity target;

  /**
   * Clickable views are held here so unbind can remove their listeners. The comment button has no
   * field on the Activity, so its entry here is its only reference.
   */
  private View tvAllCommentNumberView;

  private View tvCommentGoodNumberView;

  private View tvCommentBadNumberView;

  private View doCommentView;

  @UiThread
  public StoreCommentActivity_ViewBinding(StoreCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type. The quoted text
    // names the field or method in that error.
    target.mTvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'mTvCommentNumber'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View, cast for the
    // field, and given a listener on that same instance.
    view = Utils.findRequiredView(source, R.id.tv_all_comment_number, "field 'mTvAllCommentNumber' and method 'onViewClicked'");
    target.mTvAllCommentNumber = Utils.castView(view, R.id.tv_all_comment_number, "field 'mTvAllCommentNumber'", TextView.class);
    tvAllCommentNumberView = view;
    // Each listener is debouncing, so a fast second tap on any bound view is dropped before it
    // reaches onViewClicked. All four views share that one handler, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_good_number, "field 'mTvCommentGoodNumber' and method 'onViewClicked'");
    target.mTvCommentGoodNumber = Utils.castView(view, R.id.tv_comment_good_number, "field 'mTvCommentGoodNumber'", TextView.class);
    tvCommentGoodNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_bad_number, "field 'mTvCommentBadNumber' and method 'onViewClicked'");
    target.mTvCommentBadNumber = Utils.castView(view, R.id.tv_comment_bad_number, "field 'mTvCommentBadNumber'", TextView.class);
    tvCommentBadNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    target.mLayoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'mLayoutNodata'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.do_comment, "method 'onViewClicked'");
    doCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StoreCommentActivity target = this.target;
    // target is nulled before clearing, so a repeated unbind throws instead of touching the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The Activity fields are cleared so the Activity no longer reaches the views after unbinding.
    target.mTvCommentNumber = null;
    target.mTvAllCommentNumber = null;
    target.mTvCommentGoodNumber = null;
    target.mTvCommentBadNumber = null;
    target.mCommonRecycler = null;
    target.mLayoutNodata = null;
    target.mSmartRefreshLayout = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the Activity.
    tvAllCommentNumberView.setOnClickListener(null);
    tvAllCommentNumberView = null;
    tvCommentGoodNumberView.setOnClickListener(null);
    tvCommentGoodNumberView = null;
    tvCommentBadNumberView.setOnClickListener(null);
    tvCommentBadNumberView = null;
    doCommentView.setOnClickListener(null);
    doCommentView = null;

    // The parent binding is released last.
    super.unbind();
  }
}
