/*
 * Binds MyBalanceActivity's balance text view from the source view after the parent binding has
 * run, and unbind clears it again; a second unbind throws because target is already null.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class MyBalanceActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private MyBalanceActivity target;

  @UiThread
  public MyBalanceActivity_ViewBinding(MyBalanceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.balanceNum = Utils.findRequiredViewAsType(source, R.id.balance_num, "field 'balanceNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceNum = null;

    super.unbind();
  }
}
