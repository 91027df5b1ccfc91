/*
 * Sends the operate_button view's clicks to onViewClicked without storing it in any activity
 * field. The view is kept only in viewOperateButton, so unbind can remove the listener.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class AskPriceResultActivity_ViewBinding<T extends AskPriceResultActivity> extends ActionbarActivity_ViewBinding<T> {
  private View viewOperateButton;

  @UiThread
  public AskPriceResultActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.operate_button, "method 'onViewClicked'");
    viewOperateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // There are no target fields to clear, so unbind only undoes the base binding and then the
    // listener.
    super.unbind();

    viewOperateButton.setOnClickListener(null);
    viewOperateButton = null;
  }
}
