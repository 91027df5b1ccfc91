/*
 * Connects MerchantJoinActivity to its form views and click handlers. The area field and the save
 * button get debouncing listeners that forward to the activity. unbind clears the fields and
 * removes both listeners, and it may run only once.
 */
package com.galrimex.autocode.view.merchant;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;

public class MerchantJoinActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  /**
   * Becomes null after unbind, so a second unbind throws.
   */
  private MerchantJoinActivity target;

  private View view2131296382;

  private View view2131297389;

  @UiThread
  public MerchantJoinActivity_ViewBinding(final MerchantJoinActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // tv_area is both a field and the target of two handlers. A single listener calls the
    // no-argument onViewClicked first, then onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'mTvArea', method 'onViewClicked', and method 'onViewClicked'");
    target.mTvArea = Utils.castView(view, R.id.tv_area, "field 'mTvArea'", TextView.class);
    view2131297389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
        target.onViewClicked(v);
      }
    });
    target.mEtMerName = Utils.findRequiredViewAsType(source, R.id.et_merName, "field 'mEtMerName'", EditText.class);
    target.mEtContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'mEtContacts'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mLlSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'mLlSuccess'", LinearLayout.class);
    // The save button has no field; view2131296382 keeps it only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvArea = null;
    target.mEtMerName = null;
    target.mEtContacts = null;
    target.mEtPhone = null;
    target.mEtAddress = null;
    target.mLlSuccess = null;

    // Both listeners are removed before the parent's unbind runs.
    view2131297389.setOnClickListener(null);
    view2131297389 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;

    super.unbind();
  }
}
