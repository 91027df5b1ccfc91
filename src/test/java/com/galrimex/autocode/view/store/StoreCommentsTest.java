/*
 * Drives the store screens in Robolectric against a backend started once per class. Each test
 * opens an activity through start(), acts on its views, and checks the result against a fresh
 * backend(...) query. Because data written by one test stays for the next, counts are read before
 * acting and compared as differences rather than fixed totals. The thumbs() helper reads a
 * comment's like count from the same backend, so a like can be checked before and after the
 * clicks.
 */
package com.galrimex.autocode.view.store;

import com.galrimex.autocode.AccountSupport;

import com.galrimex.autocode.view.StoreGoodsTest;

import static com.galrimex.autocode.view.StoreGoodsTest.backend;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.bean.MerchantComment;
import com.galrimex.autocode.view.ServiceSearchActivity;
import com.galrimex.autocode.widget.BuyCarDialog;
import com.galrimex.autocode.widget.basePopup.StoreScoreDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Stores: the list filtered by the shop type and sorted by score, a row opening the store, the
 * store detail, a rating posted with its text rule and then listed, and a reply and a like on one
 * comment.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreCommentsTest {
    /**
     * Runs once before any test in the class, so every screen and every backend(...) query below
     * talks to the same running backend for the whole class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Each test begins signed in with the seed account. The application is fetched first, then
     * signIn runs against it.
     */
    @Before
    public void login() {
        RuntimeEnvironment.getApplication();
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
    }

    /**
     * Points the given intent at the screen class and builds the activity through create, start
     * and resume with setup(). settle() runs before the activity is returned, so callers assert on
     * the state after that call.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        settle();
        return activity;
    }

    @Test
    public void storeListShowsTheStoresOfItsTypeAndOpensOne() throws Exception {
        // Extra p0 carries the shop type; the value 2 matches the merchantType=2 query that the
        // count below is checked against.
        StoreListActivity list = start(StoreListActivity.class, new Intent().putExtra("p0", 2));
        RecyclerView recycler = list.findViewById(R.id.common_recycler);
        // The adapter must hold exactly as many stores as the backend returns for that type.
        // getDataCount counts data items, not view rows.
        assertEquals(backend("getMerchantListWithDistance?merchantType=2").getAsJsonArray("target").size(), ((xyz.belvador.airship.view.adapter.BaseRecyclerAdapter) recycler.getAdapter()).getDataCount());
        // sorted by score the best rated store comes first, with its score
        AccountSupport.click(list.findViewById(R.id.store_sort));
        // The sort control opens a dialog, and the score-sort entry is found in that dialog's
        // decor view by its text. settle() then lets the re-sorted list arrive before row 0 is
        // read.
        StoreGoodsTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "评分排序").performClick();
        settle();
        android.view.View first = AccountSupport.row(recycler, 0);
        assertEquals("河西汽修厂", ((TextView) first.findViewById(R.id.tv_store_name)).getText().toString());
        assertEquals("4.80分", ((TextView) first.findViewById(R.id.tv_store_score)).getText().toString());
        // Extra p1 selects the merchant by id, as the row click in the last test shows by passing
        // merchantId 2 as p1. Here id 1 is opened directly and its name is checked.
        StoreInfoActivity info = start(StoreInfoActivity.class, new Intent().putExtra("p0", 0).putExtra("p1", 1));
        assertEquals("快修保养中心", ((TextView) info.findViewById(R.id.tv_store_name)).getText().toString());
    }

    @Test
    public void ratingNeedsTextWhenLowThenIsPostedAndListed() throws Exception {
        // Counted first, because earlier tests may already have added comments for merchant 2.
        int before = backend("getMerchantComments?merchantId=2").getAsJsonArray("target").size();
        StoreEvaluationActivity evaluation = start(StoreEvaluationActivity.class, new Intent().putExtra("p0", 2));
        // All four ratings are set to 2. Together with the empty text, this makes the first
        // release get refused.
        for (int id : new int[]{R.id.ratingbar_attitude, R.id.ratingbar_cost, R.id.ratingbar_serve_quality, R.id.ratingbar_store_decoration}) {
            ((ScaleRatingBar) evaluation.findViewById(id)).setRating(2);
        }
        AccountSupport.click(evaluation.findViewById(R.id.release));
        settle();
        assertEquals("评价内容不能为空", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request, so the backend count is unchanged.
        assertEquals(before, backend("getMerchantComments?merchantId=2").getAsJsonArray("target").size());

        ((EditText) evaluation.findViewById(R.id.evaluation_contention)).setText("洗车排队太久");
        AccountSupport.click(evaluation.findViewById(R.id.release));
        settle();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // A successful post ends the screen with RESULT_OK, which lets a caller that started it
        // for result refresh.
        assertEquals(Activity.RESULT_OK, shadowOf(evaluation).getResultCode());
        assertTrue(evaluation.isFinishing());
        JsonArray comments = backend("getMerchantComments?merchantId=2").getAsJsonArray("target");
        assertEquals(before + 1, comments.size());
        // The backend lists the newest comment first, so index 0 is the one just posted. Its
        // isPraise of "0" places it among the bad comments.
        assertEquals("0", comments.get(0).getAsJsonObject().get("isPraise").getAsString());

        StoreCommentActivity all = start(StoreCommentActivity.class, new Intent().putExtra("p0", 2));
        RecyclerView recycler = all.findViewById(R.id.common_recycler);
        assertEquals(before + 1, recycler.getAdapter().getItemCount());
        // the filters: the bad ones hold the new comment, the good ones don't
        int bad = backend("getMerchantComments?merchantId=2&isPraise=0").getAsJsonArray("target").size();
        AccountSupport.click(all.findViewById(R.id.tv_comment_bad_number));
        settle();
        assertTrue(bad >= 1);
        assertEquals(bad, recycler.getAdapter().getItemCount());
        AccountSupport.click(all.findViewById(R.id.tv_comment_good_number));
        settle();
        // The good filter shows the rest. For example, 3 earlier comments plus the new one make 4;
        // with 2 bad ones, 2 remain.
        assertEquals(before + 1 - bad, recycler.getAdapter().getItemCount());
    }

    @Test
    public void replyNeedsTextThenIsPostedAndTheLikeCountsOnce() throws Exception {
        // The comment is built locally and passed whole as p0. Its ids must match the backend
        // rows: commentId 2 under merchant 1, which is where thumbs(2) looks.
        MerchantComment comment = new MerchantComment();
        comment.commentId = 2;
        comment.merchantId = 1;
        comment.content = "等了很久";
        int replies = backend("getBycomment?commentId=2").getAsJsonArray("target").size();
        int thumbs = thumbs(2);
        StoreCommentDetailActivity detail = start(StoreCommentDetailActivity.class, new Intent().putExtra("p0", comment));
        assertEquals("等了很久", ((TextView) detail.findViewById(R.id.comment_content)).getText().toString());

        // With the reply box still empty, release posts nothing, as the unchanged count shows.
        AccountSupport.click(detail.findViewById(R.id.release));
        settle();
        assertEquals(replies, backend("getBycomment?commentId=2").getAsJsonArray("target").size());
        // Keeps 600 ms between this click and the next one on the same release button.
        Thread.sleep(600);
        ((EditText) detail.findViewById(R.id.et_comment)).setText("周末人多");
        AccountSupport.click(detail.findViewById(R.id.release));
        settle();
        JsonArray list = backend("getBycomment?commentId=2").getAsJsonArray("target");
        assertEquals(replies + 1, list.size());
        // Replies also come newest first, so index 0 holds the reply just sent.
        assertEquals("周末人多", list.get(0).getAsJsonObject().get("content").getAsString());

        Thread.sleep(600);
        AccountSupport.click(detail.findViewById(R.id.tv_thumb));
        settle();
        Thread.sleep(600);
        // Two like clicks, spaced by pauses, must raise thumbNum by exactly one. A repeated like
        // from the same user may not count again.
        AccountSupport.click(detail.findViewById(R.id.tv_thumb));
        settle();
        assertEquals(thumbs + 1, thumbs(2));
    }

    /**
     * Scans merchant 1's comments for the given id and returns its thumbNum. It throws
     * AssertionError instead of returning a default, so a missing row fails the test.
     */
    private static int thumbs(int commentId) throws Exception {
        for (JsonElement c : backend("getMerchantComments?merchantId=1").getAsJsonArray("target")) {
            if (c.getAsJsonObject().get("commentId").getAsInt() == commentId) return c.getAsJsonObject().get("thumbNum").getAsInt();
        }
        throw new AssertionError("no comment " + commentId);
    }

    @Test
    public void storeInfoShowsTheAveragedScoresAndOpensItsCommentScreens() throws Exception {
        // Writes a rating for merchant 5 straight to the backend, so the store has scores to
        // average without going through the evaluation screen.
        backend("addNewMerchantComment?userId=1&merchantId=5&attitude=4&csot=2&serveQuality=5&storeDecoration=3&content=ok");
        double attitude = backend("getMerchant?merchantId=5").getAsJsonObject("target").getAsJsonObject("pfMap").get("attitude").getAsDouble();
        assertTrue(attitude > 0);
        StoreInfoActivity info = start(StoreInfoActivity.class, new Intent().putExtra("p0", 0).putExtra("p1", 5));
        AccountSupport.click(info.findViewById(R.id.tv_store_score));
        Dialog scores = ShadowDialog.getLatestDialog();
        assertTrue(scores instanceof StoreScoreDialog && scores.isShowing());
        // The dialog shows the attitude average with two decimals, so an average of 4.0 reads as
        // "4.00分". String.format uses the default locale here.
        assertEquals(String.format("%.2f分", attitude), ((TextView) scores.findViewById(R.id.ratingbar_attitude_score)).getText().toString());
        AccountSupport.click(info.findViewById(R.id.iv_xc));
        assertTrue(ShadowDialog.getLatestDialog() instanceof BuyCarDialog);

        for (Class<?> screen : new Class<?>[]{StoreCommentActivity.class, StoreEvaluationActivity.class}) {
            // The all-comments count opens StoreCommentActivity and the comment button opens
            // StoreEvaluationActivity. Both are started for result with request code 100 and the
            // merchant id.
            AccountSupport.click(info.findViewById(screen == StoreCommentActivity.class ? R.id.tv_all_comment_number : R.id.do_comment));
            ShadowActivity.IntentForResult next = shadowOf(info).getNextStartedActivityForResult();
            assertEquals(screen.getName(), next.intent.getComponent().getClassName());
            assertEquals(100, next.requestCode);
            // assertEquals(Object, Object) compares the boxed Integer 5, so the extra must be
            // stored as an int, not a long.
            assertEquals(5, next.intent.getSerializableExtra("p0"));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void storeListFiltersByAreaAndOpensTheSearchAndAStore() throws Exception {
        StoreListActivity list = start(StoreListActivity.class, new Intent().putExtra("p0", 2));
        RecyclerView recycler = list.findViewById(R.id.common_recycler);
        AccountSupport.click(list.findViewById(R.id.store_place));
        StoreGoodsTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "南开区").performClick();
        settle();
        xyz.belvador.airship.view.adapter.BaseRecyclerAdapter<Merchant> stores = (xyz.belvador.airship.view.adapter.BaseRecyclerAdapter<Merchant>) recycler.getAdapter();
        // Only merchant 2 lies in the chosen area, so the filtered list holds one store, and the
        // place button shows the area name.
        assertEquals(1, stores.getDataCount());
        assertEquals(2, stores.getItem(0).merchantId);
        assertEquals("南开区", ((TextView) list.findViewById(R.id.store_place)).getText().toString());

        // The RecyclerView has no view holders until it is measured and laid out. Without this
        // step, findViewHolderForAdapterPosition(0) returns null.
        recycler.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent store = shadowOf(list).getNextStartedActivity();
        assertEquals(StoreInfoActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(2, store.getSerializableExtra("p1"));
        ((android.view.ViewGroup) list.findViewById(R.id.actionbar_menu)).getChildAt(0).performClick();
        Intent search = shadowOf(list).getNextStartedActivity();
        assertEquals(ServiceSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(8, search.getSerializableExtra("p0"));
    }
}
