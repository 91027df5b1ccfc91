/*
 * Runs the launcher, main screen, guide and activities tab under Robolectric against the test
 * backend, which starts once for the class. main() builds a fresh MainActivity and settles, so the
 * home tab has loaded before checks. Tests that need a login call AccountSupport.signIn
 * themselves. Dialogs are read through ShadowDialog, and started screens through the activity's or
 * the application's shadow, depending on who started them.
 */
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
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.HomeItemBean;
import com.galrimex.autocode.bean.Toolbar;
import com.galrimex.autocode.mvp.ui.fragment.ActivitiesFragment;
import com.galrimex.autocode.mvp.ui.fragment.HomeChildFragment;
import com.galrimex.autocode.view.complaint.ComplaintWriteActivity;
import com.galrimex.autocode.view.refueling.FuelCardHomeActivity;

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
 * backend stand-in; its recommend channel's tools open their screens and its rows open news as
 * news and diaries as diaries; the bottom tabs switch pages (the middle one opens the complaint
 * form); the notification hint shows at most once every 15 days; the guide's last page opens the
 * main screen; the activities tab shows its pictures from the picture host, and a row opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Every call builds a new MainActivity and waits until its first loads finish.
     */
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
        // The bottom pager holds five pages, and the home tab's category pager also gets five
        // categories from the backend.
        assertEquals(5, pager.getAdapter().getCount());
        ViewPager categories = main.findViewById(R.id.viewPager);
        assertEquals(5, categories.getAdapter().getCount());
    }

    @Test
    public void recommendToolsAndRowsOpenTheirScreens() throws Exception {
        AccountSupport.startApp(); // the rows open through ARouter, started on this test's application
        AccountSupport.signIn(AccountSupport.SEED_MOBILE); // the web page (年审) is behind the login gate
        MainActivity main = main();
        HomeChildFragment recommend = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Category 0 is the recommend channel.
            if (f instanceof HomeChildFragment && f.getArguments().getInt("category_id") == 0) recommend = (HomeChildFragment) f;
        }
        BaseQuickAdapter<?, ?> feed = (BaseQuickAdapter<?, ?>) ((RecyclerView) recommend.getView().findViewById(R.id.mRecyclerView)).getAdapter();
        // The tools sit in the feed's header pager; the first page's list must hold three of them.
        ViewPager toolPages = feed.getHeaderLayout().findViewById(R.id.viewPager);
        BaseQuickAdapter<?, ?> tools = (BaseQuickAdapter<?, ?>) ((RecyclerView) toolPages.getChildAt(0).findViewById(R.id.recycler)).getAdapter();
        assertEquals(3, tools.getData().size());
        for (int i = 0; i < 3; i++) {
            // The listener is called directly with a null view, so it must not use the view.
            tools.getOnItemClickListener().onItemClick(tools, null, i);
            String name = ((Toolbar) tools.getData().get(i)).toolName;
            // Any tool named neither "年审" nor "加油卡" is expected to open InsuranceActivity.
            Class<?> screen = name.equals("年审") ? CommonWebActivity.class : name.equals("加油卡") ? FuelCardHomeActivity.class : InsuranceActivity.class;
            assertEquals(name, screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        int news = 0;
        for (int i = 0; i < feed.getData().size(); i++) {
            if (!(feed.getData().get(i) instanceof HomeItemBean)) continue;
            HomeItemBean row = (HomeItemBean) feed.getData().get(i);
            feed.getOnItemClickListener().onItemClick(feed, null, i);
            settle(); // ARouter runs its interceptors off the main thread
            // ARouter starts screens from the application, so the intent is read from the
            // application's shadow.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A row with a non-zero informationId is news and opens with favourite type 4; any
            // other row is a diary with type 3.
            assertEquals(row.getTitle(), row.informationId != 0 ? 4 : 3, opened.getIntExtra("ARTICLES_FAVORITETYPE", 0));
            assertEquals(row.getTargetId(), opened.getIntExtra("ARTICLES_TARGETID", 0));
            if (row.informationId != 0) news++;
        }
        // At least four rows must have been news.
        assertTrue(news >= 4);
    }

    @Test
    public void tabsSwitchPagesAndTheMiddleOneOpensTheComplaintFormOnceLoggedIn() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.main_evaluation).performClick();
        settle();
        // While logged out, the middle tab starts nothing and shows a dialog instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog());
        // The login is set after the screen is built, so the next tap sees the new state.
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        ViewPager pager = main.findViewById(R.id.home_viewPager);
        main.findViewById(R.id.main_mine).performClick();
        settle();
        // The "mine" tab selects page 4, the last of five.
        assertEquals(4, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.main_mine).isSelected());
        main.findViewById(R.id.main_evaluation).performClick();
        settle();
        assertEquals(ComplaintWriteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Opening the complaint form leaves the current page and the selected tab unchanged.
        assertEquals(4, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.main_mine).isSelected());
    }

    @Test
    public void activitiesTabShowsItsPicturesAndARowOpensItsPage() throws Exception {
        AccountSupport.signIn(AccountSupport.SEED_MOBILE); // a row's web page is behind the login gate
        MainActivity main = main();
        main.findViewById(R.id.main_welfare).performClick();
        settle();
        RecyclerView list = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ActivitiesFragment) list = f.getView().findViewById(R.id.mRecyclerView);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        // Fetching row 1 lays out the second row, as scrolling down would.
        AccountSupport.row(list, 1); // both rows laid out, as scrolling down brings the second in
        settle();
        // Both rows must have a height, so both were laid out with content.
        for (int i = 0; i < 2; i++) assertTrue(AccountSupport.row(list, i).getHeight() > 0);
        list.getChildAt(0).performClick();
        assertEquals(CommonWebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guideShowsItsPagesAndOnlyTheLastOneEntersTheMainScreen() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().visible().get();
        ViewPager pages = guide.findViewById(R.id.viewPager);
        assertEquals(3, pages.getAdapter().getCount());
        View enter = null;
        // Only pages the pager has already created are its children, and at most one of them may
        // show the enter button.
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
        // With notifications off, the main screen has a reason to show its hint.
        shadowOf(nm).setNotificationsEnabled(false);
        main();
        assertNotNull(ShadowDialog.getLatestDialog());
        // Showing the hint stores the time it was shown.
        long shown = SpUtils.getLong("Notification_Permission_HINT_TIME");
        assertTrue(shown > 0);
        // The reset clears the last dialog, so the next check sees only dialogs from the new
        // screen.
        ShadowDialog.reset();
        main();
        assertNull(ShadowDialog.getLatestDialog());
        // Moving the stored time back 15 days, 1,296,000,000 ms, makes the next main screen show
        // the hint again.
        SpUtils.put("Notification_Permission_HINT_TIME", shown - 15L * 24 * 60 * 60 * 1000);
        main();
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
