/*
 * Binds StoreCartActivity's list, empty-state and bottom-bar views, and routes taps on select-all,
 * cartFail and the operate button to the single onViewClicked(View) handler. Each of these three
 * clickable views is also kept here, so that unbind can detach its listener after the activity's
 * fields are set to null. The lookups follow the order in which the fields are declared in the
 * activity.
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

public class StoreCartActivity_ViewBinding<T extends StoreCartActivity> extends ActionbarActivity_ViewBinding<T> {
  /**
   * Kept only so that unbind can remove the select-all listener.
   */
  private View cartChooseAllView;

  /**
   * Kept for unbind, even though the activity's handler has no branch for this view's id.
   */
  private View cartFailView;

  /**
   * Kept only so that unbind can remove the operate button's listener.
   */
  private View operateButtonView;

  @UiThread
  public StoreCartActivity_ViewBinding(final T target, View source) {
    // The parent binding runs first, so setRightButton in initView finds the action bar views.
    super(target, source);

    View view;
    // Each lookup throws, naming its field, if the layout lacks the id or it has a different type.
    target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    target.commonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'commonNodataContent'", TextView.class);
    target.commonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'commonNodataIcon'", ImageView.class);
    target.commonNodataSubtitle = Utils.findRequiredViewAsType(source, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle'", TextView.class);
    target.commonNodata = Utils.findRequiredViewAsType(source, R.id.common_nodata, "field 'commonNodata'", RelativeLayout.class);
    target.commonRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.common_recycler_layout, "field 'commonRecyclerLayout'", RelativeLayout.class);
    // One lookup serves both the cartChooseAll field, after castView checks its type, and the
    // click wiring.
    view = Utils.findRequiredView(source, R.id.cart_choose_all, "field 'cartChooseAll' and method 'onViewClicked'");
    target.cartChooseAll = Utils.castView(view, R.id.cart_choose_all, "field 'cartChooseAll'", TextView.class);
    cartChooseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_fail, "field 'cartFail' and method 'onViewClicked'");
    target.cartFail = Utils.castView(view, R.id.cart_fail, "field 'cartFail'", TextView.class);
    cartFailView = view;
    // Debouncing drops a second tap arriving before the re-enable post. The same guard covers the
    // other two listeners here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cartPrice = Utils.findRequiredViewAsType(source, R.id.cart_price, "field 'cartPrice'", TextView.class);
    target.cartRemark = Utils.findRequiredViewAsType(source, R.id.cart_remark, "field 'cartRemark'", TextView.class);
    target.cartPriceLayout = Utils.findRequiredViewAsType(source, R.id.cart_price_layout, "field 'cartPriceLayout'", LinearLayout.class);
    // The operate button is bound both as a field, whose text updateBottomBar changes, and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.operate_button, "field 'operateButton' and method 'onViewClicked'");
    target.operateButton = Utils.castView(view, R.id.operate_button, "field 'operateButton'", TextView.class);
    operateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind(), so the nulling below still works even if the parent clears
    // this.target.
    T target = this.target;
    super.unbind();

    target.commonRecycler = null;
    target.commonNodataContent = null;
    target.commonNodataIcon = null;
    target.commonNodataSubtitle = null;
    target.commonNodata = null;
    target.commonRecyclerLayout = null;
    target.cartChooseAll = null;
    target.cartFail = null;
    target.cartPrice = null;
    target.cartRemark = null;
    target.cartPriceLayout = null;
    target.operateButton = null;

    // Each listener is detached before its reference is dropped. A second unbind would fail here
    // on the null field.
    cartChooseAllView.setOnClickListener(null);
    cartChooseAllView = null;
    cartFailView.setOnClickListener(null);
    cartFailView = null;
    operateButtonView.setOnClickListener(null);
    operateButtonView = null;
  }
}
