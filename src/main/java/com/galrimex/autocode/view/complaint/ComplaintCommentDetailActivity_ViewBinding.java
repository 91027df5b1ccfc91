/*
 * Wires ComplaintCommentDetailActivity to its layout. The constructor looks up the three required
 * views and routes taps on the send button to onViewClicked. unbind reverses each step so the
 * activity's fields and the listener let go of the views. The parent binding handles the views
 * that ActionbarActivity declares.
 */
package com.galrimex.autocode.view.complaint;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ComplaintCommentDetailActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private ComplaintCommentDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from the send button.
   */
  private View view2131297103;

  @UiThread
  public ComplaintCommentDetailActivity_ViewBinding(final ComplaintCommentDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout mismatch fails at bind time.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    view2131297103 = view;
    // The debouncing listener drops taps that arrive before the main thread runs the re-enable it
    // posts after a click, so a fast double tap sends once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintCommentDetailActivity target = this.target;
    // Nulling target first makes a second unbind throw here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mCommonRecycler = null;
    target.mEtComment = null;

    view2131297103.setOnClickListener(null);
    view2131297103 = null;

    // The parent is released last, after this class's own views and listener.
    super.unbind();
  }
}
