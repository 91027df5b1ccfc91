/*
 * Binds the review screen's four rating bars, their score and label text views, the release button
 * and the text field to the activity's fields. It also routes release taps to onViewClicked. Only
 * release has a listener, so only its view is kept here for unbind. unbind clears the activity
 * reference, each field and that listener, then the superclass bindings, and a second call throws.
 */
package com.galrimex.autocode.view.store;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.willy.ratingbar.ScaleRatingBar;

public class StoreEvaluationActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  /**
   * Null after unbind; unbind checks it to reject a repeat call.
   */
  private StoreEvaluationActivity target;

  /**
   * Kept apart from target.release so the listener can still be removed after that field is
   * nulled.
   */
  private View viewRelease;

  @UiThread
  public StoreEvaluationActivity_ViewBinding(StoreEvaluationActivity target, View source) {
    // The shared action bar views are bound by the superclass before this screen's own.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing or its view has another
    // type.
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
    view = Utils.findRequiredView(source, R.id.release, "field 'release' and method 'onViewClicked'");
    target.release = Utils.castView(view, R.id.release, "field 'release'", TextView.class);
    viewRelease = view;
    // The debounced listener drops rapid repeat taps, so a quick double tap on release reaches
    // onViewClicked only once; this handler takes no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.evaluationContention = Utils.findRequiredViewAsType(source, R.id.evaluation_contention, "field 'evaluationContention'", EditText.class);
  }

  @Override
  public void unbind() {
    StoreEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails at the check above.
    this.target = null;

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
    target.release = null;
    target.evaluationContention = null;

    // Removing the listener keeps a late tap from reaching an activity whose fields are now null.
    viewRelease.setOnClickListener(null);
    viewRelease = null;

    // The superclass clears its own bindings last.
    super.unbind();
  }
}
