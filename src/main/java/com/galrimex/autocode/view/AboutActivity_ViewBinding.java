/*
 * Wires AboutActivity's views for Butter Knife. The parent binding first binds the inherited
 * actionbar views. The constructor then finds the version label and the three link views in source
 * and routes their clicks to onViewClicked. unbind reverses this, clearing the field and the
 * listeners before handing over to the parent binding, and it may run only once.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class AboutActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private AboutActivity target;

  /**
   * Kept only so unbind can detach this view's click listener later.
   */
  private View functionView;

  private View statementOfLawView;

  private View privacyPolicyView;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_function, "method 'onViewClicked'");
    functionView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
    // agreement screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statement_of_law, "method 'onViewClicked'");
    statementOfLawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVersion = null;

    functionView.setOnClickListener(null);
    functionView = null;
    statementOfLawView.setOnClickListener(null);
    statementOfLawView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;

    super.unbind();
  }
}
