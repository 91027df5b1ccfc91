/*
 * Walks the mission screens. next() taps a view and returns the intent it started, so the hub test
 * checks each destination in turn and replays the report list and the sticker tabs into
 * activities. The report form test sets ratings directly and reads their labels, picks a part from
 * a dialog, and completes the BrandActivity round trip by feeding its result back. Submit is
 * checked after AccountSupport.startApp. The chart tests lay out the statistic BarChart at a fixed
 * size so that a synthetic tap hits a bar, and host ChartFragment in BlankActivity to read its
 * chart data and links.
 */
package com.galrimex.autocode.view.mycar;

import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.view.mycar.MyCarTest.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.view.BlankActivity;
import com.galrimex.autocode.view.BrandActivity;
import com.galrimex.autocode.view.CommonWebActivity;
import com.galrimex.autocode.view.MainActivity;
import com.galrimex.autocode.view.MyCarStickerActivity;
import com.galrimex.autocode.view.MyMissionActivity;
import com.galrimex.autocode.view.MyReportActivity;
import com.galrimex.autocode.view.ReportFillActivity;
import com.galrimex.autocode.view.StatisticReportActivity;
import com.galrimex.autocode.view.fragment.ChartFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Missions: the task hub opens the report list, the report form and the sticker tabs; the report
 * form's ratings, part list and car type picker (its class arrives as request 1000's answer); the
 * statistic report's two chart levels; the fault chart page.
 */
