/*
 * Connects ReportFillActivity's fields and click handling to views in the inflated layout, and
 * later disconnects them. The constructor first lets the parent binding attach its own views. It
 * then looks up each required view by id, stores it in the activity's field, and gives seven of
 * them a debouncing listener that passes the clicked view to the activity's single
 * onViewClicked(View). Those seven are also kept in this object's fields, because unbind needs
 * them to remove the listeners after it has nulled the activity's fields.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class ReportFillActivity_ViewBinding<T extends ReportFillActivity> extends ActionbarActivity_ViewBinding<T> {
  /**
   * Click sources are held here as well as on the activity, so unbind can still detach their
   * listeners. The last three (shop, car and fix picture views) are never stored on the activity
   * by this binding.
   */
  private View submitView;

  private View carTypeLayoutView;

  private View malfunctionLayoutView;

  private View malfunctionStateLayoutView;

  private View changeShopPicView;

  private View changeCarPicView;

  private View changeFixPicView;

  @UiThread
  public ReportFillActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Reused holder for each clickable view between its lookup and the cast that stores it.
    View view;
    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
    // source or the view is not of the given class. A layout change that drops or retypes one of
    // these views therefore fails here at bind time, not later.
    target.ratingbarService = Utils.findRequiredViewAsType(source, R.id.ratingbar_service, "field 'ratingbarService'", RatingBar.class);
    target.ratingbarServiceScore = Utils.findRequiredViewAsType(source, R.id.ratingbar_service_score, "field 'ratingbarServiceScore'", TextView.class);
    target.ratingbarServiceText = Utils.findRequiredViewAsType(source, R.id.ratingbar_service_text, "field 'ratingbarServiceText'", TextView.class);
    target.ratingbarEfficiency = Utils.findRequiredViewAsType(source, R.id.ratingbar_efficiency, "field 'ratingbarEfficiency'", RatingBar.class);
    target.ratingbarEfficiencyScore = Utils.findRequiredViewAsType(source, R.id.ratingbar_efficiency_score, "field 'ratingbarEfficiencyScore'", TextView.class);
    target.ratingbarEfficiencyText = Utils.findRequiredViewAsType(source, R.id.ratingbar_efficiency_text, "field 'ratingbarEfficiencyText'", TextView.class);
    target.ratingbarProfession = Utils.findRequiredViewAsType(source, R.id.ratingbar_profession, "field 'ratingbarProfession'", RatingBar.class);
    target.ratingbarProfessionScore = Utils.findRequiredViewAsType(source, R.id.ratingbar_profession_score, "field 'ratingbarProfessionScore'", TextView.class);
    target.ratingbarProfessionText = Utils.findRequiredViewAsType(source, R.id.ratingbar_profession_text, "field 'ratingbarProfessionText'", TextView.class);
    target.ratingbarPrice = Utils.findRequiredViewAsType(source, R.id.ratingbar_price, "field 'ratingbarPrice'", RatingBar.class);
    target.ratingbarPriceScore = Utils.findRequiredViewAsType(source, R.id.ratingbar_price_score, "field 'ratingbarPriceScore'", TextView.class);
    target.ratingbarPriceText = Utils.findRequiredViewAsType(source, R.id.ratingbar_price_text, "field 'ratingbarPriceText'", TextView.class);
    target.commentStarLayout = Utils.findRequiredViewAsType(source, R.id.comment_star_layout, "field 'commentStarLayout'", LinearLayout.class);
    // Found as a plain View first, so the same instance can be cast into target.submit and also
    // kept in submitView for unbind.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled it,
    // so a quick double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view, so the one handler can tell the seven click sources apart.
        target.onViewClicked(clicked);
      }
    });
    target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_type_layout, "field 'carTypeLayout' and method 'onViewClicked'");
    target.carTypeLayout = Utils.castView(view, R.id.car_type_layout, "field 'carTypeLayout'", LinearLayout.class);
    carTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.malfunctionType = Utils.findRequiredViewAsType(source, R.id.malfunction_type, "field 'malfunctionType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.malfunction_layout, "field 'malfunctionLayout' and method 'onViewClicked'");
    target.malfunctionLayout = Utils.castView(view, R.id.malfunction_layout, "field 'malfunctionLayout'", LinearLayout.class);
    malfunctionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.malfunctionState = Utils.findRequiredViewAsType(source, R.id.malfunction_state, "field 'malfunctionState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.malfunction_state_layout, "field 'malfunctionStateLayout' and method 'onViewClicked'");
    target.malfunctionStateLayout = Utils.castView(view, R.id.malfunction_state_layout, "field 'malfunctionStateLayout'", LinearLayout.class);
    malfunctionStateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // No field is set for the three picture views, and the description names only the method; a
    // missing id still throws at bind time.
    view = Utils.findRequiredView(source, R.id.change_shop_pic, "method 'onViewClicked'");
    changeShopPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_car_pic, "method 'onViewClicked'");
    changeCarPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_fix_pic, "method 'onViewClicked'");
    changeFixPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), so the activity stays reachable here whatever the
    // parent binding does with this.target.
    ReportFillActivity target = (ReportFillActivity) this.target;

    super.unbind();

    // Nulling the fields drops the activity's references to the views, so any later use of them in
    // the activity fails with a NullPointerException.
    target.ratingbarService = null;
    target.ratingbarServiceScore = null;
    target.ratingbarServiceText = null;
    target.ratingbarEfficiency = null;
    target.ratingbarEfficiencyScore = null;
    target.ratingbarEfficiencyText = null;
    target.ratingbarProfession = null;
    target.ratingbarProfessionScore = null;
    target.ratingbarProfessionText = null;
    target.ratingbarPrice = null;
    target.ratingbarPriceScore = null;
    target.ratingbarPriceText = null;
    target.commentStarLayout = null;
    target.submit = null;
    target.carType = null;
    target.carTypeLayout = null;
    target.malfunctionType = null;
    target.malfunctionLayout = null;
    target.malfunctionState = null;
    target.malfunctionStateLayout = null;

    // Each listener is cleared before its reference is dropped. Because every holder is then null,
    // a second unbind throws NullPointerException at submitView.
    submitView.setOnClickListener(null);
    submitView = null;
    carTypeLayoutView.setOnClickListener(null);
    carTypeLayoutView = null;
    malfunctionLayoutView.setOnClickListener(null);
    malfunctionLayoutView = null;
    malfunctionStateLayoutView.setOnClickListener(null);
    malfunctionStateLayoutView = null;
    changeShopPicView.setOnClickListener(null);
    changeShopPicView = null;
    changeCarPicView.setOnClickListener(null);
    changeCarPicView = null;
    changeFixPicView.setOnClickListener(null);
    changeFixPicView = null;
  }
}
