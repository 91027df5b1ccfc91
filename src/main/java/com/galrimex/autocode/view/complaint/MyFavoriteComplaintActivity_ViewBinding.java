/*
 * Binds MyFavoriteComplaintActivity's recycler view and refresh layout using the same ids as the
 * other list screen, because both share one layout, and nulls them again on unbind before the base
 * binding is released.
 */
package com.galrimex.autocode.view.complaint;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFavoriteComplaintActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private MyFavoriteComplaintActivity target;

  @UiThread
  public MyFavoriteComplaintActivity_ViewBinding(MyFavoriteComplaintActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyFavoriteComplaintActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails here with an
    // IllegalStateException rather than touching the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonRecycler = null;
    target.mSmartRefreshLayout = null;

    super.unbind();
  }
}
