/*
 * Binds AccountActivity's views for Butter Knife. The parent binding first handles the inherited
 * actionbar views. The constructor then assigns the avatar image and four profile labels, and
 * attaches a debouncing listener to each of the five row layouts, all forwarding to onViewClicked.
 * unbind clears the activity's fields, the listeners and the stored rows, then calls the parent
 * unbind, and throws if run a second time.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class AccountActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private AccountActivity target;

  /**
   * Each row view is stored only so unbind can remove its click listener and drop the reference.
   */
  private View iconHeadLayoutView;

  private View nickNameLayoutView;

  private View sexLayoutView;

  private View phoneLayoutView;

  private View signLayoutView;

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is missing from the layout
    // or the view has another type, so the layout and these fields must stay in step.
    target.mIconHead = Utils.findRequiredViewAsType(source, R.id.icon_head, "field 'mIconHead'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_head_layout, "method 'onViewClicked'");
    iconHeadLayoutView = view;
    // All five rows share one handler, and AccountActivity tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nick_name_layout, "method 'onViewClicked'");
    nickNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_layout, "method 'onViewClicked'");
    sexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onViewClicked'");
    phoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_layout, "method 'onViewClicked'");
    signLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconHead = null;
    target.mTvUserName = null;
    target.mTvSex = null;
    target.mTvPhone = null;
    target.mTvSign = null;

    iconHeadLayoutView.setOnClickListener(null);
    iconHeadLayoutView = null;
    nickNameLayoutView.setOnClickListener(null);
    nickNameLayoutView = null;
    sexLayoutView.setOnClickListener(null);
    sexLayoutView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    signLayoutView.setOnClickListener(null);
    signLayoutView = null;

    // The parent unbind runs last, after this class has released its own references, and clears
    // the actionbar views.
    super.unbind();
  }
}
