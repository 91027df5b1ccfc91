/*
 * Fills ComplaintWriteSuccessActivity's message text view and tag image view from the inflated
 * layout, and clears them again on unbind. Neither view gets a listener, so unbind only nulls the
 * two fields before releasing the base binding.
 */
package com.galrimex.autocode.view.complaint;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;

public class ComplaintWriteSuccessActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private ComplaintWriteSuccessActivity target;

  @UiThread
  public ComplaintWriteSuccessActivity_ViewBinding(ComplaintWriteSuccessActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'mTvSuccess'", TextView.class);
    target.mIvTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'mIvTag'", ImageView.class);
  }

  @Override
  public void unbind() {
    ComplaintWriteSuccessActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSuccess = null;
    target.mIvTag = null;

    super.unbind();
  }
}
