/*
 * Binds EvaluationActivity's views. The constructor finds each required view by id in the root
 * view and assigns it to the matching activity field, throwing if any is missing or of the wrong
 * type. Only the release view gets a click listener. That listener calls the activity's
 * no-argument onViewClicked through Butter Knife's debouncing listener and is kept in a private
 * field. unbind lets the base binding run, nulls every activity field, then removes that listener,
 * so it must follow a completed constructor and can run only once.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class EvaluationActivity_ViewBinding<T extends EvaluationActivity> extends ActionbarActivity_ViewBinding<T> {
    @UiThread
    public EvaluationActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // The first missing or mistyped id aborts construction, leaving the fields assigned before
        // it in place.
        target.ratingbarService = Utils.findRequiredViewAsType(source, R.id.ratingbar_service, "field 'ratingbarService'", RatingBar.class);
        target.ratingbarServiceScore = Utils.findRequiredViewAsType(source, R.id.ratingbar_service_score, "field 'ratingbarServiceScore'", TextView.class);
        target.ratingbarServiceText = Utils.findRequiredViewAsType(source, R.id.ratingbar_service_text, "field 'ratingbarServiceText'", TextView.class);
        target.ratingbarPrice = Utils.findRequiredViewAsType(source, R.id.ratingbar_price, "field 'ratingbarPrice'", RatingBar.class);
        target.ratingbarPriceScore = Utils.findRequiredViewAsType(source, R.id.ratingbar_price_score, "field 'ratingbarPriceScore'", TextView.class);
        target.ratingbarPriceText = Utils.findRequiredViewAsType(source, R.id.ratingbar_price_text, "field 'ratingbarPriceText'", TextView.class);
        target.ratingbarSkill = Utils.findRequiredViewAsType(source, R.id.ratingbar_skill, "field 'ratingbarSkill'", RatingBar.class);
        target.ratingbarSkillScore = Utils.findRequiredViewAsType(source, R.id.ratingbar_skill_score, "field 'ratingbarSkillScore'", TextView.class);
        target.ratingbarSkillText = Utils.findRequiredViewAsType(source, R.id.ratingbar_skill_text, "field 'ratingbarSkillText'", TextView.class);
        target.ratingbarSurroundings = Utils.findRequiredViewAsType(source, R.id.ratingbar_surroundings, "field 'ratingbarSurroundings'", RatingBar.class);
        target.ratingbarSurroundingsScore = Utils.findRequiredViewAsType(source, R.id.ratingbar_surroundings_score, "field 'ratingbarSurroundingsScore'", TextView.class);
        target.ratingbarSurroundingsText = Utils.findRequiredViewAsType(source, R.id.ratingbar_surroundings_text, "field 'ratingbarSurroundingsText'", TextView.class);
        target.commentStarLayout = Utils.findRequiredViewAsType(source, R.id.comment_star_layout, "field 'commentStarLayout'", LinearLayout.class);
        View view;
        // The description names both a field and a method because release is stored on the
        // activity and also receives clicks; castView requires a TextView.
        target.release = Utils.castView(view = Utils.findRequiredView(source, R.id.release, "field 'release' and method 'onViewClicked'"), R.id.release, "field 'release'", TextView.class);
        // Kept untyped here because the activity's release field is nulled in unbind before the
        // listener is removed.
        releaseButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no arguments, so it cannot tell which view was clicked;
                // release is the only view wired to it.
                target.onViewClicked();
            }
        });
        target.evaluationContention = Utils.findRequiredViewAsType(source, R.id.evaluation_contention, "field 'evaluationContention'", EditText.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the activity is still reachable for clearing its fields.
        T target = (T) this.target;

        super.unbind();

        target.ratingbarService = null;
        target.ratingbarServiceScore = null;
        target.ratingbarServiceText = null;
        target.ratingbarPrice = null;
        target.ratingbarPriceScore = null;
        target.ratingbarPriceText = null;
        target.ratingbarSkill = null;
        target.ratingbarSkillScore = null;
        target.ratingbarSkillText = null;
        target.ratingbarSurroundings = null;
        target.ratingbarSurroundingsScore = null;
        target.ratingbarSurroundingsText = null;
        target.commentStarLayout = null;
        target.release = null;
        target.evaluationContention = null;

        // Dropping the listener releases its captured reference to the activity; calling unbind
        // again would throw NullPointerException here, since the field is already null.
        releaseButton.setOnClickListener(null);
        releaseButton = null;
    }

    private View releaseButton;
}
