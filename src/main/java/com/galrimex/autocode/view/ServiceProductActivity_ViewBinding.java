/*
 * Binds six views of ServiceProductActivity's layout to its fields and sends clicks on
 * operate_button to onViewClicked(); unbind undoes both. The button has no field on the activity,
 * so it is kept only in operateButtonView, which unbind needs to remove the listener after the
 * fields are nulled.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class ServiceProductActivity_ViewBinding<T extends ServiceProductActivity> extends ActionbarActivity_ViewBinding<T> {
  private View operateButtonView;

  @UiThread
  public ServiceProductActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has a different class.
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.serviceTag = Utils.findRequiredViewAsType(source, R.id.service_tag, "field 'serviceTag'", TextView.class);
    target.productDesc = Utils.findRequiredViewAsType(source, R.id.product_desc, "field 'productDesc'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.productPricePrime = Utils.findRequiredViewAsType(source, R.id.product_price_prime, "field 'productPricePrime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.operate_button, "method 'onViewClicked'");
    operateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind(), so the fields can still be cleared whatever the parent does with
    // this.target.
    ServiceProductActivity target = (ServiceProductActivity) this.target;

    super.unbind();

    target.productImage = null;
    target.productName = null;
    target.serviceTag = null;
    target.productDesc = null;
    target.productPrice = null;
    target.productPricePrime = null;

    // Nulled here, so unbind may run only once.
    operateButtonView.setOnClickListener(null);
    operateButtonView = null;
  }
}
