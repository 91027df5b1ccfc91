/*
 * Binds the complaint form's views from the inflated layout into ComplaintWriteActivity's fields
 * through ButterKnife's Utils lookups. Six of those views (type, model, merchant, buy-car time,
 * service time and agreement text) are also wired to the activity's onViewClicked through
 * debounced listeners. The base binding is set up first via super, and the constructor runs on the
 * UI thread once the layout exists. Each clickable view is kept in a private field so unbind can
 * later detach its listener. unbind reverses everything once: it nulls every bound field and
 * listener, then releases the base binding.
 */
package com.galrimex.autocode.view.complaint;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.lwkandroid.widget.ninegridview.NineGridView;

public class ComplaintWriteActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  /**
   * Activity whose fields are filled here; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ComplaintWriteActivity target;

  /**
   * Kept only so unbind can remove the click listener from the type view; the five View fields
   * below serve the same purpose for their own views.
   */
  private View tvTypeView;

  private View tvModelView;

  private View etMerchantView;

  private View tvBuyCarTimeView;

  private View tvServiceTimeView;

  private View tvAgreementView;

  @UiThread
  public ComplaintWriteActivity_ViewBinding(final ComplaintWriteActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result before that result is cast
    // into the target field and given its listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // or has the wrong type, so every id here must exist in the inflated layout.
    target.mNineGridView = Utils.findRequiredViewAsType(source, R.id.nine_grid_view, "field 'mNineGridView'", NineGridView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onViewClicked'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", TextView.class);
    tvTypeView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a quick double tap calls onViewClicked only once. The tapped view is passed through so
    // the activity can tell which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_model, "field 'mTvModel' and method 'onViewClicked'");
    target.mTvModel = Utils.castView(view, R.id.tv_model, "field 'mTvModel'", TextView.class);
    tvModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The merchant input is an EditText, yet it is routed to onViewClicked in the same way as the
    // text views.
    view = Utils.findRequiredView(source, R.id.et_merchant, "field 'mEtMerchant' and method 'onViewClicked'");
    target.mEtMerchant = Utils.castView(view, R.id.et_merchant, "field 'mEtMerchant'", EditText.class);
    etMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The frame-number, policy-number, mileage and other plain inputs, together with their row
    // layouts, are bound without listeners and need no cleanup beyond nulling.
    target.mEtFrameNo = Utils.findRequiredViewAsType(source, R.id.et_frame_no, "field 'mEtFrameNo'", EditText.class);
    target.mRlFrameNo = Utils.findRequiredViewAsType(source, R.id.rl_frame_no, "field 'mRlFrameNo'", RelativeLayout.class);
    target.mEtPolicyNo = Utils.findRequiredViewAsType(source, R.id.et_policy_no, "field 'mEtPolicyNo'", EditText.class);
    target.mRlPolicyNo = Utils.findRequiredViewAsType(source, R.id.rl_policy_no, "field 'mRlPolicyNo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_car_time, "field 'mTvBuyCarTime' and method 'onViewClicked'");
    target.mTvBuyCarTime = Utils.castView(view, R.id.tv_buy_car_time, "field 'mTvBuyCarTime'", TextView.class);
    tvBuyCarTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlBuyCarTime = Utils.findRequiredViewAsType(source, R.id.rl_buy_car_time, "field 'mRlBuyCarTime'", RelativeLayout.class);
    target.mEtDrivenDis = Utils.findRequiredViewAsType(source, R.id.et_driven_dis, "field 'mEtDrivenDis'", EditText.class);
    target.mRlDrivenDis = Utils.findRequiredViewAsType(source, R.id.rl_driven_dis, "field 'mRlDrivenDis'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_service_time, "field 'mTvServiceTime' and method 'onViewClicked'");
    target.mTvServiceTime = Utils.castView(view, R.id.tv_service_time, "field 'mTvServiceTime'", TextView.class);
    tvServiceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlServiceTime = Utils.findRequiredViewAsType(source, R.id.rl_service_time, "field 'mRlServiceTime'", RelativeLayout.class);
    target.mEtTxtDetail = Utils.findRequiredViewAsType(source, R.id.et_txt_detail, "field 'mEtTxtDetail'", EditText.class);
    target.mEtExpectResult = Utils.findRequiredViewAsType(source, R.id.et_expect_result, "field 'mEtExpectResult'", EditText.class);
    target.mEtCarNo = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'mEtCarNo'", EditText.class);
    target.mRlCarNo = Utils.findRequiredViewAsType(source, R.id.rl_car_no, "field 'mRlCarNo'", RelativeLayout.class);
    target.mRlMerchant = Utils.findRequiredViewAsType(source, R.id.rl_merchant, "field 'mRlMerchant'", RelativeLayout.class);
    target.mRlModel = Utils.findRequiredViewAsType(source, R.id.rl_model, "field 'mRlModel'", RelativeLayout.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mRbAgreement = Utils.findRequiredViewAsType(source, R.id.rb_agreement, "field 'mRbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'mTvAgreement' and method 'onViewClicked'");
    target.mTvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still has a reference
    // while this.target already reads null.
    ComplaintWriteActivity target = this.target;
    // A second unbind finds null here and throws instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNineGridView = null;
    target.mTvType = null;
    target.mTvModel = null;
    target.mEtMerchant = null;
    target.mEtFrameNo = null;
    target.mRlFrameNo = null;
    target.mEtPolicyNo = null;
    target.mRlPolicyNo = null;
    target.mTvBuyCarTime = null;
    target.mRlBuyCarTime = null;
    target.mEtDrivenDis = null;
    target.mRlDrivenDis = null;
    target.mTvServiceTime = null;
    target.mRlServiceTime = null;
    target.mEtTxtDetail = null;
    target.mEtExpectResult = null;
    target.mEtCarNo = null;
    target.mRlCarNo = null;
    target.mRlMerchant = null;
    target.mRlModel = null;
    target.mEtTitle = null;
    target.mRbAgreement = null;
    target.mTvAgreement = null;

    // Each anonymous listener holds the activity, so removing it stops a view that outlives the
    // activity from keeping the activity reachable.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvModelView.setOnClickListener(null);
    tvModelView = null;
    etMerchantView.setOnClickListener(null);
    etMerchantView = null;
    tvBuyCarTimeView.setOnClickListener(null);
    tvBuyCarTimeView = null;
    tvServiceTimeView.setOnClickListener(null);
    tvServiceTimeView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;

    // The base binding is released last, after this class has dropped its own references.
    super.unbind();
  }
}
