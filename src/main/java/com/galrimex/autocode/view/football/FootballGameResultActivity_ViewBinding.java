/*
 * Binds the result screen's list, title text, empty-data panel and refresh container into the
 * activity's fields, and sends back-button clicks to onViewClicked. Each required lookup throws if
 * its id is missing, and findRequiredViewAsType also throws if the view is of a different class.
 * unbind nulls the four fields, detaches the back listener and then releases the parent's
 * bindings. It throws if called a second time.
 */
package com.galrimex.autocode.view.football;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FootballGameResultActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private FootballGameResultActivity target;

  /**
   * Kept only so unbind can remove the listener.
   */
  private View backView;

  @UiThread
  public FootballGameResultActivity_ViewBinding(final FootballGameResultActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.mLayoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'mLayoutNodata'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    // Debounced listener: a repeat tap that arrives before the first has been handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FootballGameResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mLayoutNodata = null;
    target.mSmartRefreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    // Runs last, so the parent's views are released after this class's own.
    super.unbind();
  }
}
