/*
 * Tests the editor, rules, collection-detail and share-sheet screens against the backend. The
 * backend starts once per class, but ContentTestSupport.start and AccountSupport.startApp run
 * before every test, so each test starts from the app state startApp sets. Screens open through
 * AccountSupport.open. The share test reads user 1's diary favourites through the API before and
 * after each toggle.
 */
package com.galrimex.autocode.view.content;

import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.view.content.ContentTestSupport.login;
import static com.galrimex.autocode.AccountSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.UserFavorite;
import com.galrimex.autocode.mvp.ui.activity.LoginActivity;
import com.galrimex.autocode.view.BlankActivity;
import com.galrimex.autocode.view.DiaryPublishWillSeeActivity;
import com.galrimex.autocode.view.DiaryWriteActivity;
import com.galrimex.autocode.view.EditActivity;
import com.galrimex.autocode.view.MyCollectionDetailActivity;
import com.galrimex.autocode.widget.ShareAndCollectDialog;

import java.util.List;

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
 * The editor's "must read" opens the posting rules, whose phone link dials the hotline; the
 * collection detail page; the share-and-collect sheet toggles a diary favourite on the stand-in,
 * shares nothing, and sends a visitor to login.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void startApp() throws Exception {
        // Runs before every test, after the class-level backend start.
        ContentTestSupport.start();
        AccountSupport.startApp();
    }

    private static String title(Activity activity) {
        // Every screen here shows its title in the shared actionbar_title view.
        return ((TextView) activity.findViewById(R.id.actionbar_title)).getText().toString();
    }

    private static List<UserFavorite> diaryFavourites() {
        // Favourites of type 3 for user 1, read from the backend rather than from any screen.
        return HttpApi.getApi().getUserFavoriteByType(3, 1).toBlocking().single().getTarget();
    }

    /**
     * The editor page runs its toolbar's commands once the WebView reports its page loaded (the
     * test plays that report, as Android's WebView would), and the preview follows the text the
     * page calls back with.
     */
    @Test
    public void editorRunsItsToolbarOnTheLoadedPageAndPreviewsTheText() throws Exception {
        EditActivity edit = open(EditActivity.class, new Intent());
        assertEquals("编辑", title(edit));
        WebView editor = edit.findViewById(R.id.editor);
        WebViewClient page = shadowOf(editor).getWebViewClient();
        // The toolbar commands only run once the page is reported loaded, so onPageFinished is
        // called by hand first.
        page.onPageFinished(editor, "file:///android_asset/editor.html");
        click(edit.findViewById(R.id.action_bold));
        // Each toolbar button becomes one JavaScript call evaluated on the editor page.
        assertEquals("javascript:RE.setBold();", shadowOf(editor).getLastEvaluatedJavascript());
        click(edit.findViewById(R.id.action_heading2));
        assertEquals("javascript:RE.setHeading('2');", shadowOf(editor).getLastEvaluatedJavascript());
        page.shouldOverrideUrlLoading(editor, "re-callback://%E8%BD%A6%E5%8F%8B<b>日记</b>");
        assertEquals("车友<b>日记</b>", ((TextView) edit.findViewById(R.id.preview)).getText().toString());
    }

    @Test
    public void editorRulesLinkShowsPostingRulesAndDialsTheHotline() throws Exception {
        // The writing screen is opened as a logged-in user.
        login();
        DiaryWriteActivity write = open(DiaryWriteActivity.class, new Intent());
        click(write.findViewById(R.id.tips));
        Intent next = shadowOf(write).getNextStartedActivity();
        assertEquals(DiaryPublishWillSeeActivity.class.getName(), next.getComponent().getClassName());
        DiaryPublishWillSeeActivity rules = open(DiaryPublishWillSeeActivity.class, next);
        assertEquals("发帖前必看", title(rules));
        click(rules.findViewById(R.id.phone));
        // The phone link starts an ACTION_DIAL intent with the hotline as a tel: URI, so no call
        // is placed.
        Intent dial = shadowOf(rules).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-1234567", dial.getData().toString());
    }

    @Test
    public void collectionDetailShowsItsTitle() throws Exception {
        assertEquals("收藏详情", title(open(MyCollectionDetailActivity.class, new Intent())));
    }

    @Test
    public void shareSheetTogglesTheDiaryFavouriteAndSharesNothing() throws Exception {
        login();
        Activity host = open(BlankActivity.class, new Intent());
        int before = diaryFavourites().size();
        // The sheet is built on a blank host with type 1 and the diary as JSON; the diaryId in
        // that JSON is what gets favourited.
        ShareAndCollectDialog sheet = new ShareAndCollectDialog(host, 1, "{\"diaryId\":201,\"title\":\"提车一周年，说说真实感受\"}");
        sheet.show();
        click(sheet.findViewById(R.id.share_collect));
        settle();
        List<UserFavorite> added = diaryFavourites();
        // The first click appends one favourite for diary 201; the second click below removes it,
        // returning the count to its earlier value.
        assertEquals(before + 1, added.size());
        assertEquals(201, (int) added.get(added.size() - 1).targetId);
        click(sheet.findViewById(R.id.share_collect));
        settle();
        assertEquals(before, diaryFavourites().size());
        // The share target only shows a not-yet-available toast.
        click(sheet.findViewById(R.id.share_wechat));
        assertEquals("暂未开放，敬请期待！", ShadowToast.getTextOfLatestToast());

        // Setting the login flag to false makes collecting open a separate hint dialog; its right
        // button leads to LoginActivity.
        SpUtils.put("CUserIsLogin", false);
        click(sheet.findViewById(R.id.share_collect));
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing() && hint != sheet);
        click(hint.findViewById(R.id.dialog_button_right));
        settle();
        // The login screen's intent is read from the application's shadow, not the host's.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
