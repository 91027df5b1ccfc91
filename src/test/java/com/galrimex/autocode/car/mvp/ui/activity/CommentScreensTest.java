/*
 * Tests two comment flows against the backend started by TestBackend. The first opens a comment
 * from goods 1001's comment list and posts a reply on its detail screen. The second publishes a
 * rated comment for an order made through BuyTestSupport, then finds that comment in goods 1004's
 * list. Every screen is built from an explicit intent, and settle() runs after each action before
 * its result is checked. Started intents and results are read from the activity shadows.
 */
package com.galrimex.autocode.car.mvp.ui.activity;

import com.galrimex.autocode.AccountSupport;

import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galrimex.autocode.car.R;
import com.galrimex.autocode.car.mvp.model.entity.CommentDto;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Comments: the goods' comment list opens a comment's detail, whose reply is stored and listed;
 * rating an order (/car/publishComment) puts the comment under the order's goods, with its counts.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentScreensTest {
    /**
     * Starts the backend once for the class; BuyTestSupport.start then runs before every test.
     */
    @BeforeClass
    public static void backend() throws Exception {
        com.galrimex.autocode.TestBackend.start();
    }

    @Before
    public void startBackend() throws Exception {
        BuyTestSupport.start();
    }

    /**
     * Builds CommentListActivity with the goods id as car_goods_id and settles once. That way the
     * adapter already holds the loaded comments when the screen is returned.
     */
    private static CommentListActivity list(String goodsId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentListActivity.class).putExtra("car_goods_id", goodsId);
        CommentListActivity activity = Robolectric.buildActivity(CommentListActivity.class, intent).setup().visible().get();
        settle();
        return activity;
    }

    @Test
    public void commentDetailShowsTheCommentAndStoresAReply() throws Exception {
        CommentListActivity list = list("1001");
        // The first comment of goods 1001 has id 1, and that is the one the detail screen opens.
        CommentDto first = list.getMAdapter().getItem(0);
        assertEquals("1", first.getOrCommentId());
        // Calls the adapter's item listener for row 0 with a null view. The detail intent is then
        // taken from the list activity's own shadow.
        list.getMAdapter().getOnItemClickListener().onItemClick(list.getMAdapter(), null, 0);
        settle();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(CommentDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        CommentDetailActivity detail = Robolectric.buildActivity(CommentDetailActivity.class, detailIntent).setup().visible().get();
        settle();
        // The detail screen shows the text of the comment that was tapped.
        assertEquals("车况很好，手续齐全", ((TextView) detail.findViewById(R.id.tv_comment)).getText().toString());
        // Saves the reply count as a baseline, because only at least one reply is required. After
        // sending, the list must hold exactly one more, for example 2 becomes 3.
        int replies = detail.getMAdapter().getData().size();
        assertTrue(replies >= 1);
        ((EditText) detail.findViewById(R.id.mEtComment)).setText("请问落地价多少？");
        // The send button posts the typed text. settle() then lets the reply list reload before it
        // is counted.
        detail.findViewById(R.id.mSend).performClick();
        settle();
        assertEquals(replies + 1, detail.getMAdapter().getData().size());
    }

    @Test
    public void ratingAnOrderListsTheCommentUnderItsGoods() throws Exception {
        // Creates an order for goods 1004 and returns its number, which the publish screen
        // receives as target_id.
        String orNo = BuyTestSupport.order(1, "1004");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishCommentActivity.class).putExtra("target_id", orNo);
        PublishCommentActivity publish = Robolectric.buildActivity(PublishCommentActivity.class, intent).setup().visible().get();
        ((RatingBar) publish.findViewById(R.id.mRbScore)).setRating(4);
        ((EditText) publish.findViewById(R.id.mEtContent)).setText("看车很顺利，销售很专业");
        // The rating and text are set on the freshly built screen with no settle in between. After
        // the post settles, the screen must report RESULT_OK and be finishing.
        publish.findViewById(R.id.mBtPublish).performClick();
        settle();
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());
        assertTrue(publish.isFinishing());

        // A fresh list for goods 1004 is built, so the comment is read back from the backend
        // rather than from the publish screen.
        CommentListActivity comments = list("1004");
        int listed = -1;
        for (int i = 0; i < comments.getMAdapter().getData().size(); i++) {
            CommentDto c = comments.getMAdapter().getData().get(i);
            // Matches both the text and a star level of 4.0, so a comment with the same text but
            // another rating does not count. The last match wins.
            if ("看车很顺利，销售很专业".equals(c.getComDetail()) && c.getStarLv() == 4.0) listed = i;
        }
        assertTrue(listed >= 0);
        // a new comment has no likes and no replies yet
        View row = AccountSupport.row(comments.findViewById(R.id.mRecyclerView), listed);
        // The counters are compared as text, so a blank field fails just like a non-zero count
        // would.
        assertEquals("0", ((TextView) row.findViewById(R.id.tv_thumb_num)).getText().toString());
        assertEquals("0", ((TextView) row.findViewById(R.id.tv_comment_num)).getText().toString());
    }
}
