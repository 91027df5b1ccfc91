/*
 * Binds CommonWebActivity's mContainer to the required R.id.container view after the parent
 * binding's setup, and clears it on unbind before the parent's teardown.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class CommonWebActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private CommonWebActivity target;

  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonWebActivity target = this.target;
    // A second unbind throws because the first call already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;

    super.unbind();
  }
}
