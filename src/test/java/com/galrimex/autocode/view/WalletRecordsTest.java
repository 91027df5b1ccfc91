/*
 * Drives the wallet screens under Robolectric against a backend started once per class, with each
 * test signing in and reading the same user's data from the backend to compare with what the
 * screens list. Activities are built through `start`, which waits on `settle` so that asynchronous
 * loads have landed before any view is read. The red packet test depends on backend state carrying
 * over between two openings of the dialog. The pay dialog test records each callback's arguments
 * as one array per confirm, so the second case is read at index 1.
 */
package com.galrimex.autocode.view;

import com.galrimex.autocode.AccountSupport;

import static com.galrimex.autocode.view.StoreGoodsTest.backend;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.widget.PayDialog;
import com.galrimex.autocode.widget.RedPacketDialog;
import com.galrimex.autocode.widget.RedPacketOpenDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Red packets and the records screens: a red packet paid into the balance shows in the coupon
 * list and the balance detail; the withdrawal, points and exchange records list the user's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletRecordsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before any activity is built, because every screen here loads its data from
        // this backend.
        TestBackend.start();
    }

    @Before
    public void app() {
        // Makes sure the application exists before each test builds activities.
        RuntimeEnvironment.getApplication();
        // Clears the latest-dialog record so that `getLatestDialog` only sees dialogs shown by the
        // current test.
        ShadowDialog.reset();
    }

    /**
     * Builds the activity through create, start and resume, then calls `settle` so that network
     * callbacks have filled the views before the caller reads them.
     */
    private static <T extends Activity> T start(Class<T> screen) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen).setup().get();
        settle();
        return activity;
    }

    /** The rows a list adapter holds (its item count also counts an empty view). */
    private static int data(Activity screen, int recyclerId) {
        // The cast assumes the list uses a `BaseQuickAdapter` and throws `ClassCastException`
        // otherwise; `getData` counts loaded rows only.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(recyclerId)).getAdapter()).getData().size();
    }

    private static int rows(Activity screen, int recyclerId) {
        return ((RecyclerView) screen.findViewById(recyclerId)).getAdapter().getItemCount();
    }

    @Test
    public void redPacketGiftPaysIntoTheBalanceOnceAndIsListed() throws Exception {
        // The user id from the sign-in result keys both balance queries to the backend below.
        int userId = AccountSupport.signIn("13911110001").userId;
        Activity host = start(MyCouponsActivity.class);
        new RedPacketDialog(host).show();
        // Tapping open grants the gift; after `settle` the latest dialog must be the opened-packet
        // dialog, and the backend balance must be 1.88 within 0.001.
        ShadowDialog.getLatestDialog().findViewById(R.id.open).performClick();
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RedPacketOpenDialog);
        assertEquals(1.88, backend("getUserById?userId=" + userId).getAsJsonObject("target").get("balance").getAsDouble(), 0.001);

        // The gift is spent and the new user has no points for a paid draw.
        new RedPacketDialog(host).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.open).performClick();
        settle();
        // The second opening makes no payment and only shows the 积分不足 toast, and the balance stays
        // at 1.88, which shows the gift paid in exactly once.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals(1.88, backend("getUserById?userId=" + userId).getAsJsonObject("target").get("balance").getAsDouble(), 0.001);

        // The gift appears once in the coupon list and once among the balance detail's data rows.
        assertEquals(1, rows(start(MyCouponsListActivity.class), R.id.common_recycler));
        assertEquals(1, data(start(MyBalanceDetailActivity.class), R.id.common_recycler));
    }

    @Test
    public void recordScreensListTheUsersWithdrawalsPointsAndExchanges() throws Exception {
        // Signs in as the seed user, whose id is 1 in every backend query below.
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        // the withdrawals only: user 1's reward and red packet are no withdrawals
        backend("withdraw/createWithdraw?userId=1&amount=10&bankCard=6222000011112222&cardOwner=L&idNum=120104&bankMobile=13800138000");
        RecyclerView withdrawals = start(WithdrawRecordActivity.class).findViewById(R.id.common_recycler);
        // The list must hold at least the withdrawal just created, and each row's first line must
        // begin with 提现到, so no reward or red packet row shows up in it.
        assertTrue(withdrawals.getAdapter().getItemCount() >= 1);
        for (int i = 0; i < withdrawals.getAdapter().getItemCount(); i++) {
            assertTrue(((TextView) AccountSupport.row(withdrawals, i).findViewById(android.R.id.text1)).getText().toString().startsWith("提现到"));
        }

        // The expected count is taken from the backend's first page of 20 points rows, so it
        // matches the screen only while that screen shows the same first page.
        int points = backend("point/pagePointsDetailData?deType=0&userId=1&page=1&pageSize=20").getAsJsonArray("target").size();
        MyIntegralActivity integral = start(MyIntegralActivity.class);
        assertEquals(points, rows(integral, R.id.common_recycler));
        // Finds the exchange entry by its label anywhere in the window and taps it; the started
        // Intent must target `ExchangeRecordActivity`.
        StoreGoodsTest.findText(integral.getWindow().getDecorView(), integral.getString(R.string.integral_exchange)).performClick();
        assertEquals(ExchangeRecordActivity.class.getName(), shadowOf(integral).getNextStartedActivity().getComponent().getClassName());

        ExchangeRecordActivity exchanges = start(ExchangeRecordActivity.class);
        ViewPager pager = exchanges.findViewById(R.id.viewPager);
        // Takes the pager's first child as the first tab's list and compares its item count with
        // the first page of the user's orders.
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        assertEquals(backend("point/pagePointsOrderData?orUserId=1&page=1&pageSize=20").getAsJsonArray("target").size(), list.getAdapter().getItemCount());
    }

    @Test
    public void payDialogSplitsThePaymentBetweenBalanceAndTheChosenMethod() throws Exception {
        Activity host = start(MyCouponsActivity.class);
        // Each array holds, in order, payType, balanceUsed, realPay and payTotal, so payType
        // prints as a double, for example 6.0.
        final List<double[]> paid = new ArrayList<>();
        PayDialog.PayCallback callback = new PayDialog.PayCallback() {
            @Override
            public void onPay(int payType, double balanceUsed, double realPay, double payTotal) {
                paid.add(new double[]{payType, balanceUsed, realPay, payTotal});
            }
        };
        // The dialog is built with a total of 30 and a balance of 10, which the split below bears
        // out.
        PayDialog dialog = new PayDialog(host, 30, 10, callback);
        dialog.show();
        dialog.findViewById(R.id.confirm).performClick();
        // Confirming before a method is chosen only shows a toast and never calls the callback.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.weixin_pay_layout).performClick();
        // WeChat is not available in the test environment, so choosing it shows that toast and
        // selects nothing.
        assertEquals(host.getString(R.string.ssdk_wechat_client_inavailable), ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.balance_layout).performClick();
        // Using the balance takes 10 off 30, so the amount left to pay reads 20.0元.
        assertEquals("20.0元", ((TextView) dialog.findViewById(R.id.amount_pay)).getText().toString());
        dialog.findViewById(R.id.zhifubao_pay_layout).performClick();
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals(1, paid.size());
        // Alipay plus balance gives type 6, 10 taken from the balance, 20 paid and a total of 30.
        assertEquals("[6.0, 10.0, 20.0, 30.0]", java.util.Arrays.toString(paid.get(0)));

        // The balance covers all: balance only, nothing left to pay.
        dialog = new PayDialog(host, 5, 10, callback);
        dialog.show();
        dialog.findViewById(R.id.balance_layout).performClick();
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("[4.0, 5.0, 0.0, 5.0]", java.util.Arrays.toString(paid.get(1)));
    }
}
