/*
 * Binds the reward screen's views into DiaryRewardActivity and sends taps on the back image, the
 * six amount buttons and the reward button to its single onViewClicked(View). The superclass
 * constructor first binds the shared action bar views. Each view here is then found by id in the
 * source view, cast to its widget type and stored on the target. The eight clickable views are
 * also kept in private fields so their listeners can be detached later. unbind() nulls the
 * target's fields, removes those eight listeners and then defers to the superclass.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class DiaryRewardActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  /**
   * Set in the constructor and cleared at the start of unbind(); null means the bindings are
   * already gone.
   */
  private DiaryRewardActivity target;

  private View iamgeBackView;

  private View num1View;

  private View num2View;

  private View num3View;

  private View num4View;

  private View num5View;

  private View num6View;

  private View doRewardView;

  @UiThread
  public DiaryRewardActivity_ViewBinding(final DiaryRewardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Display-only views such as the icon, the name and the amount layout are fetched and cast in
    // one call and need no stored View.
    target.rewardIcon = Utils.findRequiredViewAsType(source, R.id.reward_icon, "field 'rewardIcon'", ImageView.class);
    // The description names both the field and the method, so a missing iamge_back id produces an
    // error that identifies both.
    view = Utils.findRequiredView(source, R.id.iamge_back, "field 'iamgeBack' and method 'onViewClicked'");
    target.iamgeBack = Utils.castView(view, R.id.iamge_back, "field 'iamgeBack'", ImageView.class);
    iamgeBackView = view;
    // The debouncing listener drops rapid repeat taps. Every clickable view forwards to the same
    // method, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rewardName = Utils.findRequiredViewAsType(source, R.id.reward_name, "field 'rewardName'", TextView.class);
    // Each amount button is bound the same way: the view becomes the numN field, is kept in
    // numNView and forwards its click. The activity maps num_1 to index 0 through num_6 to index
    // 5.
    view = Utils.findRequiredView(source, R.id.num_1, "field 'num1' and method 'onViewClicked'");
    target.num1 = Utils.castView(view, R.id.num_1, "field 'num1'", TextView.class);
    num1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_2, "field 'num2' and method 'onViewClicked'");
    target.num2 = Utils.castView(view, R.id.num_2, "field 'num2'", TextView.class);
    num2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_3, "field 'num3' and method 'onViewClicked'");
    target.num3 = Utils.castView(view, R.id.num_3, "field 'num3'", TextView.class);
    num3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_4, "field 'num4' and method 'onViewClicked'");
    target.num4 = Utils.castView(view, R.id.num_4, "field 'num4'", TextView.class);
    num4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_5, "field 'num5' and method 'onViewClicked'");
    target.num5 = Utils.castView(view, R.id.num_5, "field 'num5'", TextView.class);
    num5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_6, "field 'num6' and method 'onViewClicked'");
    target.num6 = Utils.castView(view, R.id.num_6, "field 'num6'", TextView.class);
    num6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The amount layout is bound as a field only; no click handling is attached to it.
    target.amountLayout = Utils.findRequiredViewAsType(source, R.id.amount_layout, "field 'amountLayout'", LinearLayout.class);
    // The reward button opens the pay dialog in the activity, using the amount selected at the
    // time of the tap.
    view = Utils.findRequiredView(source, R.id.do_reward, "field 'doReward' and method 'onViewClicked'");
    target.doReward = Utils.castView(view, R.id.do_reward, "field 'doReward'", TextView.class);
    doRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiaryRewardActivity target = this.target;
    // A second unbind() throws rather than running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from reaching views that belong to a layout it no
    // longer uses.
    target.rewardIcon = null;
    target.iamgeBack = null;
    target.rewardName = null;
    target.num1 = null;
    target.num2 = null;
    target.num3 = null;
    target.num4 = null;
    target.num5 = null;
    target.num6 = null;
    target.amountLayout = null;
    target.doReward = null;

    // Each stored view loses its listener, which releases the anonymous class that captures the
    // activity.
    iamgeBackView.setOnClickListener(null);
    iamgeBackView = null;
    num1View.setOnClickListener(null);
    num1View = null;
    num2View.setOnClickListener(null);
    num2View = null;
    num3View.setOnClickListener(null);
    num3View = null;
    num4View.setOnClickListener(null);
    num4View = null;
    num5View.setOnClickListener(null);
    num5View = null;
    num6View.setOnClickListener(null);
    num6View = null;
    doRewardView.setOnClickListener(null);
    doRewardView = null;

    // The action bar bindings are cleared only after this screen's own views.
    super.unbind();
  }
}
