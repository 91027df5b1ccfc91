/*
 * Connects RefuelingCardOrderActivity to its layout by looking up thirteen fields and setting
 * debounced click listeners on five views, all forwarding to onViewClicked, which switches on the
 * view id. Two of the clickable views are also activity fields; the other three are click-only and
 * are not stored on the activity. The five clickable views are kept here so unbind can detach
 * their listeners after nulling every field.
 */
package com.galrimex.autocode.view.refueling;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefuelingCardOrderActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private RefuelingCardOrderActivity target;

  /**
   * These references exist only so unbind can remove the listeners. ll_addr, iv_subtraction and
   * iv_add have no activity field, so these are the only references kept to them.
   */
  private View addAddrView;
  private View buyView;
  private View addrView;
  private View subtractionView;
  private View addView;

  @UiThread
  public RefuelingCardOrderActivity_ViewBinding(RefuelingCardOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Every required lookup throws with the quoted description if the id is missing or the type
    // differs, so the order layout must contain all these views.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
    // The view is looked up untyped first because it is both cast into the field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_add_addr, "field 'mLlAddAddr' and method 'onViewClicked'");
    target.mLlAddAddr = Utils.castView(view, R.id.ll_add_addr, "field 'mLlAddAddr'", LinearLayout.class);
    addAddrView = view;
    // Debounced so rapid repeat taps do not each reach onViewClicked, which matters most for buy
    // because it calls pay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvCardLogo = Utils.findRequiredViewAsType(source, R.id.iv_card_logo, "field 'mIvCardLogo'", ImageView.class);
    target.mTvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);
    target.mTvCardCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_current_price, "field 'mTvCardCurrentPrice'", TextView.class);
    target.mTvCardOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_original_price, "field 'mTvCardOriginalPrice'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only views: the description names just the method, and no field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_addr, "method 'onViewClicked'");
    addrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_subtraction, "method 'onViewClicked'");
    subtractionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefuelingCardOrderActivity target = this.target;
    // Throws on a second unbind because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvMobile = null;
    target.mTvAddr = null;
    target.mLlAddAddr = null;
    target.mIvCardLogo = null;
    target.mTvCardName = null;
    target.mTvCardCurrentPrice = null;
    target.mTvCardOriginalPrice = null;
    target.mTvNumber = null;
    target.mSmartRefreshLayout = null;
    target.mTvPrice = null;
    target.mEtRemark = null;
    target.mTvBuy = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity before the
    // views themselves are released.
    addAddrView.setOnClickListener(null);
    addAddrView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    addrView.setOnClickListener(null);
    addrView = null;
    subtractionView.setOnClickListener(null);
    subtractionView = null;
    addView.setOnClickListener(null);
    addView = null;

    // The base unbind runs last, after this class has cleared its own bindings and listeners.
    super.unbind();
  }
}
