/*
 * Drives the diary reward flow under Robolectric against the shared test backend, which is started
 * once for the class. It counts diary 202's tips through the API first, then opens the reward
 * record page with the diary id and a DiaryAuthor extra. It follows that page's reward-again
 * intent into the reward page and checks the pay dialog before and after a payment method is
 * chosen. Comparing the final tip count with the first shows that an unpaid attempt records
 * nothing.
 */
package com.galrimex.autocode.view.content;

import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.view.content.ContentTestSupport.login;
import static com.galrimex.autocode.AccountSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.DiaryAuthor;
import com.galrimex.autocode.view.DiaryRewardActivity;
import com.galrimex.autocode.view.DiaryRewardRecordActivity;
import com.galrimex.autocode.widget.PayDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * "再次打赏" on a diary's reward record opens the reward page: the amount on the chosen tile and the
 * stand-in's balance reach the pay dialog, a method must be picked, the stand-in hands out WeChat
 * payment parameters, and since WeChat answers not paid, no reward is recorded and the page stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class DiaryRewardTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // The backend lives for the whole class, so tips left by other tests may already exist;
        // the test therefore measures its own baseline instead of assuming a count.
        ContentTestSupport.start();
    }

    @Test
    public void rewardGoesToPaymentButIsNotRecordedUnpaid() throws Exception {
        login();
        // Taken before any UI runs, this count is what the last assertion compares against, so
        // seeded or earlier tips do not affect the result.
        int tips = HttpApi.getApi().getDiaryTips(202, 1, 20).toBlocking().single().getTarget().size();
        DiaryAuthor author = new DiaryAuthor();
        author.setUserId(2);
        author.setNickName("自驾老王");
        // The record page reads the diary id from "p0" and the author from "p1"; author id 2
        // differs from the signed-in user 1, so the page offers reward-again.
        DiaryRewardRecordActivity record = open(DiaryRewardRecordActivity.class, new Intent().putExtra("p0", 202).putExtra("p1", author));
        click(record.findViewById(R.id.reward_again));
        // Robolectric only records the started intent and does not launch it, so the intent is
        // captured here and the reward page is opened from it by hand.
        Intent next = shadowOf(record).getNextStartedActivity();
        assertEquals(DiaryRewardActivity.class.getName(), next.getComponent().getClassName());

        DiaryRewardActivity reward = open(DiaryRewardActivity.class, next);
        assertEquals("自驾老王", ((TextView) reward.findViewById(R.id.reward_name)).getText().toString());
        click(reward.findViewById(R.id.num_4));
        click(reward.findViewById(R.id.do_reward));
        // The pay dialog is shown synchronously on the click, so it is already the latest dialog
        // without settling.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayDialog);
        assertEquals("5.88元", ((TextView) pay.findViewById(R.id.amount_pay)).getText().toString());
        // The tile reads the same text as the dialog, which ties the dialog amount to the tile
        // chosen.
        assertEquals("5.88元", ((TextView) reward.findViewById(R.id.num_4)).getText().toString());
        assertEquals("可用余额：" + AccountSupport.readUser(1).balance + "元", ((TextView) pay.findViewById(R.id.balance_num)).getText().toString());
        // Confirming with no method chosen is refused with a toast, and the dialog stays open for
        // the clicks that follow.
        pay.findViewById(R.id.confirm).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        pay.findViewById(R.id.zhifubao_pay_layout).performClick();
        pay.findViewById(R.id.confirm).performClick();
        // settle lets the payment request and its answer reach the main thread before the tips are
        // counted again.
        settle();
        assertEquals(tips, HttpApi.getApi().getDiaryTips(202, 1, 20).toBlocking().single().getTarget().size());
        // The page is still open, so an unpaid attempt leaves the user on the reward page.
        assertFalse(reward.isFinishing());
    }
}
