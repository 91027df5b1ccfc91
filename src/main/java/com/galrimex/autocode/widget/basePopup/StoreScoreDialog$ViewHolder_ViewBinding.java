/*
 * Binds the store score dialog's view holder to its layout, then releases it. The constructor
 * looks up the close icon and four rating groups and assigns them into the holder's
 * package-private fields; each group is a ScaleRatingBar, a score text and a label text. unbind
 * clears those fields again. ButterKnife.bind, called from the holder's constructor, finds this
 * class by the holder's binary name plus the _ViewBinding suffix, so this class name must track
 * the holder's.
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
import com.willy.ratingbar.ScaleRatingBar;

public class StoreScoreDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; once it is null, the binding counts as released.
   */
  private StoreScoreDialog.ViewHolder target;

  @UiThread
  public StoreScoreDialog$ViewHolder_ViewBinding(StoreScoreDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given type. The
    // quoted field text only feeds that error message. A layout change that drops one of these ids
    // therefore fails here, at bind time, rather than later when the field is used.
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mRatingbarAttitude = Utils.findRequiredViewAsType(source, R.id.ratingbar_attitude, "field 'mRatingbarAttitude'", ScaleRatingBar.class);
    target.mRatingbarAttitudeScore = Utils.findRequiredViewAsType(source, R.id.ratingbar_attitude_score, "field 'mRatingbarAttitudeScore'", TextView.class);
    target.mRatingbarAttitudeText = Utils.findRequiredViewAsType(source, R.id.ratingbar_attitude_text, "field 'mRatingbarAttitudeText'", TextView.class);
    target.mRatingbarCost = Utils.findRequiredViewAsType(source, R.id.ratingbar_cost, "field 'mRatingbarCost'", ScaleRatingBar.class);
    target.mRatingbarCostScore = Utils.findRequiredViewAsType(source, R.id.ratingbar_cost_score, "field 'mRatingbarCostScore'", TextView.class);
    target.mRatingbarCostText = Utils.findRequiredViewAsType(source, R.id.ratingbar_cost_text, "field 'mRatingbarCostText'", TextView.class);
    target.mRatingbarServeQuality = Utils.findRequiredViewAsType(source, R.id.ratingbar_serve_quality, "field 'mRatingbarServeQuality'", ScaleRatingBar.class);
    target.mRatingbarServeQualityScore = Utils.findRequiredViewAsType(source, R.id.ratingbar_serve_quality_score, "field 'mRatingbarServeQualityScore'", TextView.class);
    target.mRatingbarServeQualityText = Utils.findRequiredViewAsType(source, R.id.ratingbar_serve_quality_text, "field 'mRatingbarServeQualityText'", TextView.class);
    target.mRatingbarStoreDecoration = Utils.findRequiredViewAsType(source, R.id.ratingbar_store_decoration, "field 'mRatingbarStoreDecoration'", ScaleRatingBar.class);
    target.mRatingbarStoreDecorationScore = Utils.findRequiredViewAsType(source, R.id.ratingbar_store_decoration_score, "field 'mRatingbarStoreDecorationScore'", TextView.class);
    target.mRatingbarStoreDecorationText = Utils.findRequiredViewAsType(source, R.id.ratingbar_store_decoration_text, "field 'mRatingbarStoreDecorationText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreScoreDialog.ViewHolder target = this.target;
    // The field is copied to a local and nulled before the views are cleared, so a second unbind
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mRatingbarAttitude = null;
    target.mRatingbarAttitudeScore = null;
    target.mRatingbarAttitudeText = null;
    target.mRatingbarCost = null;
    target.mRatingbarCostScore = null;
    target.mRatingbarCostText = null;
    target.mRatingbarServeQuality = null;
    target.mRatingbarServeQualityScore = null;
    target.mRatingbarServeQualityText = null;
    target.mRatingbarStoreDecoration = null;
    target.mRatingbarStoreDecorationScore = null;
    target.mRatingbarStoreDecorationText = null;
  }
}
