/*
 * Binds the report layout to ReportActivity. Five views go straight into the activity's fields.
 * The good image is bound both as a field and as a debounced click target that calls onViewClicked
 * with no argument. unbind runs the parent unbind, nulls the six fields, then detaches the
 * listener and drops the stored view.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class ReportActivity_ViewBinding<T extends ReportActivity> extends ActionbarActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the listener.
     */
    private View goodView;

    @UiThread
    public ReportActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Each lookup throws if the id is missing or has the wrong class, naming the field in the
        // error.
        target.ratingbarProfession = Utils.findRequiredViewAsType(source, R.id.ratingbar_profession, "field 'ratingbarProfession'", RatingBar.class);
        target.ratingbarProfessionText = Utils.findRequiredViewAsType(source, R.id.ratingbar_profession_text, "field 'ratingbarProfessionText'", TextView.class);
        target.ratingbarPrice = Utils.findRequiredViewAsType(source, R.id.ratingbar_price, "field 'ratingbarPrice'", RatingBar.class);
        target.ratingbarPriceText = Utils.findRequiredViewAsType(source, R.id.ratingbar_price_text, "field 'ratingbarPriceText'", TextView.class);
        target.commentStarLayout = Utils.findRequiredViewAsType(source, R.id.comment_star_layout, "field 'commentStarLayout'", LinearLayout.class);
        // Found once and then cast, so target.good and goodView are the same view.
        view = Utils.findRequiredView(source, R.id.good, "field 'good' and method 'onViewClicked'");
        target.good = Utils.castView(view, R.id.good, "field 'good'", ImageView.class);
        goodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Captured before super.unbind, so the fields below are cleared on the bound activity.
        ReportActivity target = (ReportActivity) this.target;

        super.unbind();

        target.ratingbarProfession = null;
        target.ratingbarProfessionText = null;
        target.ratingbarPrice = null;
        target.ratingbarPriceText = null;
        target.commentStarLayout = null;
        target.good = null;

        // Single use: goodView is null after the first call.
        goodView.setOnClickListener(null);
        goodView = null;
    }
}
