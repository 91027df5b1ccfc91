/*
 * Fills MyBalanceDetailActivity's record list, refresh layout and filter list from the source
 * view, and routes clicks on the action bar title to onViewClicked through a debounced listener.
 * The title view is kept only so unbind can remove that listener. unbind then clears the activity
 * fields and lets the parent finish, and throws if called twice.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBalanceDetailActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private MyBalanceDetailActivity target;

  private View actionbarTitleView;

  @UiThread
  public MyBalanceDetailActivity_ViewBinding(MyBalanceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The filter list is looked up through the fully qualified R class, which is the same class as
    // the imported R used by the other lookups.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.galrimex.autocode.R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.actionbar_title, "method 'onViewClicked'");
    actionbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyBalanceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonRecycler = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    actionbarTitleView.setOnClickListener(null);
    actionbarTitleView = null;

    super.unbind();
  }
}
