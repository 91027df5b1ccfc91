/*
 * Checks the balance, coupon and points-goods screens, and the points type popup, under
 * Robolectric with a backend started once per class. Screens are opened through
 * `AccountSupport.open` and searched for text across their whole window. The balance test signs in
 * as a user fetched from the backend and rebuilds the expected display string from a second fetch.
 * The popup test builds a new popup for each filter and gathers the reported indexes in tap order.
 */
package com.galrimex.autocode.view;

import static com.galrimex.autocode.AccountSupport.open;
import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.AccountSupport.signIn;
import static com.galrimex.autocode.AccountSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.widget.basePopup.PointsTypeSelectDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The balance screen shows the stand-in's balance and opens its detail; the coupon and goods pages
 * show their titles and claim only with a toast; the points type popup reports the filter tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Starts the backend once before any screen loads data from it.
        TestBackend.start();
    }

    @Before
    public void app() {
        RuntimeEnvironment.getApplication();
        // Resets the dialog record so `getLatestDialog` only returns this test's dialogs.
        ShadowDialog.reset();
    }

    /**
     * The decor view covers the toolbar as well as the content, so title lookups also find the
     * action bar text.
     */
    private static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    @Test
    public void balanceShowsTheStoredBalanceAndOpensItsDetail() throws Exception {
        // Fetches the user synchronously with `toBlocking().first()` and signs in with it, so the
        // balance screen shows this user's stored balance.
        User user = HttpApi.getApi().getUserByMobile("13700001500").toBlocking().first().getTarget();
        signIn(user);
        MyBalanceActivity balance = open(MyBalanceActivity.class, new Intent());
        assertNotNull(withText(root(balance), "我的余额"));
        // Rebuilds the expected text with the pattern "###,##0.00" plus "/元"; a balance of
        // 12345.6, for example, becomes "12,345.60/元".
        String shown = new DecimalFormat("###,##0.00").format(HttpApi.getApi().getUserByMobile("13700001500").toBlocking().first().getTarget().balance) + "/元";
        assertEquals(shown, ((android.widget.TextView) balance.findViewById(R.id.balance_num)).getText().toString());
        // A grouping comma only appears from 1000 upward, so this requires the stored balance to
        // be at least 1000.
        assertTrue(shown.contains(","));
        withText(root(balance), balance.getString(R.string.blance_exchange)).performClick();
        // The entry labelled `blance_exchange` must start the balance detail screen.
        assertEquals(MyBalanceDetailActivity.class.getName(), shadowOf(balance).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void couponPagesShowTheirTitlesAndClaimWithAToast() throws Exception {
        assertNotNull(withText(root(open(MyCouponDetailActivity.class, new Intent())), "券码详情"));

        ExperienceCouponActivity coupon = open(ExperienceCouponActivity.class, new Intent());
        assertNotNull(withText(root(coupon), "体验券"));
        // Receiving the coupon only shows 领取成功 and closes the screen.
        click(coupon.findViewById(R.id.receive));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertTrue(coupon.isFinishing());
    }

    @Test
    public void goodsDetailHidesTheExchangeOnceExchanged() throws Exception {
        // With extra p0 set to 1 the exchange button is hidden; without it the button shows, and a
        // tap shows 兑换成功 and finishes the screen.
        IntegralGoodDetailActivity done = open(IntegralGoodDetailActivity.class, new Intent().putExtra("p0", 1));
        assertNotNull(withText(root(done), "商品详情"));
        assertEquals(View.GONE, done.findViewById(R.id.do_exchange).getVisibility());

        IntegralGoodDetailActivity open = open(IntegralGoodDetailActivity.class, new Intent());
        assertEquals(View.VISIBLE, open.findViewById(R.id.do_exchange).getVisibility());
        click(open.findViewById(R.id.do_exchange));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(open.isFinishing());
    }

    @Test
    public void pointsTypePopupReportsTheTappedFilterAndCloses() throws Exception {
        Activity host = open(MyCouponDetailActivity.class, new Intent());
        List<Integer> picked = new ArrayList<>();
        int[] filters = {R.id.tv_all, R.id.tv_in, R.id.tv_out};
        for (int filter : filters) {
            // Builds a fresh popup for each filter, anchored to the host window, whose listener
            // appends each reported type to `picked`.
            PointsTypeSelectDialog popup = new PointsTypeSelectDialog(host).anchorView(root(host)).setSelectTypeClickListener(picked::add);
            popup.show();
            settle();
            Dialog shown = ShadowDialog.getLatestDialog();
            shown.findViewById(filter).performClick();
            // Tapping a filter dismisses the popup in the same step.
            assertFalse(shown.isShowing());
        }
        // The filters are tapped in the order all, in, out, and they report 0, 1 and 2.
        assertEquals(List.of(0, 1, 2), picked);
    }
}
