/*
 * Binds the three text views of a PointsTypeSelectDialog.ViewHolder from an inflated layout and
 * clears them again on unbind. The constructor looks up each view by id and casts it, and Butter
 * Knife throws if a view is missing or has the wrong type. unbind nulls the fields and can succeed
 * only once.
 */
package com.galrimex.autocode.widget.basePopup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class PointsTypeSelectDialog$ViewHolder_ViewBinding implements Unbinder {
  private PointsTypeSelectDialog.ViewHolder target;

  @UiThread
  public PointsTypeSelectDialog$ViewHolder_ViewBinding(final PointsTypeSelectDialog.ViewHolder target, View source) {
    this.target = target;
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mTvIn = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'mTvIn'", TextView.class);
    target.mTvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'mTvOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsTypeSelectDialog.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTvAll = null;
    target.mTvIn = null;
    target.mTvOut = null;
  }
}
