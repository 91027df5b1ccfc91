/*
 * Looks up all ten of LoginActivity's bound views in source by id and fails if any is missing or
 * has the wrong type. The five tappable text views get debounced listeners that pass the clicked
 * view to onViewClicked, which then switches on its id. Each listener-bearing view is also kept in
 * a field of this binding. unbind sets the target's fields to null first, then uses these saved
 * views to detach each listener. Binding follows the superclass binding, and unbinding follows the
 * superclass unbind.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends ActionbarActivity_ViewBinding<T> {
  /**
   * There is one saved view per click target, because the shared local view below is reassigned
   * for each id.
   */
  private View getCodeView;

  private View loginConfirmView;

  private View loginVisitorsView;

  private View loginProtocolView;

  private View privacyPolicyView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Reused for each clickable id in turn. The matching saved-view field must be set before the
    // next lookup overwrites it.
    View view;
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'phoneInput'", EditText.class);
    // Uses findRequiredView and then castView, not the typed lookup, because the same view is
    // needed both untyped, for the listener, and as a TextView.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view p0 through, so onViewClicked's switch on its id picks the
        // branch. All five listeners share that single method.
        target.onViewClicked(p0);
      }
    });
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
    target.authcode = Utils.findRequiredViewAsType(source, R.id.authcode, "field 'authcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_confirm, "field 'loginConfirm' and method 'onViewClicked'");
    target.loginConfirm = Utils.castView(view, R.id.login_confirm, "field 'loginConfirm'", TextView.class);
    loginConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_visitors, "field 'loginVisitors' and method 'onViewClicked'");
    target.loginVisitors = Utils.castView(view, R.id.login_visitors, "field 'loginVisitors'", TextView.class);
    loginVisitorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_protocol, "field 'loginProtocol' and method 'onViewClicked'");
    target.loginProtocol = Utils.castView(view, R.id.login_protocol, "field 'loginProtocol'", TextView.class);
    loginProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "field 'privacyPolicy' and method 'onViewClicked'");
    target.privacyPolicy = Utils.castView(view, R.id.privacy_policy, "field 'privacyPolicy'", TextView.class);
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginProtocolLayout = Utils.findRequiredViewAsType(source, R.id.login_protocol_layout, "field 'loginProtocolLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied first because super.unbind() may clear this.target. The local copy keeps the field
    // clearing below working.
    T target = this.target;
    super.unbind();

    target.logo = null;
    target.phoneInput = null;
    target.getCode = null;
    target.phoneLayout = null;
    target.authcode = null;
    target.loginConfirm = null;
    target.loginVisitors = null;
    target.loginProtocol = null;
    target.privacyPolicy = null;
    target.loginProtocolLayout = null;

    // Detaching each listener releases the anonymous class's reference to the target held by that
    // view.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    loginConfirmView.setOnClickListener(null);
    loginConfirmView = null;
    loginVisitorsView.setOnClickListener(null);
    loginVisitorsView = null;
    loginProtocolView.setOnClickListener(null);
    loginProtocolView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
