/*
 * Exercises the complaint detail screen and its comment follow-up page against the backend. Each
 * test creates a complaint with a unique title through `MyComplaintActivityTest.complaint`, opens
 * the detail for its id and then checks both the screen and the record re-read through `stored`.
 * Between two clicks on buttons bound by ButterKnife, the main looper is idled so that the posted
 * debounce reset runs and the second click is not dropped. The `@After` idle drains whatever is
 * still posted, so nothing runs during the next test.
 */
package com.galrimex.autocode.view.complaint;

import com.galrimex.autocode.AccountSupport;

import static com.galrimex.autocode.AccountSupport.row;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.view.complaint.MyComplaintActivityTest.complaint;
import static com.galrimex.autocode.view.complaint.MyComplaintActivityTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Comcomment;
import com.galrimex.autocode.bean.Complaints;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The complaint detail: follow and unfollow (the follow list shows it), comments, replies and
 * thumbs; a comment opens its follow-up page, whose replies the stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintDetailActivityTest {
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
        // Runs tasks still posted on the main looper, such as the debounce reset, before the next
        // test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Passes the complaint id as extra p0; `visible()` attaches the window so that clicks and
     * `isShown` behave as on a device, and `settle` waits for the detail to load.
     */
    private static ComplaintDetailActivity open(int cpid) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintDetailActivity.class).putExtra("p0", cpid);
        ComplaintDetailActivity detail = Robolectric.buildActivity(ComplaintDetailActivity.class, intent).setup().visible().get();
        settle();
        return detail;
    }

    /**
     * Fills the comment box and sends it; `settle` lets the request finish and the list refresh
     * before the caller reads rows.
     */
    private static void send(ComplaintDetailActivity detail, String text) throws InterruptedException {
        ((TextView) detail.findViewById(R.id.et_comment)).setText(text);
        detail.findViewById(R.id.tv_send).performClick();
        settle();
    }

    @Test
    public void followingShowsInTheFollowedListAndUnfollowingTakesItBack() throws Exception {
        // `System.nanoTime` makes the title unique, so complaints left by earlier tests are not
        // mistaken for this one.
        Complaints c = complaint("关注 " + System.nanoTime(), 2, 0);
        ComplaintDetailActivity detail = open(c.getCpid());
        assertEquals(c.getCptitle(), ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        TextView follow = detail.findViewById(R.id.tv_follow);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        settle();
        assertTrue(ShadowToast.showedToast("关注成功"));
        assertEquals("已关注", follow.getText().toString());
        // Re-reads the complaint from the backend: one follow is recorded.
        assertEquals(1, stored(c.getCpid()).getCaattentionNum());

        MyFavoriteComplaintActivity favorites = Robolectric.buildActivity(MyFavoriteComplaintActivity.class).setup().visible().get();
        settle();
        RecyclerView list = favorites.findViewById(R.id.common_recycler);
        int count = list.getAdapter().getItemCount();
        // The complaint just followed is expected as the last row of the followed list.
        assertEquals(c.getCptitle(), ((TextView) row(list, count - 1).findViewById(R.id.tv_title)).getText().toString());

        // A newly built detail screen also shows 已关注, so the follow state comes from the backend
        // rather than from the first screen's label.
        assertEquals("已关注", ((TextView) open(c.getCpid()).findViewById(R.id.tv_follow)).getText().toString());
        // Clicks the first screen's button, which still shows 已关注, so this click unfollows.
        follow.performClick();
        settle();
        assertTrue(ShadowToast.showedToast("取消关注成功"));
        assertEquals(0, stored(c.getCpid()).getCaattentionNum());
        assertEquals("关注", ((TextView) open(c.getCpid()).findViewById(R.id.tv_follow)).getText().toString());
    }

    @Test
    public void commentsRepliesAndThumbsReachTheStandInAndTheCommentPage() throws Exception {
        Complaints c = complaint("评论 " + System.nanoTime(), 2, 0);
        ComplaintDetailActivity detail = open(c.getCpid());
        detail.findViewById(R.id.tv_send).performClick();
        // An empty comment is refused with a toast; the idle that follows lets the debounce reset
        // run so the next click counts.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        send(detail, "第一条评论");
        RecyclerView comments = detail.findViewById(R.id.common_recycler);
        assertEquals("第一条评论", ((TextView) row(comments, 0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals(1, stored(c.getCpid()).getCacommentNum());

        // Tapping reply on the first comment makes the next send a sub-comment of it, which the
        // checks on `top` below confirm.
        row(comments, 0).findViewById(R.id.tv_reply).performClick();
        send(detail, "一条回复");
        row(comments, 0).findViewById(R.id.tv_thumb).performClick();
        settle();
        // The first stored comment must now count one reply and one thumb, and its first
        // sub-comment must be the reply text.
        Comcomment top = stored(c.getCpid()).getComcomments().get(0);
        assertEquals(1, top.getCmcommentNum());
        assertEquals(1, top.getCmthumbNum());
        assertEquals("一条回复", top.getSubComcomments().get(0).getCmdetail());

        row(comments, 0).performClick();
        // Tapping the comment row starts its follow-up page; that Intent is used to build the
        // page.
        Intent page = shadowOf(detail).getNextStartedActivity();
        ComplaintCommentDetailActivity sub = Robolectric.buildActivity(ComplaintCommentDetailActivity.class, page).setup().visible().get();
        settle();
        RecyclerView replies = sub.findViewById(R.id.common_recycler);
        // The page opens with the one reply sent above.
        assertEquals(1, replies.getAdapter().getItemCount());
        sub.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入跟评内容！", ShadowToast.getTextOfLatestToast());
        // Lets the debounce reset run after the refused empty send so that the next send is
        // handled.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) sub.findViewById(R.id.et_comment)).setText("跟评");
        sub.findViewById(R.id.tv_send).performClick();
        settle();
        // After the follow-up the page lists two replies, and the backend query for that comment
        // also returns two.
        assertEquals(2, replies.getAdapter().getItemCount());
        List<Comcomment> stored = HttpApi.getApi().getComplaintCommentPage(top.getCmId(), 2, 1, 10).toBlocking().first().getTarget();
        assertEquals(2, stored.size());
    }
}
