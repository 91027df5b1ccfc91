/*
 * Checks the complaint home screen, which is opened through `RouterUtil` entry 11 and holds three
 * status tabs fed by the backend. The test creates a complaint with a unique title, then reads
 * each tab's adapter data straight from the fragments of the pager adapter to check ordering and
 * status. A row is then clicked in the in-progress tab, and the started Intent must carry the
 * complaint id.
 */
package com.galrimex.autocode.view.complaint;

import com.galrimex.autocode.AccountSupport;

import static com.galrimex.autocode.AccountSupport.row;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.view.complaint.MyComplaintActivityTest.complaint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.bean.Complaints;
import com.galrimex.autocode.utils.RouterUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The complaint home, opened by the toolbar entry 11: its tabs list all, in-progress and finished
 * complaints from the stand-in, read-only (no owner buttons), and a row opens the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintHomeActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void logIn() throws Exception {
        // Signs in as seed user 1 and turns ButterKnife's click debounce back on.
        ComplaintWriteActivityTest.logInAsUserOne();
    }

    @After
    public void runPosted() {
        // Drains tasks still posted on the main looper so none of them run during a later test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView tab(ViewPager pager, int position) {
        // Reads the list from the fragment that the pager adapter returns for the position;
        // `getView` must not be null, so that fragment's view has to exist already.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        return page.getView().findViewById(R.id.common_recycler);
    }

    private static List<?> rows(RecyclerView list) {
        // Reads the adapter's backing data rather than its item count, so an empty view is never
        // counted as a row.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void tabsListComplaintsByStatusAndARowOpensTheDetail() throws Exception {
        // The new complaint is expected first in both the all tab and the in-progress tab, so
        // these lists put the newest first.
        Complaints running = complaint("进行中的投诉 " + System.nanoTime(), 2, 0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The router entry only starts an activity; the captured Intent is used to build the home
        // screen.
        RouterUtil.startToolbarActivity(host, 11, "投诉");
        Intent intent = shadowOf(host).getNextStartedActivity();
        ComplaintHomeActivity home = Robolectric.buildActivity(ComplaintHomeActivity.class, intent).setup().visible().get();
        settle();
        ViewPager pager = home.findViewById(R.id.vp);
        assertEquals(3, pager.getAdapter().getCount());
        // The second tab is titled 进行中.
        assertEquals("进行中", pager.getAdapter().getPageTitle(1).toString());

        RecyclerView all = tab(pager, 0);
        assertEquals(running.getCptitle(), ((Complaints) rows(all).get(0)).getCptitle());
        // Every row in tab 1 must have status 2, and every row in tab 2 status 4; an empty tab
        // passes these loops.
        for (Object c : rows(tab(pager, 1))) assertEquals(2, ((Complaints) c).getCpstatus());
        for (Object c : rows(tab(pager, 2))) assertEquals(4, ((Complaints) c).getCpstatus());
        assertEquals(running.getCpid(), ((Complaints) rows(tab(pager, 1)).get(0)).getCpid());

        // Switching to tab 1 and settling binds its rows before `row` reads them.
        pager.setCurrentItem(1);
        settle();
        RecyclerView inProgress = tab(pager, 1);
        assertEquals(running.getCptitle(), ((TextView) row(inProgress, 0).findViewById(R.id.tv_title)).getText().toString());
        // the list only reads: the row's progress shows, its owner's buttons don't
        assertFalse(row(inProgress, 0).findViewById(R.id.tv_finish).isShown());
        row(inProgress, 0).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(ComplaintDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is started with the complaint id in extra p0, the same key the detail screen
        // test uses to open it.
        assertEquals(running.getCpid(), detail.getIntExtra("p0", 0));
    }
}
