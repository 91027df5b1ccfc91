/*
 * Connects ShopServiceActivity's fields to the views in its layout and wires the operate button to
 * onViewClicked. The constructor runs the parent binding first, then resolves each id in source.
 * unbind reverses this by nulling every field and detaching the one click listener it kept.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.youth.banner.Banner;

public class ShopServiceActivity_ViewBinding<T extends ShopServiceActivity> extends ActionbarActivity_ViewBinding<T> {
  /**
   * Kept only so that unbind can remove the click listener. The button has no field on the
   * activity itself.
   */
  private View operateButtonView;

  @UiThread
  public ShopServiceActivity_ViewBinding(final T target, View source) {
    // Lets ActionbarActivity_ViewBinding bind the fields declared in the parent activity before
    // this class binds its own.
    super(target, source);

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // from source or has a different type. A layout change therefore breaks here at bind time, not
    // later at first use.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.merDetailBackIv = Utils.findRequiredViewAsType(source, R.id.merDetailBackIv, "field 'merDetailBackIv'", ImageView.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
    target.serviceTag = Utils.findRequiredViewAsType(source, R.id.service_tag, "field 'serviceTag'", TextView.class);
    target.serviceDesc = Utils.findRequiredViewAsType(source, R.id.service_desc, "field 'serviceDesc'", TextView.class);
    target.servicePrice = Utils.findRequiredViewAsType(source, R.id.service_price, "field 'servicePrice'", TextView.class);
    target.servicePriceShop = Utils.findRequiredViewAsType(source, R.id.service_price_shop, "field 'servicePriceShop'", TextView.class);
    target.servicePriceLayout = Utils.findRequiredViewAsType(source, R.id.service_price_layout, "field 'servicePriceLayout'", LinearLayout.class);
    target.packageLayout = Utils.findRequiredViewAsType(source, R.id.package_layout, "field 'packageLayout'", LinearLayout.class);
    target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    target.commonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'commonNodataContent'", TextView.class);
    target.commonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'commonNodataIcon'", ImageView.class);
    target.commonNodataSubtitle = Utils.findRequiredViewAsType(source, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle'", TextView.class);
    target.commonNodata = Utils.findRequiredViewAsType(source, R.id.common_nodata, "field 'commonNodata'", RelativeLayout.class);
    target.commonRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.common_recycler_layout, "field 'commonRecyclerLayout'", RelativeLayout.class);
    target.operateLayout = Utils.findRequiredViewAsType(source, R.id.operate_layout, "field 'operateLayout'", LinearLayout.class);
    // Plain findRequiredView is enough here because the view is only needed as a click source,
    // never stored as a typed field.
    view = Utils.findRequiredView(source, R.id.operate_button, "method 'onViewClicked'");
    operateButtonView = view;
    // DebouncingOnClickListener drops a further click that arrives before its re-enable post runs,
    // so a quick double tap opens ReservationActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so the nulling below still works even if
    // super.unbind() clears the shared field.
    T target = this.target;
    super.unbind();

    // Nulling each field drops this activity's references to its views, so they are not held after
    // unbinding.
    target.banner = null;
    target.merDetailBackIv = null;
    target.serviceName = null;
    target.serviceTag = null;
    target.serviceDesc = null;
    target.servicePrice = null;
    target.servicePriceShop = null;
    target.servicePriceLayout = null;
    target.packageLayout = null;
    target.commonRecycler = null;
    target.commonNodataContent = null;
    target.commonNodataIcon = null;
    target.commonNodataSubtitle = null;
    target.commonNodata = null;
    target.commonRecyclerLayout = null;
    target.operateLayout = null;

    // unbind must run at most once, because operateButtonView is set to null just after this call
    // and a second call would dereference it.
    operateButtonView.setOnClickListener(null);
    operateButtonView = null;
  }
}
