/*
 * Finds the operate_button view, stores it in the activity's operateButton field and sends its
 * debounced clicks to onViewClicked. unbind undoes the base binding first, then clears the field
 * and the listener.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class AskPriceActivity_ViewBinding<T extends AskPriceActivity> extends ActionbarActivity_ViewBinding<T> {
  private View viewOperateButton;

  @UiThread
  public AskPriceActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Throws if the layout has no operate_button, so the activity cannot run with the button
    // missing.
    view = Utils.findRequiredView(source, R.id.operate_button, "field 'operateButton' and method 'onViewClicked'");
    target.operateButton = Utils.castView(view, R.id.operate_button, "field 'operateButton'", TextView.class);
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
    T target = this.target;

    super.unbind();

    target.operateButton = null;

    // Dropping the listener lets the view stop holding the activity, and viewOperateButton is
    // nulled so it cannot be reused.
    viewOperateButton.setOnClickListener(null);
    viewOperateButton = null;
  }
}
