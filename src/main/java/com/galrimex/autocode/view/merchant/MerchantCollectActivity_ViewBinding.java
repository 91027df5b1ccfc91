/*
 * Fills MerchantCollectActivity's recycler and refresh-layout fields from the layout by id, after
 * the parent binding has run, and nulls them again on unbind. Each lookup is required and
 * type-checked, so a missing or mismatched view throws at bind time with a message naming the
 * field. A second unbind throws because the target has already been cleared.
 */
package com.galrimex.autocode.view.merchant;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantCollectActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private MerchantCollectActivity target;

  @UiThread
  public MerchantCollectActivity_ViewBinding(MerchantCollectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MerchantCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    target.mCommonRecycler = null;
    target.mSmartRefreshLayout = null;

    super.unbind();
  }
}
