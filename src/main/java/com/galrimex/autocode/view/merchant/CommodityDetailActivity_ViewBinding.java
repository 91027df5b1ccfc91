/*
 * Connects CommodityDetailActivity's view fields to the views in its layout, sends clicks on the
 * call-phone and order views to its onViewClicked method, and undoes all of this on unbind. The
 * constructor runs the parent binding first. It then looks up each view by id, so a missing or
 * wrongly typed view fails at once with a message naming the field. The two clickable views are
 * kept in fields of this class so their listeners can be removed later. unbind clears the target's
 * fields and those listeners, and a second call is refused by the null target check.
 */
package com.galrimex.autocode.view.merchant;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;

public class CommodityDetailActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  /**
   * Held until unbind so it can null the activity's fields; a null value afterwards marks the
   * binding as spent.
   */
  private CommodityDetailActivity target;

  /**
   * Kept so unbind can still remove the listener after the activity's own mTvCallPhone field has
   * been cleared.
   */
  private View callPhoneView;
  private View orderView;

  @UiThread
  public CommodityDetailActivity_ViewBinding(CommodityDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mIvCoverImg = Utils.findRequiredViewAsType(source, R.id.iv_CoverImg, "field 'mIvCoverImg'", ImageView.class);
    target.mTvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodityName, "field 'mTvCommodityName'", TextView.class);
    target.mTvCommodityDesc = Utils.findRequiredViewAsType(source, R.id.tv_commodityDesc, "field 'mTvCommodityDesc'", TextView.class);
    target.mContentRecyclerView = Utils.findRequiredViewAsType(source, R.id.mContentRecyclerView, "field 'mContentRecyclerView'", RecyclerView.class);
    target.mTvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'mTvValidTime'", TextView.class);
    target.mTvCommPrompt = Utils.findRequiredViewAsType(source, R.id.tv_commPrompt, "field 'mTvCommPrompt'", TextView.class);
    // Found as a plain View because this view is both the mTvCallPhone field and a click source;
    // the description names both, so an error says which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'mTvCallPhone' and method 'onViewClicked'");
    target.mTvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'mTvCallPhone'", TextView.class);
    callPhoneView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before calling doClick, so a quick
    // double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommodityDetailActivity target = this.target;
    // A second unbind finds target already null and throws here, before it reaches the listener
    // fields that were nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCoverImg = null;
    target.mTvCommodityName = null;
    target.mTvCommodityDesc = null;
    target.mContentRecyclerView = null;
    target.mTvValidTime = null;
    target.mTvCommPrompt = null;
    target.mTvCallPhone = null;
    target.mTvPrice = null;
    target.mTvOrder = null;

    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    orderView.setOnClickListener(null);
    orderView = null;

    // Parent cleanup runs last, after this class has released everything it bound.
    super.unbind();
  }
}
