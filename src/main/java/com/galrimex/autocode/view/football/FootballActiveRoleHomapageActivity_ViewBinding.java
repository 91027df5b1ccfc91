/*
 * Binds the activity's views from the inflated root into its fields and wires each clickable view
 * to onViewClicked; the binding for the base activity's views runs first. Each click goes through
 * a debouncing listener. Clickable views are also kept in private fields so unbind can remove
 * their listeners. unbind clears every field it set and may run only once, since a second call
 * throws.
 */
package com.galrimex.autocode.view.football;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;

public class FootballActiveRoleHomapageActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  /**
   * Holds the activity until unbind; a null value marks the bindings as cleared.
   */
  private FootballActiveRoleHomapageActivity target;

  /**
   * These references exist so unbind can detach listeners. ll_back, add_pic and tv_publish_see are
   * bound only for clicks and have no activity field.
   */
  private View viewShare;

  private View viewTvWrite;

  private View viewTvSave;

  private View viewLlChangeLogo;

  private View viewTvVote;

  private View viewLlBack;

  private View viewAddPic;

  private View viewTvPublishSee;

  @UiThread
  public FootballActiveRoleHomapageActivity_ViewBinding(FootballActiveRoleHomapageActivity target,
      View source) {
    // The base class binds its own views before this class binds any of its fields.
    super(target, source);
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing from the
    // layout or has a different view type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    View view;
    // Views that are both a field and a click target are found once, then cast, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_write, "field 'mTvWrite' and method 'onViewClicked'");
    target.mTvWrite = Utils.castView(view, R.id.tv_write, "field 'mTvWrite'", TextView.class);
    viewTvWrite = view;
    // The debouncing listener collapses clicks that arrive in quick succession so onViewClicked
    // runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvChangeLogo = Utils.findRequiredViewAsType(source, R.id.tv_change_logo, "field 'mTvChangeLogo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = Utils.castView(view, R.id.share, "field 'mTvShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_logo, "field 'mLlChangeLogo' and method 'onViewClicked'");
    target.mLlChangeLogo = Utils.castView(view, R.id.ll_change_logo, "field 'mLlChangeLogo'", LinearLayout.class);
    viewLlChangeLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlWriteHelp = Utils.findRequiredViewAsType(source, R.id.rl_write_help, "field 'mRlWriteHelp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_vote, "field 'mTvVote' and method 'onViewClicked'");
    target.mTvVote = Utils.castView(view, R.id.tv_vote, "field 'mTvVote'", TextView.class);
    viewTvVote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvBbNumber = Utils.findRequiredViewAsType(source, R.id.tv_bb_number, "field 'mTvBbNumber'", TextView.class);
    target.mTvBbName = Utils.findRequiredViewAsType(source, R.id.tv_bb_name, "field 'mTvBbName'", TextView.class);
    target.mTvBbAge = Utils.findRequiredViewAsType(source, R.id.tv_bb_age, "field 'mTvBbAge'", TextView.class);
    target.mTvIntroductionText = Utils.findRequiredViewAsType(source, R.id.tv_introduction_text, "field 'mTvIntroductionText'", TextView.class);
    // The back view is bound only for its click and is never cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_pic, "method 'onViewClicked'");
    viewAddPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_see, "method 'onViewClicked'");
    viewTvPublishSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FootballActiveRoleHomapageActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbind.
    target.mTitle = null;
    target.mIvLogo = null;
    target.mTvRank = null;
    target.mTvName = null;
    target.mTvNumber = null;
    target.mTvWrite = null;
    target.mRecyclerView = null;
    target.mTvChangeLogo = null;
    target.mTvSave = null;
    target.mTvShare = null;
    target.mLlChangeLogo = null;
    target.mRlWriteHelp = null;
    target.mTvVote = null;
    target.mTvBbNumber = null;
    target.mTvBbName = null;
    target.mTvBbAge = null;
    target.mTvIntroductionText = null;

    // Removing each listener drops the views' references back to the activity.
    viewTvWrite.setOnClickListener(null);
    viewTvWrite = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewLlChangeLogo.setOnClickListener(null);
    viewLlChangeLogo = null;
    viewTvVote.setOnClickListener(null);
    viewTvVote = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewAddPic.setOnClickListener(null);
    viewAddPic = null;
    viewTvPublishSee.setOnClickListener(null);
    viewTvPublishSee = null;

    // The base class unbinds its own views last, after this class has cleared its bindings.
    super.unbind();
  }
}
