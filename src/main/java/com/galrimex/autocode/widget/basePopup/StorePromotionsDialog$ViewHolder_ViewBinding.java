/*
 * Binds the close icon, the promotions text and the bubble image of a
 * StorePromotionsDialog.ViewHolder from an inflated layout. unbind nulls them again.
 */
package com.galrimex.autocode.widget.basePopup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class StorePromotionsDialog$ViewHolder_ViewBinding implements Unbinder {
  private StorePromotionsDialog.ViewHolder target;

  @UiThread
  public StorePromotionsDialog$ViewHolder_ViewBinding(StorePromotionsDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // class.
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mTvPromotions = Utils.findRequiredViewAsType(source, R.id.tv_promotions, "field 'mTvPromotions'", TextView.class);
    target.mIvQipao = Utils.findRequiredViewAsType(source, R.id.iv_qipao, "field 'mIvQipao'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePromotionsDialog.ViewHolder target = this.target;
    // Unbinding twice throws here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mTvPromotions = null;
    target.mIvQipao = null;
  }
}
