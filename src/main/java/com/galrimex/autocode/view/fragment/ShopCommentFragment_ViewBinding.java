/*
 * Connects the fifteen view fields of a ShopCommentFragment to views in an inflated layout, then
 * disconnects them. The constructor must run first, on the UI thread, with a root view that
 * contains every listed id. The fields cover three groups of score, name and layout, a recycler,
 * and a block for the empty state. unbind clears the same fields and the stored target, so it may
 * run only once for each binding instance.
 */
package com.galrimex.autocode.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class ShopCommentFragment_ViewBinding<T extends ShopCommentFragment> implements Unbinder {
  /**
   * Kept so unbind can reach the fragment. It becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  protected T target;

  @UiThread
  public ShopCommentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing
    // view, or a view of another type, throws with the quoted field name in the message. A layout
    // change that drops or retypes one of these ids therefore fails here, at bind time, instead of
    // at first use.
    target.serviceOneScore = Utils.findRequiredViewAsType(source, R.id.service_one_score, "field 'serviceOneScore'", TextView.class);
    target.serviceOneName = Utils.findRequiredViewAsType(source, R.id.service_one_name, "field 'serviceOneName'", TextView.class);
    target.serviceOneLayout = Utils.findRequiredViewAsType(source, R.id.service_one_layout, "field 'serviceOneLayout'", LinearLayout.class);
    target.serviceTwoScore = Utils.findRequiredViewAsType(source, R.id.service_two_score, "field 'serviceTwoScore'", TextView.class);
    target.serviceTwoName = Utils.findRequiredViewAsType(source, R.id.service_two_name, "field 'serviceTwoName'", TextView.class);
    target.serviceTwoLayout = Utils.findRequiredViewAsType(source, R.id.service_two_layout, "field 'serviceTwoLayout'", LinearLayout.class);
    target.serviceThreeScore = Utils.findRequiredViewAsType(source, R.id.service_three_score, "field 'serviceThreeScore'", TextView.class);
    target.serviceThreeName = Utils.findRequiredViewAsType(source, R.id.service_three_name, "field 'serviceThreeName'", TextView.class);
    target.serviceThreeLayout = Utils.findRequiredViewAsType(source, R.id.service_three_layout, "field 'serviceThreeLayout'", LinearLayout.class);
    target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    target.commonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'commonNodataContent'", TextView.class);
    target.commonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'commonNodataIcon'", ImageView.class);
    target.commonNodataSubtitle = Utils.findRequiredViewAsType(source, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle'", TextView.class);
    target.commonNodata = Utils.findRequiredViewAsType(source, R.id.common_nodata, "field 'commonNodata'", RelativeLayout.class);
    target.commonRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.common_recycler_layout, "field 'commonRecyclerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the fragment outlive its view hierarchy without keeping the views
    // reachable. Any field added to the constructor must also be cleared here.
    target.serviceOneScore = null;
    target.serviceOneName = null;
    target.serviceOneLayout = null;
    target.serviceTwoScore = null;
    target.serviceTwoName = null;
    target.serviceTwoLayout = null;
    target.serviceThreeScore = null;
    target.serviceThreeName = null;
    target.serviceThreeLayout = null;
    target.commonRecycler = null;
    target.commonNodataContent = null;
    target.commonNodataIcon = null;
    target.commonNodataSubtitle = null;
    target.commonNodata = null;
    target.commonRecyclerLayout = null;

    // Clearing the target last marks this binding as spent.
    this.target = null;
  }
}
