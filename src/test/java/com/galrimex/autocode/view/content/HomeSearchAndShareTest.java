/*
 * Drives home-screen search and sharing on a MainActivity built directly with Robolectric. The
 * search test submits the box with an Enter key event, opens the list activity from the captured
 * intent, and clicks each result row through the adapter's listener to check which kind of page it
 * opens. The share test posts a ShareEntity on the event bus under "share_tag" and presses the
 * WeChat choice in the dialog that appears. Both tests settle after each step so that posted and
 * background work finishes before anything is asserted.
 */
package com.galrimex.autocode.view.content;

import com.galrimex.autocode.AccountSupport;

import static com.galrimex.autocode.AccountSupport.open;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.HomeItemBean;
import com.galrimex.autocode.view.MainActivity;
import com.galrimex.autocode.view.SearchAndListActivity;
import com.galrimex.autocode.widget.ShareDialog;

import me.jessyan.armscomponent.commonsdk.entity.ShareEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/**
 * The home tab's search box opens /app/searchAndList with the text, which lists the matching
 * diaries and news, each opening as what it is (an empty box is refused); a share request posted
 * on "share_tag" opens the share dialog, whose choices reach the share stand-in (no client
 * installed).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchAndShareTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        ContentTestSupport.start();
    }

    /**
     * Only the key-down of Enter is sent; the box acts on that alone, so no key-up is needed.
     */
    private static void enter(EditText box) {
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void homeSearchListsMatchingDiariesAndNews() throws Exception {
        AccountSupport.startApp(); // the rows open through ARouter, started on this test's application
        // The activity is built and made visible directly; no sign-in is needed for search.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        EditText box = main.findViewById(R.id.et_search);
        // With the box empty the search is refused with a toast and nothing is started.
        enter(box);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());

        // A single character is enough to match both news and diaries in the backend data.
        box.setText("实");
        enter(box);
        settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchAndListActivity.class.getName(), next.getComponent().getClassName());
        SearchAndListActivity results = open(SearchAndListActivity.class, next);
        assertEquals("实相关搜索结果", ((TextView) results.findViewById(R.id.actionbar_title)).getText().toString());
        // The list data can hold entries that are not HomeItemBean, which the loop skips.
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) results.findViewById(R.id.common_recycler)).getAdapter();
        // a news row opens as news (favourite type 4), a diary row as a diary (3)
        int news = 0;
        int diaries = 0;
        for (int i = 0; i < list.getData().size(); i++) {
            if (!(list.getData().get(i) instanceof HomeItemBean)) continue;
            HomeItemBean row = (HomeItemBean) list.getData().get(i);
            assertTrue(row.getTitle().contains("实"));
            // Calls the adapter's click listener directly with a null view and the row's position.
            list.getOnItemClickListener().onItemClick(list, null, i);
            settle(); // ARouter runs its interceptors off the main thread
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A row with a non-zero informationId is news and must open with favourite type 4;
            // otherwise it is a diary and opens with 3. The title is the failure message.
            assertEquals(row.getTitle(), row.informationId != 0 ? 4 : 3, opened.getIntExtra("ARTICLES_FAVORITETYPE", 0));
            if (row.informationId != 0) news++; else diaries++;
        }
        // With "实", the backend data holds two matching news rows and one matching diary.
        assertEquals(2, news);
        assertEquals(1, diaries);
    }

    @Test
    public void shareRequestOpensTheShareDialogAndNothingIsShared() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        // The page listens on the "share_tag" tag; the entity carries the activity, title, text, a
        // relative page path and an image path.
        EventBus.getDefault().post(new ShareEntity(main, "奔驰GLE", "来自车主，源于体验", "car/shareCarSystem.html?audiId=11", "series/gle.jpg"), "share_tag");
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.share_wechat).performClick();
        // With no WeChat client available, pressing WeChat shows the library's client-unavailable
        // message rather than sharing.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ssdk_wechat_client_inavailable), ShadowToast.getTextOfLatestToast());
    }
}