@RunWith(RobolectricTestRunner.class)
public class MissionReportTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so successive calls each
     * see only their own start; if the click started nothing, null comes back.
     */
    private static Intent next(android.app.Activity from, int clickId) {
        click(from.findViewById(clickId));
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void missionHubOpensReportListFormAndStickerTabs() throws Exception {
        RuntimeEnvironment.getApplication();
        MyMissionActivity hub = Robolectric.buildActivity(MyMissionActivity.class).setup().visible().get();

        Intent reports = next(hub, R.id.report_layout);
        assertEquals(MyReportActivity.class.getName(), reports.getComponent().getClassName());
        MyReportActivity reportList = Robolectric.buildActivity(MyReportActivity.class, reports).setup().visible().get();
        RecyclerView list = reportList.findViewById(R.id.common_recycler);
        // The report list gets a layout manager but no adapter, so it shows no rows.
        assertTrue(list.getLayoutManager() != null);
        assertNull(list.getAdapter());

        assertEquals(ReportFillActivity.class.getName(), next(hub, R.id.report_fill_layout).getComponent().getClassName());

        Intent stickers = next(hub, R.id.car_sticker_layout);
        assertEquals(MyCarStickerActivity.class.getName(), stickers.getComponent().getClassName());
        MyCarStickerActivity tabs = Robolectric.buildActivity(MyCarStickerActivity.class, stickers).setup().visible().get();
        settle();
        ViewPager pager = tabs.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // The tab views sit in XTabLayout's first child; index 2 is the "已完成" tab.
        ViewGroup strip = (ViewGroup) ((XTabLayout) tabs.findViewById(R.id.tabLayout)).getChildAt(0);
        assertEquals("已完成", ((TextView) strip.getChildAt(2)).getText().toString());
        strip.getChildAt(2).performClick();
        settle();
        // Tapping that tab moves the pager to page 2 and marks the tab selected.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(strip.getChildAt(2).isSelected());
        // The first page view the pager holds has three rows.
        RecyclerView rows = pager.getChildAt(0).findViewById(R.id.common_recycler);
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void reportFormRatesAndPicksParts() throws Exception {
        RuntimeEnvironment.getApplication();
        ReportFillActivity form = Robolectric.buildActivity(ReportFillActivity.class).setup().visible().get();
        RatingBar service = form.findViewById(R.id.ratingbar_service);
        service.setRating(3.5f);
        // A rating of 3.5 shows as "3分", so the score label keeps only the whole part.
        assertEquals("3分", ((TextView) form.findViewById(R.id.ratingbar_service_score)).getText().toString());
        assertEquals("一般", ((TextView) form.findViewById(R.id.ratingbar_service_text)).getText().toString());
        ((RatingBar) form.findViewById(R.id.ratingbar_price)).setRating(5f);
        assertEquals("非常好", ((TextView) form.findViewById(R.id.ratingbar_price_text)).getText().toString());
        service.setRating(0.5f);
        // 0.5 gives the same word as 3.5, while 5 gives "非常好".
        assertEquals("一般", ((TextView) form.findViewById(R.id.ratingbar_service_text)).getText().toString());

        click(form.findViewById(R.id.malfunction_layout));
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_items);
        // The part dialog lists five items; item 2 writes "轮胎" into malfunction_type and closes
        // the dialog.
        assertEquals(5, items.getChildCount());
        items.getChildAt(2).performClick();
        assertEquals("轮胎", ((TextView) form.findViewById(R.id.malfunction_type)).getText().toString());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        // car type: BrandActivity lists the vehicle classes and answers request 1000 with "level"
        click(form.findViewById(R.id.car_type_layout));
        // The car type is asked with startActivityForResult, request code 1000; the recorded
        // intent is replayed into BrandActivity.
        ShadowActivity.IntentForResult carType = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(BrandActivity.class.getName(), carType.intent.getComponent().getClassName());
        assertEquals(1000, carType.requestCode);
        BrandActivity classes = Robolectric.buildActivity(BrandActivity.class, carType.intent).setup().visible().get();
        clickRow(classes.findViewById(R.id.common_recycler), 2);
        assertTrue(classes.isFinishing());
        // Robolectric does not route results between activities, so BrandActivity's code and data
        // are handed to the form by hand; the form then shows the picked class, "高级车".
        shadowOf(form).receiveResult(carType.intent, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        assertEquals("高级车", ((TextView) form.findViewById(R.id.car_type)).getText().toString());

        // submit stores nothing (no API is declared for reports): it goes back to the main screen
        AccountSupport.startApp();
        // Earlier starts are cleared so the intent read next is the one submit causes; it is
        // recorded on the application's shadow, not the form's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(form.findViewById(R.id.submit));
        settle();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void statisticReportOpensAPartsSecondLevelChartAndGoesBack() throws Exception {
        RuntimeEnvironment.getApplication();
        StatisticReportActivity report = Robolectric.buildActivity(StatisticReportActivity.class).setup().visible().get();
        TextView title = report.findViewById(R.id.chart_name);
        View back = report.findViewById(R.id.chart_back);
        BarChart chart = report.findViewById(R.id.bar_chart);
        assertEquals("宝马三系故障部件对比", title.getText().toString());
        assertEquals(View.INVISIBLE, back.getVisibility());
        assertEquals(5, chart.getData().getEntryCount());

        // The chart has no size until measured; laying it out at 1050 by 600 gives its bars screen
        // positions, so the down/up pair at (540, 300) lands on a bar and selects it.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1050, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1050, 600);
        long now = SystemClock.uptimeMillis();
        chart.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 540, 300, 0));
        chart.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 540, 300, 0));
        assertEquals("轮胎故障二级图表", title.getText().toString());
        assertEquals(View.VISIBLE, back.getVisibility());
        // The second level holds one entry with a maximum of 40.
        assertEquals(1, chart.getData().getEntryCount());
        assertEquals(40f, chart.getData().getYMax(), 0f);

        click(back);
        // Back restores the first level's title and its five entries.
        assertEquals("宝马三系故障部件对比", title.getText().toString());
        assertEquals(5, chart.getData().getEntryCount());

        assertEquals(ReportFillActivity.class.getName(), next(report, R.id.add).getComponent().getClassName());
    }

    @Test
    public void chartFragmentDrawsTheFaultChartsAndOpensTheReportForm() throws Exception {
        RuntimeEnvironment.getApplication();
        BlankActivity host = Robolectric.buildActivity(BlankActivity.class).setup().visible().get();
        ChartFragment charts = new ChartFragment();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, charts).commitNow();
        View page = charts.getView();
        BarChart bars = page.findViewById(R.id.bar_chart);
        assertEquals(5, bars.getData().getEntryCount());
        // The bar chart holds five entries peaking at 106; the line chart also holds five.
        assertEquals(106f, bars.getData().getYMax(), 0f);
        assertEquals(5, ((LineChart) page.findViewById(R.id.line_chart)).getData().getEntryCount());

        SpUtils.put("CUserIsLogin", true); // the web page is a login-gated screen
        click(page.findViewById(R.id.text1));
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        // text1 opens CommonWebActivity with "评测详情" in "p0".
        assertEquals("评测详情", web.getStringExtra("p0"));
        click(page.findViewById(R.id.do_report));
        // do_report opens the report form, as the hub and the statistic report also do.
        assertEquals(ReportFillActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
