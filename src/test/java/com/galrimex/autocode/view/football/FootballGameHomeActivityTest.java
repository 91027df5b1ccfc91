/*
 * Reaches FootballGameHomeActivity the way a user does. ServiceFragment is hosted in a
 * BlankActivity, its shop_activity button is clicked, and the started intent builds the football
 * home. The home's ViewPager gets one page per zone. After moving to the second page, the button
 * beside the pager must open FootballGameDetailActivity for that zone's id and title.
 */
package com.galrimex.autocode.view.football;

import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.view.BlankActivity;
import com.galrimex.autocode.view.fragment.ServiceFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The football home from the service page's activity button: one tab per zone from the stand-in;
 * its operate button opens the matches of the zone whose tab is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class FootballGameHomeActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void zonesBecomeTabsAndTheButtonOpensTheShownZonesMatches() throws Exception {
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        BlankActivity host = Robolectric.buildActivity(BlankActivity.class).setup().visible().get();
        ServiceFragment service = new ServiceFragment();
        // commitNow attaches the fragment at once, so getView() is ready for the click below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, service).commitNow();
        settle();
        click(service.getView().findViewById(R.id.shop_activity));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(FootballGameHomeActivity.class.getName(), intent.getComponent().getClassName());

        FootballGameHomeActivity home = Robolectric.buildActivity(FootballGameHomeActivity.class, intent).setup().visible().get();
        settle();
        ViewPager zones = home.findViewById(R.id.vp);
        assertEquals(2, zones.getAdapter().getCount());
        // Index 1 is the zone the button is later expected to open.
        assertEquals("车友杯", zones.getAdapter().getPageTitle(1).toString());

        zones.setCurrentItem(1);
        // Runs the page change's queued work before the button is looked up and clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // The screen's own button, beside the pager (each zone's page holds one of its own).
        ViewGroup screen = (ViewGroup) zones.getParent();
        View operate = null;
        // Only direct children of the pager's parent are searched, so an operate_button inside a
        // zone page is never matched.
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == R.id.operate_button) operate = screen.getChildAt(i);
        }
        click(operate);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(FootballGameDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Page 1 gives zone id 2, with the tab's title passed as p1.
        assertEquals(2, detail.getIntExtra("p0", 0));
        assertEquals("车友杯", detail.getStringExtra("p1"));
    }
}
