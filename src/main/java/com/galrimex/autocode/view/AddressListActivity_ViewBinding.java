/*
 * Fills AddressListActivity's annotated fields with views found under the given root and sends the
 * confirm view's clicks to onViewClicked; unbind reverses both. The constructor runs the base
 * binding first, then looks up each view by id, failing at once if a required view is missing or
 * of the wrong type. The confirm view is also kept in viewConfirm so unbind can detach its
 * listener later.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class AddressListActivity_ViewBinding<T extends AddressListActivity> extends ActionbarActivity_ViewBinding<T> {
  private View viewConfirm;

  @UiThread
  public AddressListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    target.commonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'commonNodataContent'", TextView.class);
    target.commonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'commonNodataIcon'", ImageView.class);
    target.commonNodataSubtitle = Utils.findRequiredViewAsType(source, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle'", TextView.class);
    target.commonNodata = Utils.findRequiredViewAsType(source, R.id.common_nodata, "field 'commonNodata'", RelativeLayout.class);
    target.commonRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.common_recycler_layout, "field 'commonRecyclerLayout'", RelativeLayout.class);
    // Looked up as a plain View first, so the same instance can be cast into the field and also be
    // given the listener.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    viewConfirm = view;
    // The debouncing listener ignores a second click that comes before the first one's handling is
    // done, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Taken before super.unbind runs, so the field clearing below still has the activity at hand.
    T target = this.target;

    super.unbind();

    target.commonRecycler = null;
    target.commonNodataContent = null;
    target.commonNodataIcon = null;
    target.commonNodataSubtitle = null;
    target.commonNodata = null;
    target.commonRecyclerLayout = null;
    target.confirm = null;

    // Removing the listener stops the view from referring to the activity, and a second unbind
    // call would throw here because viewConfirm is already null.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
