/*
 * Binds the division menu's title text into the activity and gives each of the back button and the
 * three division buttons one click listener. All four listeners forward to onViewClicked, which
 * switches on the view id. Views used only as click sources are held in this binding rather than
 * in the activity, so unbind can detach their listeners. unbind nulls the title field, removes all
 * four listeners, then calls the parent's unbind; calling it twice throws.
 */
package com.galrimex.autocode.view.football;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;

public class FootballGameDivisionActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private FootballGameDivisionActivity target;

  /**
   * Held only so unbind can remove the listener; the activity has no field for this view.
   */
  private View backView;

  private View divisionOneView;

  private View divisionTwoView;

  private View divisionThreeView;

  @UiThread
  public FootballGameDivisionActivity_ViewBinding(final FootballGameDivisionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Throws if ll_back is absent from the layout; the string names the handler in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    // Debounced: a tap that arrives before the previous one has been handled is ignored, even on
    // another button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.division_one, "method 'onViewClicked'");
    divisionOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.division_two, "method 'onViewClicked'");
    divisionTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.division_three, "method 'onViewClicked'");
    divisionThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FootballGameDivisionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    backView.setOnClickListener(null);
    backView = null;
    divisionOneView.setOnClickListener(null);
    divisionOneView = null;
    divisionTwoView.setOnClickListener(null);
    divisionTwoView = null;
    divisionThreeView.setOnClickListener(null);
    divisionThreeView = null;

    super.unbind();
  }
}
