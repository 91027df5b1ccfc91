/*
 * Routes taps on the confirm button of ComplaintPowerOfAttorneyActivity to onViewClicked. unbind
 * removes that listener before the parent releases its views.
 */
package com.galrimex.autocode.view.complaint;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;

public class ComplaintPowerOfAttorneyActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private ComplaintPowerOfAttorneyActivity target;

  /**
   * Held only so unbind can detach the confirm listener.
   */
  private View view2131297000;

  @UiThread
  public ComplaintPowerOfAttorneyActivity_ViewBinding(final ComplaintPowerOfAttorneyActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws at bind time if the layout has no tv_confirm.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131297000 = view;
    // Debounced: a tap arriving before the main thread re-enables clicks is dropped, so a double
    // tap confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintPowerOfAttorneyActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297000.setOnClickListener(null);
    view2131297000 = null;

    super.unbind();
  }
}
