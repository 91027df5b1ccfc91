/*
 * Opens FootballGameDetailActivity for zone 1 as three different users and checks which tabs the
 * ViewPager gets and how many rows each tab's list holds. open() logs a user in by writing the
 * login flags into SpUtils directly, so any user id can be tried without a sign-in flow; each call
 * builds a fresh activity. rows() reaches into a tab fragment's list. selectTab() clicks the tab
 * strip, so the screen's own tab guard runs.
 */
package com.galrimex.autocode.view.football;

import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.widget.NoAuthDialog;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A zone's match screen picks its tabs from the user's player record in the zone: none signs up,
 * a player sees the team, the committee (role 10) sees all teams and the teams with players waiting
 * for audit; only the committee may open the second tab.
 */
@RunWith(RobolectricTestRunner.class)
public class FootballGameDetailActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ViewPager open(int userId) throws InterruptedException {
        // Written before the activity is built, so the screen starts as this user.
        SpUtils.put("CUserIsLogin", true);
        SpUtils.put("CUserId", userId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FootballGameDetailActivity.class)
                .putExtra("p0", 1).putExtra("p1", "超级联赛平顶山赛区");
        FootballGameDetailActivity detail = Robolectric.buildActivity(FootballGameDetailActivity.class, intent).setup().visible().get();
        settle();
        return detail.findViewById(R.id.vp);
    }

    private static int rows(ViewPager pager, int position) {
        // getItem must return the fragment the pager already attached; a fragment that was never
        // added has no view, so getView() would be null.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.common_recycler);
        return list.getAdapter().getItemCount();
    }

    /** A tap on a tab of the screen's tab strip. */
    private static void selectTab(ViewPager pager, int position) {
        ViewGroup strip = pager.getRootView().findViewById(R.id.stl_tab);
        ((ViewGroup) strip.getChildAt(0)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsFollowThePlayerRecordInTheZone() throws Exception {
        RuntimeEnvironment.getApplication();
        // User 7 gets the sign-up tab first.
        ViewPager none = open(7);
        assertEquals("报名", none.getAdapter().getPageTitle(0).toString());

        ViewPager player = open(1);
        assertEquals("我的球队", player.getAdapter().getPageTitle(0).toString());
        assertEquals(2, rows(player, 0));
        // A player who taps the second tab gets NoAuthDialog, and the pager stays on tab 0.
        selectTab(player, 1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoAuthDialog);
        assertEquals(0, player.getCurrentItem());

        // User 99 is the committee case, with two tabs.
        ViewPager committee = open(99);
        assertEquals("全部球队", committee.getAdapter().getPageTitle(0).toString());
        assertEquals("审核", committee.getAdapter().getPageTitle(1).toString());
        assertEquals(1, rows(committee, 0));
        // Teams with players waiting for audit (the audit test may have cleared the seeded one).
        assertEquals(HttpApi.getApi().getFootballTeamWaitList(1).toBlocking().first().getTarget().size(), rows(committee, 1));
        // The latest dialog is saved so the check after the tap can show that no new dialog opened
        // for the committee.
        Dialog before = ShadowDialog.getLatestDialog();
        selectTab(committee, 1);
        assertEquals(1, committee.getCurrentItem());
        assertSame(before, ShadowDialog.getLatestDialog());
    }
}
