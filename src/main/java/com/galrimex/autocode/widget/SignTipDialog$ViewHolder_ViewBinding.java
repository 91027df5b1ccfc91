/*
 * Binds the two views of SignTipDialog's holder by id and clears them again. The constructor looks
 * up each view in source and stores it on the target, and it fails if a view is missing or of the
 * wrong type. unbind nulls both fields and may run only once.
 */
package com.galrimex.autocode.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.coorchice.library.SuperTextView;

public class SignTipDialog$ViewHolder_ViewBinding implements Unbinder {
  private SignTipDialog.ViewHolder target;

  @UiThread
  public SignTipDialog$ViewHolder_ViewBinding(SignTipDialog.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the view is missing.
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    target.mStvSign = Utils.findRequiredViewAsType(source, R.id.stv_sign, "field 'mStvSign'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignTipDialog.ViewHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv1 = null;
    target.mStvSign = null;
  }
}
