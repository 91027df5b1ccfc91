/*
 * Connects MainActivity's tab views from the inflated source view. Each required view is looked up
 * by id, stored in the activity's field, and given a debounced click listener that forwards to
 * MainActivity.onClick. The views carrying listeners are also kept in this object's own fields so
 * unbind can detach them later. unbind clears the activity fields and listeners, then defers to
 * the parent binding; a second call throws.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

import xyz.belvador.airship.view.widget.NoScrollViewPager;

public class MainActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private MainActivity target;

  private View mainHomeView;

  private View mainWelfareView;

  private View mainEvaluationView;

  private View mainServiceView;

  private View mainMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // The parent binds its own views first, so the base class's fields are filled before this
    // class's.
    super(target, source);

    this.target = target;

    View view;
    // A missing or wrongly typed view makes the required lookup throw, with the field named in the
    // message.
    target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewPager, "field 'homeViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.main_home, "field 'mainHome' and method 'onClick'");
    target.mainHome = Utils.castView(view, R.id.main_home, "field 'mainHome'", TextView.class);
    mainHomeView = view;
    // The debouncing listener drops repeat clicks that arrive too quickly after one another,
    // before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_welfare, "field 'mainWelfare' and method 'onClick'");
    target.mainWelfare = Utils.castView(view, R.id.main_welfare, "field 'mainWelfare'", TextView.class);
    mainWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_evaluation, "field 'mainEvaluation' and method 'onClick'");
    // The evaluation field is typed View, so the found view is stored without a cast.
    target.mainEvaluation = view;
    mainEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_service, "field 'mainService' and method 'onClick'");
    target.mainService = Utils.castView(view, R.id.main_service, "field 'mainService'", TextView.class);
    mainServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine, "field 'mainMine' and method 'onClick'");
    target.mainMine = Utils.castView(view, R.id.main_mine, "field 'mainMine'", TextView.class);
    mainMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target doubles as the bound flag; nulling it next makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeViewPager = null;
    target.mainHome = null;
    target.mainWelfare = null;
    target.mainEvaluation = null;
    target.mainService = null;
    target.mainMine = null;

    // Listeners are removed because each one captures target, so the views would otherwise keep
    // referring back to the activity.
    mainHomeView.setOnClickListener(null);
    mainHomeView = null;
    mainWelfareView.setOnClickListener(null);
    mainWelfareView = null;
    mainEvaluationView.setOnClickListener(null);
    mainEvaluationView = null;
    mainServiceView.setOnClickListener(null);
    mainServiceView = null;
    mainMineView.setOnClickListener(null);
    mainMineView = null;

    super.unbind();
  }
}
