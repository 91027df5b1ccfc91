/*
 * Attaches debounced click listeners to the login, register and visitor views found in source.
 * Each listener passes the clicked view to onViewClicked, so its id picks the branch. None of the
 * views is stored on the activity, only in this binding's three fields. unbind removes each
 * listener after the superclass unbind.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class LoginChooseActivity_ViewBinding<T extends LoginChooseActivity> extends ActionbarActivity_ViewBinding<T> {
  private View loginView;

  private View registerView;

  private View loginVisitorsView;

  @UiThread
  public LoginChooseActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The lookup is required even though no field receives the view, so a layout without this id
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onViewClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_visitors, "method 'onViewClicked'");
    loginVisitorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy of target is taken because no field on the activity is cleared.
    super.unbind();

    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    loginVisitorsView.setOnClickListener(null);
    loginVisitorsView = null;
  }
}
