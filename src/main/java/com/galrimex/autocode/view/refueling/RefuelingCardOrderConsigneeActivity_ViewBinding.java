/*
 * Binds the consignee screen's views to the Activity's fields. Clicks on the area view and the
 * confirm view are routed to onViewClicked through debouncing listeners. The constructor does
 * every lookup once against the given root view. unbind clears each field and listener and may run
 * only once per binding.
 */
package com.galrimex.autocode.view.refueling;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefuelingCardOrderConsigneeActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private RefuelingCardOrderConsigneeActivity target;

  /**
   * References to the two clickable views, kept so unbind can remove their listeners. The confirm
   * view has no matching field in the Activity, so its entry here is its only reference.
   */
  private View tvAearView;

  private View tvConfirmView;

  @UiThread
  public RefuelingCardOrderConsigneeActivity_ViewBinding(RefuelingCardOrderConsigneeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has another type.
    // The quoted text names the field or method in that error.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_aear, "field 'mTvAear' and method 'onViewClicked'");
    target.mTvAear = Utils.castView(view, R.id.tv_aear, "field 'mTvAear'", TextView.class);
    tvAearView = view;
    // A debouncing listener drops further clicks until the first one has been handled, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtAddr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'mEtAddr'", EditText.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RefuelingCardOrderConsigneeActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The Activity fields are cleared so it no longer holds the views after unbinding.
    target.mEtName = null;
    target.mEtMobile = null;
    target.mTvAear = null;
    target.mEtAddr = null;
    target.mSmartRefreshLayout = null;

    tvAearView.setOnClickListener(null);
    tvAearView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    // The parent binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
