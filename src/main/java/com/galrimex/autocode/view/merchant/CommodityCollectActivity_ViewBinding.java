/*
 * Binds CommodityCollectActivity's recycler and refresh layout to their views in the source
 * layout, after the base action bar bindings. unbind clears both fields once, and a second unbind
 * throws IllegalStateException.
 */
package com.galrimex.autocode.view.merchant;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommodityCollectActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private CommodityCollectActivity target;

  @UiThread
  public CommodityCollectActivity_ViewBinding(CommodityCollectActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommodityCollectActivity target = this.target;
    // A null target means unbind already ran, so the second call fails loudly instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonRecycler = null;
    target.mSmartRefreshLayout = null;

    // The base bindings are cleared after this class releases its own two fields.
    super.unbind();
  }
}
