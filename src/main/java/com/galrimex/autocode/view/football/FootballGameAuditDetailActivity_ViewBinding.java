/*
 * Binds the audit detail screen's views from its layout into the activity's fields. Clicks on the
 * choose-all, reject and through views all go to the activity's single onViewClicked handler,
 * which tells them apart by view id. The constructor needs the inflated layout, because each
 * required lookup throws when its id is missing. unbind reverses the work: it nulls the activity's
 * fields and detaches the three listeners, then lets the parent binding clear its own views.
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

public class FootballGameAuditDetailActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  /**
   * Cleared by unbind; once it is null, the binding counts as already released.
   */
  private FootballGameAuditDetailActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same view is also stored in
   * mTvChooseAll.
   */
  private View chooseAllView;

  private View rejectView;

  private View throughView;

  @UiThread
  public FootballGameAuditDetailActivity_ViewBinding(final FootballGameAuditDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string is used only in the error thrown when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_choose_all, "field 'mTvChooseAll' and method 'onViewClicked'");
    target.mTvChooseAll = Utils.castView(view, R.id.tv_choose_all, "field 'mTvChooseAll'", TextView.class);
    chooseAllView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, even when the two clicks are on different bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    target.mLayoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'mLayoutNodata'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reject, "method 'onViewClicked'");
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_through, "method 'onViewClicked'");
    throughView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FootballGameAuditDetailActivity target = this.target;
    // A second call to unbind fails here instead of touching views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChooseAll = null;
    target.mCommonRecycler = null;
    target.mLayoutNodata = null;
    target.mSmartRefreshLayout = null;

    chooseAllView.setOnClickListener(null);
    chooseAllView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    throughView.setOnClickListener(null);
    throughView = null;

    super.unbind();
  }
}
