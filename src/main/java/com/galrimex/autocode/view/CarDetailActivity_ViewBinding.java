/*
 * Hooks the share and ask_price views to the activity's single onViewClicked(View). The tapped
 * view is passed in so the handler can switch on its id. Neither view is kept in an activity
 * field, only in this binding, so unbind can detach both listeners.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class CarDetailActivity_ViewBinding<T extends CarDetailActivity> extends ActionbarActivity_ViewBinding<T> {
  private View viewShare;

  private View viewAskPrice;

  @UiThread
  public CarDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v rather than a fixed id lets one handler serve both views.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_price, "method 'onViewClicked'");
    viewAskPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Both listeners are detached and both views released, so neither view keeps a reference to
    // the activity.
    super.unbind();

    viewShare.setOnClickListener(null);
    viewShare = null;
    viewAskPrice.setOnClickListener(null);
    viewAskPrice = null;
  }
}
