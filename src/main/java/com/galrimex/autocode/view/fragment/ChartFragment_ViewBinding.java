/*
 * Binds the chart fragment's views and clicks. The constructor looks up the two charts and their
 * layouts into the fragment's fields. It binds the two link rows as both fields and click targets
 * and the report button as a click target only. All three clicks call the same
 * onViewClicked(View). unbind clears the fields and listeners and then the target, so a second
 * call throws.
 */
package com.galrimex.autocode.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Being generic in T lets it fill the same fields on a subclass of the fragment.
 */
public class ChartFragment_ViewBinding<T extends ChartFragment> implements Unbinder {
  protected T target;

  /**
   * Click-target views are kept in fields only so unbind can detach their listeners.
   */
  private View text1View;

  private View text2View;

  private View doReportView;

  @UiThread
  public ChartFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChart'", LineChart.class);
    target.lineLayout = Utils.findRequiredViewAsType(source, R.id.line_layout, "field 'lineLayout'", LinearLayout.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mBarChart'", BarChart.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the listener. The description names both uses, so a
    // missing view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", LinearLayout.class);
    text1View = view;
    // The debouncing listener drops rapid repeat clicks. It passes on the clicked view, whose id
    // onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", LinearLayout.class);
    text2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_report, "method 'onViewClicked'");
    doReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails with this exception instead
    // of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLineChart = null;
    target.lineLayout = null;
    target.mBarChart = null;
    target.barLayout = null;
    target.text1 = null;
    target.text2 = null;

    text1View.setOnClickListener(null);
    text1View = null;
    text2View.setOnClickListener(null);
    text2View = null;
    doReportView.setOnClickListener(null);
    doReportView = null;

    // Nulling the target last is what makes the already-cleared check above fire on a second call.
    this.target = null;
  }
}
