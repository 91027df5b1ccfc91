/*
 * Binds the five inquiry footer views of DiaryDetailContract.Presenter.ViewHolder from a root view
 * into the holder's fields, and clears those fields again in unbind.
 */
package com.galrimex.autocode.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class DiaryDetailContract$Presenter$ViewHolder_ViewBinding implements Unbinder {
  private DiaryDetailContract.Presenter.ViewHolder target;

  @UiThread
  public DiaryDetailContract$Presenter$ViewHolder_ViewBinding(DiaryDetailContract.Presenter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, and the message
    // names the field, so the footer layout must contain all five ids.
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryDetailContract.Presenter.ViewHolder target = this.target;
    // The target reference is cleared before the fields are nulled, so a second unbind call throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBrandName = null;
    target.mTvArea = null;
    target.mEtName = null;
    target.mEtMobile = null;
    target.mTvSubmit = null;
  }
}
