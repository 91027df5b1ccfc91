/*
 * Wires the brand logo, the brand name and the model list of a CarBrandModelActivity into its
 * fields, after the inherited action bar bindings. It clears them again on unbind, and a missing
 * or mistyped view fails at bind time.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class CarBrandModelActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  /**
   * Null after unbind, which makes a repeated unbind throw.
   */
  private CarBrandModelActivity target;

  @UiThread
  public CarBrandModelActivity_ViewBinding(CarBrandModelActivity target, View source) {
    super(target, source);

    this.target = target;

    target.carBrandIv = Utils.findRequiredViewAsType(source, R.id.carBrand_iv, "field 'carBrandIv'", ImageView.class);
    target.carBrandTv = Utils.findRequiredViewAsType(source, R.id.carBrand_tv, "field 'carBrandTv'", TextView.class);
    target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarBrandModelActivity target = this.target;
    // Guards against clearing the same bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carBrandIv = null;
    target.carBrandTv = null;
    target.commonRecycler = null;

    super.unbind();
  }
}
