/*
 * Covers the my-diaries screen and the diary list fragment under Robolectric. The test backend
 * starts once per class, while the content setup and the app start run before every test, so each
 * test begins from a fresh app state. One test creates a draft through the API, finds its row in
 * the "all" tab and deletes it there, then checks both the API and the list. The other test clears
 * the signed-in flags, hosts the list fragment, and follows the empty-state prompt to the login
 * page.
 */
package com.galrimex.autocode.view.content;

import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.AccountSupport.withText;
import static com.galrimex.autocode.view.content.ContentTestSupport.login;
import static com.galrimex.autocode.AccountSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Diary;
import com.galrimex.autocode.mvp.ui.activity.LoginActivity;
import com.galrimex.autocode.view.BlankActivity;
import com.galrimex.autocode.view.MyDiaryActivity;
import com.galrimex.autocode.view.fragment.MyDiaryListFragment;
import com.galrimex.autocode.view.fragment.OrderFragment;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My diaries: a draft listed under "all" is deleted from its row, on the stand-in and in the list;
 * the diary list's "write now" sends a visitor to login.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDiariesTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // TestBackend.start runs only once, while the content setup below repeats before each
        // test.
        TestBackend.start();
    }

    @Before
    public void startApp() throws Exception {
        ContentTestSupport.start();
        // startApp follows the content setup, so the app starts against what that setup prepared.
        AccountSupport.startApp();
    }

    @Test
    public void draftDeletedFromItsRowLeavesTheStandInAndTheList() throws Exception {
        login();
        // The draft is saved through the API before the activity opens, so the first load of the
        // list already contains it; the second argument is an empty JSON array.
        HttpApi.getApi().saveDiaryDraft("{\"userId\":1,\"title\":\"草稿：轮胎换季\"}", "[]").toBlocking().single();
        MyDiaryActivity diaries = open(MyDiaryActivity.class, new Intent());
        RecyclerView list = null;
        for (Fragment f : diaries.getSupportFragmentManager().getFragments()) {
            // The "all" tab is the list fragment whose "is_review" argument is the empty string.
            if (f instanceof MyDiaryListFragment && "".equals(f.getArguments().getString("is_review"))) {
                list = f.getView().findViewById(R.id.common_recycler);
            }
        }
        int before = list.getAdapter().getItemCount();
        // withText returns the matching descendant view; climbing until the parent is the list
        // yields the whole row that holds the delete control.
        View row = withText(list, "草稿：轮胎换季");
        while (row.getParent() != list) row = (View) row.getParent();
        View delete = row.findViewById(R.id.diary_left);
        assertEquals(View.VISIBLE, delete.getVisibility());
        click(delete);
        settle();
        // No draft returned by the API may still carry the deleted title.
        for (Diary draft : HttpApi.getApi().getDiaryDraftList(1).toBlocking().single().getTarget()) {
            assertTrue(!"草稿：轮胎换季".equals(draft.title));
        }
        // The list drops exactly one row, without needing a reload.
        assertEquals(before - 1, list.getAdapter().getItemCount());
        // withText returns null once no view in the list shows the title.
        assertNull(withText(list, "草稿：轮胎换季"));
    }

    @Test
    public void writeNowSendsAVisitorToLogin() throws Exception {
        // These stored flags make the app treat the user as a visitor.
        SpUtils.put("CUserIsLogin", false);
        SpUtils.put("CUserId", 0);
        BlankActivity host = open(BlankActivity.class, new Intent());
        // The fragment is attached in a BlankActivity host, and commitNow makes its view available
        // right away.
        OrderFragment diaries = OrderFragment.newInstance(1, 0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, diaries).commitNow();
        settle();
        // Loading the list without a user shows a sign-in toast.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The empty-state subtitle acts as the write-now prompt and opens a confirmation dialog.
        click(diaries.getView().findViewById(R.id.common_nodata_subtitle));
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        // The dialog's right button leads to login; settle lets the start happen before it is
        // read.
        click(hint.findViewById(R.id.dialog_button_right));
        settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
