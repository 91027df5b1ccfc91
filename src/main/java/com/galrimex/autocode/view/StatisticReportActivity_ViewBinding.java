/*
 * Binds StatisticReportActivity's chart, list, empty-state and title views by id, and routes taps
 * on the add icon and the back link to onViewClicked(View). Those two views are both stored on the
 * activity and kept here, so unbind can detach their listeners after nulling the activity's
 * fields.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.github.mikephil.charting.charts.BarChart;

public class StatisticReportActivity_ViewBinding<T extends StatisticReportActivity> extends ActionbarActivity_ViewBinding<T> {
  /**
   * Kept only so that unbind can remove the add icon's listener.
   */
  private View addView;

  /**
   * Kept only so that unbind can remove the back link's listener.
   */
  private View chartBackView;

  @UiThread
  public StatisticReportActivity_ViewBinding(final T target, View source) {
    // The parent binding runs first, so the action bar views exist before setActionbarTitle is
    // called in initView.
    super(target, source);

    View view;
    // Each lookup throws, naming its field, if the id is missing or has a different type.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.lineLayout = Utils.findRequiredViewAsType(source, R.id.line_layout, "field 'lineLayout'", LinearLayout.class);
    target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    target.commonNodataContent = Utils.findRequiredViewAsType(source, R.id.common_nodata_content, "field 'commonNodataContent'", TextView.class);
    target.commonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'commonNodataIcon'", ImageView.class);
    target.commonNodataSubtitle = Utils.findRequiredViewAsType(source, R.id.common_nodata_subtitle, "field 'commonNodataSubtitle'", TextView.class);
    target.commonNodata = Utils.findRequiredViewAsType(source, R.id.common_nodata, "field 'commonNodata'", RelativeLayout.class);
    // The description names both the field and the method, so a failure message shows every use of
    // this id.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    // castView checks the already-found view against ImageView and throws if the layout holds
    // something else.
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through, so the activity's switch on getId picks the add
        // branch.
        target.onViewClicked(v);
      }
    });
    target.chartName = Utils.findRequiredViewAsType(source, R.id.chart_name, "field 'chartName'", TextView.class);
    // The same pattern as the add icon: one lookup feeds both the chartBack field and the click
    // wiring.
    view = Utils.findRequiredView(source, R.id.chart_back, "field 'chartBack' and method 'onViewClicked'");
    target.chartBack = Utils.castView(view, R.id.chart_back, "field 'chartBack'", TextView.class);
    chartBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These last two views are bound like the earlier fields.
    target.barChartSecond = Utils.findRequiredViewAsType(source, R.id.bar_chart_second, "field 'barChartSecond'", BarChart.class);
    target.commonRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.common_recycler_layout, "field 'commonRecyclerLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind(), so the nulling below still works even if the parent clears
    // this.target.
    T target = this.target;
    super.unbind();

    target.barChart = null;
    target.lineLayout = null;
    target.commonRecycler = null;
    target.commonNodataContent = null;
    target.commonNodataIcon = null;
    target.commonNodataSubtitle = null;
    target.commonNodata = null;
    target.add = null;
    target.chartName = null;
    target.chartBack = null;
    target.barChartSecond = null;
    target.commonRecyclerLayout = null;

    // Both kept views lose their listeners, and unbind may run only once, since these fields are
    // null afterwards.
    addView.setOnClickListener(null);
    addView = null;

    chartBackView.setOnClickListener(null);
    chartBackView = null;
  }
}
