package com.galrimex.autocode.view;

import static com.galrimex.autocode.AccountSupport.settle;

import com.galrimex.autocode.TestBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.view.complaint.ComplaintWriteActivity;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: the launcher opens the main screen, whose home tab fills its categories from the
 * backend stand-in; the bottom tabs switch pages (the middle one opens the complaint form); the
 * notification hint shows at most once every 15 days; the guide's last page opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    private static MainActivity main() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        return main;
    }

    @Test
    public void launcherOpensMainScreenWithHomeCategoriesFromBackend() throws Exception {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        settle();
        ViewPager pager = main.findViewById(R.id.home_viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        ViewPager categories = main.findViewById(R.id.viewPager);
        assertEquals(5, categories.getAdapter().getCount());
    }

    @Test
    public void tabsSwitchPagesAndTheMiddleOneOpensTheComplaintFormOnceLoggedIn() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.main_evaluation).performClick();
        settle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog());
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        ViewPager pager = main.findViewById(R.id.home_viewPager);
        main.findViewById(R.id.main_mine).performClick();
        settle();
        assertEquals(4, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.main_mine).isSelected());
        main.findViewById(R.id.main_evaluation).performClick();
        settle();
        assertEquals(ComplaintWriteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(4, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.main_mine).isSelected());
    }

    @Test
    public void guideShowsItsPagesAndOnlyTheLastOneEntersTheMainScreen() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().visible().get();
        ViewPager pages = guide.findViewById(R.id.viewPager);
        assertEquals(3, pages.getAdapter().getCount());
        View enter = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            View button = pages.getChildAt(i).findViewById(R.id.operate_button);
            if (button.getVisibility() == View.VISIBLE) {
                assertNull(enter);
                enter = button;
            }
        }
        enter.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationHintShowsOnceInFifteenDays() throws Exception {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(false);
        main();
        assertNotNull(ShadowDialog.getLatestDialog());
        long shown = SpUtils.getLong("Notification_Permission_HINT_TIME");
        assertTrue(shown > 0);
        ShadowDialog.reset();
        main();
        assertNull(ShadowDialog.getLatestDialog());
        SpUtils.put("Notification_Permission_HINT_TIME", shown - 15L * 24 * 60 * 60 * 1000);
        main();
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
