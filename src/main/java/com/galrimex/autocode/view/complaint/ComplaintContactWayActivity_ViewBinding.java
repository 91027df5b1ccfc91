/*
 * Binds the name and phone fields and the submit button of ComplaintContactWayActivity, and sends
 * submit taps to onViewClicked. unbind clears these and then the parent's bindings.
 */
package com.galrimex.autocode.view.complaint;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;

public class ComplaintContactWayActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private ComplaintContactWayActivity target;

  /**
   * Held so unbind can remove the submit listener.
   */
  private View view2131297000;

  @UiThread
  public ComplaintContactWayActivity_ViewBinding(final ComplaintContactWayActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws at bind time if either id is missing or is not an EditText.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131297000 = view;
    // Taps that arrive before the main thread re-enables clicks are dropped, so a rapid double tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintContactWayActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtPhone = null;

    view2131297000.setOnClickListener(null);
    view2131297000 = null;

    super.unbind();
  }
}
