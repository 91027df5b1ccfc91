/*
 * Wires the sign-up activity's views into its fields and routes taps on six views to
 * onViewClicked, then undoes all of this in unbind. Each clickable view is kept in its own field
 * so that unbind can remove its listener, and the ids match the activity's @OnClick list. The
 * listeners are DebouncingOnClickListener instances, which ignore clicks that follow one another
 * within the same frame. A view that is both a field and a click target is found once, then cast,
 * stored and given a listener.
 */
package com.galrimex.autocode.view.football;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;

public class FootballActiveZMBBSignInfoActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private FootballActiveZMBBSignInfoActivity target;

  /**
   * Kept only so that unbind can clear this view's click listener.
   */
  private View viewTvBbAge;

  private View viewLlChangeLogo;

  private View viewLlBack;

  private View viewTvPublishSee;

  private View viewTvSave;

  private View viewAddPic;

  @UiThread
  public FootballActiveZMBBSignInfoActivity_ViewBinding(final FootballActiveZMBBSignInfoActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mEtGuardianName = Utils.findRequiredViewAsType(source, R.id.et_guardian_name, "field 'mEtGuardianName'", EditText.class);
    target.mEtGuardianPhone = Utils.findRequiredViewAsType(source, R.id.et_guardian_phone, "field 'mEtGuardianPhone'", EditText.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvChangeLogo = Utils.findRequiredViewAsType(source, R.id.tv_change_logo, "field 'mTvChangeLogo'", TextView.class);
    // findRequiredView throws if the id is missing from the layout. Its message names both the
    // field and the method bound to this view.
    view = Utils.findRequiredView(source, R.id.ll_change_logo, "field 'mLlChangeLogo' and method 'onViewClicked'");
    target.mLlChangeLogo = Utils.castView(view, R.id.ll_change_logo, "field 'mLlChangeLogo'", LinearLayout.class);
    viewLlChangeLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtBbName = Utils.findRequiredViewAsType(source, R.id.et_bb_name, "field 'mEtBbName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bb_age, "field 'mTvBbAge' and method 'onViewClicked'");
    target.mTvBbAge = Utils.castView(view, R.id.tv_bb_age, "field 'mTvBbAge'", TextView.class);
    viewTvBbAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtIntroduction = Utils.findRequiredViewAsType(source, R.id.et_introduction, "field 'mEtIntroduction'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Click-only targets have no field on the activity, so only a listener is set.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_see, "method 'onViewClicked'");
    viewTvPublishSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_pic, "method 'onViewClicked'");
    viewAddPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FootballActiveZMBBSignInfoActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mEtGuardianName = null;
    target.mEtGuardianPhone = null;
    target.mIvLogo = null;
    target.mTvChangeLogo = null;
    target.mLlChangeLogo = null;
    target.mEtBbName = null;
    target.mTvBbAge = null;
    target.mEtIntroduction = null;
    target.mRecyclerView = null;

    // The listeners are removed because the anonymous classes hold the final target, which would
    // keep the activity reachable from these views.
    viewLlChangeLogo.setOnClickListener(null);
    viewLlChangeLogo = null;
    viewTvBbAge.setOnClickListener(null);
    viewTvBbAge = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvPublishSee.setOnClickListener(null);
    viewTvPublishSee = null;
    viewAddPic.setOnClickListener(null);
    viewAddPic = null;

    // The parent unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
