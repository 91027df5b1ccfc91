/*
 * Wires the comment list, input, publish button, title, panel and comment bar of a
 * CommentDetailActivity. It routes clicks on the publish button and on the title area to
 * onViewClicked, and on unbind clears the fields and removes both click listeners. The inherited
 * action bar bindings are made first and cleared last.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.galrimex.autocode.R;

public class CommentDetailActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private CommentDetailActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these views.
   */
  private View publishClickListenerView;
  private View titleClickListenerView;

  @UiThread
  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRcvDiaryDetail = Utils.findRequiredViewAsType(source, R.id.rcv_diary_detail, "field 'mRcvDiaryDetail'", RecyclerView.class);
    target.commentInput = Utils.findRequiredViewAsType(source, R.id.comment_input, "field 'commentInput'", EditText.class);
    View view;
    // Looked up untyped first because the same view gets both the typed field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.comment_publish, "field 'commentPublish' and method 'onViewClicked'");
    target.commentPublish = Utils.castView(view, R.id.comment_publish, "field 'commentPublish'", TextView.class);
    publishClickListenerView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the first has
    // been handled, so one tap sends one comment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.mPanelLayout = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'mPanelLayout'", KPSwitchPanelLinearLayout.class);
    // Bound as a plain View, so no cast is needed.
    target.mLlComment = Utils.findRequiredView(source, R.id.ll_comment, "field 'mLlComment'");
    // The title area has no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.ll_title, "method 'onViewClicked'");
    titleClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvDiaryDetail = null;
    target.commentInput = null;
    target.commentPublish = null;
    target.titleTv = null;
    target.mPanelLayout = null;
    target.mLlComment = null;

    // Removing the listeners stops later clicks from calling into the cleared activity.
    publishClickListenerView.setOnClickListener(null);
    publishClickListenerView = null;
    titleClickListenerView.setOnClickListener(null);
    titleClickListenerView = null;

    super.unbind();
  }
}
