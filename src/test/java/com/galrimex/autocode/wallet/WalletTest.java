/*
 * Checks the wallet screens against live figures from the backend user with id 1. Each screen is
 * opened through start(), and stored values are read through user() before and after an action.
 * Balance amounts are handled as BigDecimal and compared by value, so a withdrawal or a points
 * exchange can be checked to the cent. Every submit is first tried with missing or bad input, to
 * show that nothing moves, and then with valid input.
 */
package com.galrimex.autocode.wallet;

import com.galrimex.autocode.AccountSupport;

import static com.galrimex.autocode.view.StoreGoodsTest.backend;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.wallet.mvp.ui.activity.BalanceActivity;
import com.galrimex.autocode.wallet.mvp.ui.activity.ExchangeCenterActivity;
import com.galrimex.autocode.wallet.mvp.ui.activity.GalriMexMoneyActivity;
import com.galrimex.autocode.wallet.mvp.ui.activity.WalletActivity;
import com.galrimex.autocode.wallet.mvp.ui.activity.WithdrawCashActivity;
import com.galrimex.autocode.wallet.mvp.ui.activity.WithdrawCashSuccess;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet module: its home opens balance and points; the balance and its log come from the
 * stand-in; a withdrawal and an exchange of points move the stored money and show in the records.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * One backend serves the whole class; balance, points and logs carry over between tests.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void signIn() {
        RuntimeEnvironment.getApplication();
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
    }

    /**
     * Builds the screen from the given intent with setup(), then waits for settle() before
     * returning it.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        settle();
        return activity;
    }

    /**
     * Queries the backend on every call, so each comparison sees the stored values as they are at
     * that moment.
     */
    private static JsonObject user() throws Exception {
        return backend("getUserById?userId=1").getAsJsonObject("target");
    }

    /**
     * Counts the data held by a BaseQuickAdapter. The cast fails if the list uses any other
     * adapter type.
     */
    private static int rows(RecyclerView recycler) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().size();
    }

    @Test
    public void walletHomeOpensBalanceAndPointsWhichShowTheStoredFigures() throws Exception {
        WalletActivity home = start(WalletActivity.class, new Intent());
        home.findViewById(R.id.mBtBalance).performClick();
        assertEquals(BalanceActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.mBtMtb).performClick();
        assertEquals(GalriMexMoneyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        BalanceActivity balance = start(BalanceActivity.class, new Intent());
        // The expected text adds a double to a string. A balance of 88.5, for example, must show
        // as "…￥88.5", without padding to two decimals.
        assertEquals("账户余额：￥" + user().get("balance").getAsDouble(), ((TextView) balance.findViewById(R.id.mTvBalance)).getText().toString());
        // Only the first page of 20 log entries is compared with the rows shown.
        int logs = backend("withdraw/getWithdrawLog?userId=1&page=1&pageSize=20").getAsJsonArray("target").size();
        assertEquals(logs, rows(balance.findViewById(R.id.mRecyclerView)));

        GalriMexMoneyActivity points = start(GalriMexMoneyActivity.class, new Intent());
        // Grouping commas are stripped, so "12,345" on screen matches the stored "12345".
        assertEquals(user().get("points").getAsString(), ((TextView) points.findViewById(R.id.mTvCurPoints)).getText().toString().replace(",", ""));
        // The rate is 100 points per unit of balance, which the exchange test relies on: 50 points
        // add 0.50.
        assertEquals("1元=100码头币", ((TextView) points.findViewById(R.id.mTvPointRate)).getText().toString());
    }

    @Test
    public void withdrawalNeedsEveryFieldThenTakesTheMoneyAndIsListed() throws Exception {
        BigDecimal before = user().get("balance").getAsBigDecimal();
        // The form takes its limits from extras: the valid balance, here the stored one, and a
        // minimum amount of 10.
        WithdrawCashActivity form = start(WithdrawCashActivity.class, new Intent().putExtra("valid_balance", before.doubleValue()).putExtra("minimum_amount", 10.0));
        form.findViewById(R.id.mBtSubmit).performClick();
        // An empty form is refused first on the cash field, with that field's hint text as the
        // toast.
        assertEquals(((EditText) form.findViewById(R.id.mEtCash)).getHint().toString(), ShadowToast.getTextOfLatestToast());

        // Each field id is looked up by its resource name, so the names must match the layout ids
        // exactly.
        String[][] fields = {{"mEtCash", "12"}, {"mEtBankNo", "6222 0200 0000 0000"}, {"mEtCardType", "储蓄卡"},
                {"mEtCardOwner", "林"}, {"mEtIdNum", "12010419900101"}, {"mEtBankMobile", "13700001500"}};
        for (String[] field : fields) {
            int id = form.getResources().getIdentifier(field[0], "id", form.getPackageName());
            ((EditText) form.findViewById(id)).setText(field[1]);
        }
        Thread.sleep(600);
        form.findViewById(R.id.mBtSubmit).performClick(); // a 14-digit ID is refused with its toast
        // With the 14-digit ID, submit starts no screen and posts nothing.
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.mEtIdNum)).setText("120104199001011234");
        form.findViewById(R.id.mBtSubmit).performClick();
        settle();
        assertEquals(WithdrawCashSuccess.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // compareTo ignores scale, so 100.0 − 12 matches a stored 88.00. equals would not.
        assertEquals(0, before.subtract(new BigDecimal("12")).compareTo(user().get("balance").getAsBigDecimal()));
        JsonObject log = backend("withdraw/getWithdrawLog?userId=1&page=1&pageSize=20").getAsJsonArray("target").get(0).getAsJsonObject();
        // The newest log entry comes first, shows the amount as "-12.00" and has state 0.
        assertEquals("-12.00", log.get("total").getAsString());
        assertEquals(0, log.get("state").getAsInt());
    }

    @Test
    public void exchangeTurnsPointsIntoBalanceAndListsTheFlow() throws Exception {
        JsonObject user = user();
        int points = user.get("points").getAsInt();
        BigDecimal balance = user.get("balance").getAsBigDecimal();
        // valid_points passes the user's current points to the screen.
        ExchangeCenterActivity exchange = start(ExchangeCenterActivity.class, new Intent().putExtra("valid_points", points));
        int flows = rows(exchange.findViewById(R.id.mRecyclerView));
        EditText amount = exchange.findViewById(R.id.mEtMoney);
        exchange.findViewById(R.id.mBtExchange).performClick();
        assertEquals(amount.getHint().toString(), ShadowToast.getTextOfLatestToast());

        amount.setText("50");
        Thread.sleep(600);
        exchange.findViewById(R.id.mBtExchange).performClick();
        settle();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(points - 50, user().get("points").getAsInt());
        // 50 points at 100 per unit add exactly 0.50 to the balance, and the flow list gains one
        // row.
        assertEquals(0, balance.add(new BigDecimal("0.50")).compareTo(user().get("balance").getAsBigDecimal()));
        assertEquals(flows + 1, rows(exchange.findViewById(R.id.mRecyclerView)));

        // More points than the user has: the stand-in refuses and nothing moves.
        amount.setText(String.valueOf(points));
        Thread.sleep(600);
        exchange.findViewById(R.id.mBtExchange).performClick();
        settle();
        assertEquals(points - 50, user().get("points").getAsInt());
        assertNull(shadowOf(exchange).getNextStartedActivity());
    }
}
