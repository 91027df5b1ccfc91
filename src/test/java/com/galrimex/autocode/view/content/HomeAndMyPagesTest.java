/*
 * Checks the main screen and two older fragments under Robolectric against the shared test
 * backend. Activities are opened directly or as a BlankActivity host that fragments are attached
 * to. Navigation is verified by reading the next intent started on the application, without
 * launching the target. Only the tests that need a user sign in, and a fresh activity is built for
 * each test.
 */
package com.galrimex.autocode.view.content;

import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.ofType;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.view.content.ContentTestSupport.login;
import static com.galrimex.autocode.AccountSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.mvp.ui.fragment.HomeChildFragment;
import com.galrimex.autocode.view.BlankActivity;
import com.galrimex.autocode.view.DiaryWriteActivity;
import com.galrimex.autocode.view.EmptyActivity;
import com.galrimex.autocode.view.MainActivity;
import com.galrimex.autocode.view.MyDiaryActivity;
import com.galrimex.autocode.view.fragment.EvaluationFragment;
import com.galrimex.autocode.view.fragment.MyFragment;
import com.galrimex.autocode.view.fragment.MyHomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home tab's diary channel (category 999 from the stand-in), once selected, offers publish,
 * which opens the editor for a signed-in user; the main pager's middle page is the blank evaluation page; the old my page shows the
 * stand-in's user and its menu opens my diaries and the blank drafts page; the old home's notice
 * opens the empty message list.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAndMyPagesTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        ContentTestSupport.start();
    }

    /**
     * Fragments start activities through the application, so its shadow is read here; each call
     * consumes one intent, so calls must match clicks in order.
     */
    private static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * commitNow attaches the fragment synchronously, so its view exists on return; settle then
     * runs the loading the fragment posts.
     */
    private static <T extends Fragment> T host(T fragment) throws Exception {
        FragmentActivity host = open(BlankActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }

    @Test
    public void diaryChannelPublishOpensTheEditor() throws Exception {
        login();
        MainActivity main = open(MainActivity.class, new Intent());
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(4);
        settle();
        HomeChildFragment notes = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // If no fragment matches, notes stays null and the next line throws instead of
            // asserting.
            if (f instanceof HomeChildFragment && f.getArguments().getInt("category_id") == 999) notes = (HomeChildFragment) f;
        }
        View publish = notes.getView().findViewById(R.id.mPulishNote);
        assertEquals(View.VISIBLE, publish.getVisibility());
        publish.performClick();
        assertEquals(DiaryWriteActivity.class.getName(), nextStarted());
    }

    @Test
    public void middlePageIsTheBlankEvaluationPage() throws Exception {
        // No sign-in here: the evaluation page is only checked for the XTabLayout in its view
        // tree.
        MainActivity main = open(MainActivity.class, new Intent());
        EvaluationFragment blank = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof EvaluationFragment) blank = (EvaluationFragment) f;
        }
        assertNotNull(ofType(blank.getView(), XTabLayout.class));
    }

    @Test
    public void myPageShowsTheUserAndOpensDiariesAndDrafts() throws Exception {
        login();
        MyFragment my = host(new MyFragment());
        // The name shown must match the nickname stored for user 1.
        assertEquals(AccountSupport.readUser(1).nickName, ((TextView) my.getView().findViewById(R.id.tv_user_name)).getText().toString());
        click(my.getView().findViewById(R.id.tv_diary));
        assertEquals(MyDiaryActivity.class.getName(), nextStarted());
        click(my.getView().findViewById(R.id.tv_draft));
        // The drafts entry opens BlankActivity, read as the second intent after the diaries one.
        assertEquals(BlankActivity.class.getName(), nextStarted());
    }

    @Test
    public void oldHomeNoticeOpensTheEmptyMessageList() throws Exception {
        MyHomeFragment home = host(new MyHomeFragment());
        click(home.getView().findViewById(R.id.notice_layout));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EmptyActivity.class.getName(), next.getComponent().getClassName());
        // The intent is opened by hand to check the title the empty page shows for messages.
        EmptyActivity empty = open(EmptyActivity.class, next);
        assertEquals("消息列表", ((TextView) empty.findViewById(R.id.actionbar_title)).getText().toString());
    }
}
