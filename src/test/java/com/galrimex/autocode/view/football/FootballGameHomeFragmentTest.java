/*
 * Opens the football home through RouterUtil.startToolbarActivity with entry 5 and builds
 * ActivitiesActivity from the intent that call starts, then checks the zone tabs. On the first
 * zone's fragment it clicks three things in turn: a vote logo, the banner image and the operate
 * button. Each click is checked through the next intent the activity started. Only the first
 * page's fragment is used, taken from the pager adapter.
 */
package com.galrimex.autocode.view.football;

import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.utils.RouterUtil;
import com.galrimex.autocode.view.ActivitiesActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The football home (toolbar entry 5 opens ActivitiesActivity type 1): one tab per zone from the
 * stand-in, each with the vote activities' logos; a logo opens the vote home, the "super" zone's
 * banner its divisions, and the operate button the zone's matches once logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class FootballGameHomeFragmentTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void zonesBecomeTabsWhoseLogosBannerAndButtonOpenTheirScreens() throws Exception {
        RuntimeEnvironment.getApplication();
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        // A bare Activity is enough as the launcher, since only the intent it starts is used.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouterUtil.startToolbarActivity(host, 5, "足球");
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivitiesActivity activities = Robolectric.buildActivity(ActivitiesActivity.class, intent).setup().visible().get();
        settle();
        ViewPager zones = activities.findViewById(R.id.vp);
        assertEquals(2, zones.getAdapter().getCount());
        assertEquals("超级联赛平顶山赛区", zones.getAdapter().getPageTitle(0).toString());

        // getItem(0) must return the attached fragment for getView() to be non-null.
        Fragment first = ((FragmentPagerAdapter) zones.getAdapter()).getItem(0);
        ViewGroup logos = first.getView().findViewById(R.id.ll_active);
        assertEquals(2, logos.getChildCount());
        // The first logo opens the vote home with p0 1 and p1 3, the extras
        // FootballActiveRuleActivityTest also uses for its home.
        logos.getChildAt(0).performClick();
        Intent vote = shadowOf(activities).getNextStartedActivity();
        assertEquals(FootballActiveHomeActivity.class.getName(), vote.getComponent().getClassName());
        assertEquals(1, vote.getIntExtra("p0", 0));
        assertEquals(3, vote.getIntExtra("p1", 0));

        // iv_img is the banner; clicking it starts FootballGameDivisionActivity.
        first.getView().findViewById(R.id.iv_img).performClick();
        assertEquals(FootballGameDivisionActivity.class.getName(), shadowOf(activities).getNextStartedActivity().getComponent().getClassName());

        // Queued main-looper work is run before the operate button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        first.getView().findViewById(R.id.operate_button).performClick();
        Intent detail = shadowOf(activities).getNextStartedActivity();
        assertEquals(FootballGameDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first zone's matches open with zone id 1.
        assertEquals(1, detail.getIntExtra("p0", 0));
    }
}
