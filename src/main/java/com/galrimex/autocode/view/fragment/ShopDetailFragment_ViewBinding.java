/*
 * Assigns the two text fields of a ShopDetailFragment from the inflated layout and clears them
 * again in unbind. unbind throws if it is called a second time on the same binding.
 */
package com.galrimex.autocode.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class ShopDetailFragment_ViewBinding<T extends ShopDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShopDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either id is absent from source or is not a TextView.
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopRange = Utils.findRequiredViewAsType(source, R.id.shop_range, "field 'shopRange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopName = null;
    target.shopRange = null;

    this.target = null;
  }
}
