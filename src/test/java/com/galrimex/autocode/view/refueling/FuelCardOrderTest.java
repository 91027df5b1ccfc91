/*
 * Buys fuel cards through the screens and checks each step against the user's orders fetched
 * through HttpApi. buy signs in, opens the first home card's detail, places one order and confirms
 * a second is refused, then opens the order form. chooseAddress and pay feed in an address and
 * choose a method in the pay dialog. Each test uses a fresh number from newUser, so the one-card
 * limit and the empty order list start clean, while the balance payment uses the seed account read
 * before buying. A placed order has status 1, and a balance payment leaves status 2.
 */
package com.galrimex.autocode.view.refueling;

import static com.galrimex.autocode.AccountSupport.open;
import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.newUser;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.AccountSupport.signIn;
import static com.galrimex.autocode.AccountSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.FuelCardData;
import com.galrimex.autocode.bean.FuelOrder;
import com.galrimex.autocode.bean.PointsAddress;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.view.points.PointsAddressManagerActivity;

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
 * A fuel card bought from its detail: the order reaches the stand-in unpaid, the order form checks
 * the consignee, Alipay leaves it unpaid and the balance pays it; a sale not yet open and a second
 * piece over the limit are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FuelCardOrderTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Runs before every test; the reset drops dialogs recorded by earlier tests.
     */
    @Before
    public void app() {
        RuntimeEnvironment.getApplication();
        ShadowDialog.reset();
    }

    /** The detail of the home list's card at this row, opened by its row click. */
    private static FuelCardDetailActivity detailOf(int row) throws InterruptedException {
        // Opens a new home screen on every call and clicks the row through the adapter's listener
        // with a null view. The detail intent must carry the same card as a Serializable p0,
        // compared by name.
        FuelCardHomeActivity home = open(FuelCardHomeActivity.class, new Intent());
        BaseQuickAdapter<?, ?> cards = (BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(R.id.common_recycler)).getAdapter();
        cards.getOnItemClickListener().onItemClick(cards, null, row);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FuelCardDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(((FuelCardData) cards.getData().get(row)).getCardName(), ((FuelCardData) next.getSerializableExtra("p0")).getCardName());
        return open(FuelCardDetailActivity.class, next);
    }

    /**
     * First page of 20 orders; callers take get(0) as the order just placed, so the backend must
     * list the newest first.
     */
    private static List<FuelOrder> orders(User user) {
        return HttpApi.getApi().getUserFuelCardOrders(user.userId, 1, 20).toBlocking().first().getTarget();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static FuelCardOrderActivity buy(User user) throws InterruptedException {
        signIn(user);
        FuelCardDetailActivity detail = detailOf(0);
        // Row 0 must be the card priced 95 against 100, the figure later shown on the order form
        // and taken from the balance.
        assertEquals("现价：95.0元  原价:100.0元", text(detail, R.id.tv_price));
        click(detail.findViewById(R.id.bt_buy));
        settle();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(FuelCardOrderActivity.class.getName(), next.getComponent().getClassName());
        // The first buy tap creates the order before the form opens: one order with status 1,
        // whose number matches the FuelOrder passed as p0.
        assertEquals(1, orders(user).size());
        assertEquals(1, orders(user).get(0).getStatus());
        assertEquals(((FuelOrder) next.getSerializableExtra("p0")).getOrderNo(), orders(user).get(0).getOrderNo());

        // One piece per user: the second order is refused with the stand-in's reason.
        click(detail.findViewById(R.id.bt_buy));
        settle();
        assertEquals("每人限购1张", ShadowToast.getTextOfLatestToast());
        // A refused order starts no screen, so the next started activity is null and the count
        // stays at 1.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(1, orders(user).size());

        FuelCardOrderActivity form = open(FuelCardOrderActivity.class, next);
        assertEquals("中石化加油卡", text(form, R.id.tv_card_name));
        assertEquals("需支付：¥95.00", text(form, R.id.tv_price));
        return form;
    }

    /**
     * The picker is never run: a PointsAddress is built locally and returned as if it had been
     * chosen, and only its contact is checked on the form.
     */
    private static void chooseAddress(FuelCardOrderActivity form) throws InterruptedException {
        click(form.findViewById(R.id.ll_add_addr));
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(PointsAddressManagerActivity.class.getName(), pick.getComponent().getClassName());
        PointsAddress address = new PointsAddress();
        address.setAdId(7);
        address.setAdcontact("王加油");
        address.setAdmobile("13700001599");
        address.setAddetail("南开区黄河道1号");
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("address", address));
        assertEquals("王加油", text(form, R.id.tv_name));
    }

    /**
     * Opens the pay dialog from the buy button, selects the layout with id method and confirms;
     * the settle after each tap lets the dialog and then the payment reply arrive.
     */
    private static void pay(FuelCardOrderActivity form, int method) throws InterruptedException {
        click(form.findViewById(R.id.tv_buy));
        settle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(method).performClick();
        dialog.findViewById(R.id.confirm).performClick();
        settle();
    }

    @Test
    public void orderReachesTheStandInUnpaidAndIsPaidOnlyFromTheBalance() throws Exception {
        User user = newUser("13700001511");
        FuelCardOrderActivity form = buy(user);

        // The plus button refuses a second card, and before any address is chosen the buy button
        // asks for a consignee name.
        click(form.findViewById(R.id.iv_add));
        assertEquals("当前种类油卡限购一张", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.tv_buy));
        settle();
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());

        // Alipay: nothing here pays, the order stays unpaid.
        chooseAddress(form);
        // Choosing Alipay changes nothing in the backend: the status stays at 1.
        pay(form, R.id.zhifubao_pay_layout);
        assertEquals(1, orders(user).get(0).getStatus());

        // My fuel cards (the home's menu) lists it; an unpaid one reopens its order form.
        FuelCardHomeActivity home = open(FuelCardHomeActivity.class, new Intent());
        // The menu item is found by the text of the myFuel string resource rather than by an id.
        withText(home.getWindow().getDecorView(), home.getString(R.string.myFuel)).performClick();
        MyFuelCardActivity mine = open(MyFuelCardActivity.class, shadowOf(home).getNextStartedActivity());
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) mine.findViewById(R.id.common_recycler)).getAdapter();
        assertEquals(orders(user).get(0).getOrderNo(), ((FuelOrder) list.getData().get(0)).getOrderNo());
        // Tapping an unpaid order opens its order form again.
        list.getOnItemClickListener().onItemClick(list, null, 0);
        assertEquals(FuelCardOrderActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());

        // The seed user holds a balance that covers it: the balance pays and the order is paid.
        User rich = HttpApi.getApi().getUserByMobile("13700001500").toBlocking().first().getTarget();
        form = buy(rich);
        chooseAddress(form);
        pay(form, R.id.balance_layout);
        assertEquals(2, orders(rich).get(0).getStatus());
        // The balance drops by exactly 95, to within 0.001, and the form ends with RESULT_OK.
        assertEquals(rich.balance - 95, HttpApi.getApi().getUserByMobile("13700001500").toBlocking().first().getTarget().balance, 0.001);
        assertTrue(shadowOf(form).getResultCode() == Activity.RESULT_OK);
    }

    @Test
    public void saleNotYetOpenCountsDownAndTakesNoOrder() throws Exception {
        User user = newUser("13700001512");
        signIn(user);
        FuelCardDetailActivity detail = detailOf(1);
        // Row 1 is a card whose sale has not started: its buy button shows a countdown prefix, and
        // a tap gives the not-started toast, starts no screen and leaves the user with no orders.
        assertTrue(text(detail, R.id.bt_buy).startsWith("距离活动开始还有："));
        click(detail.findViewById(R.id.bt_buy));
        settle();
        assertEquals("活动未开始", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertTrue(orders(user).isEmpty());
    }
}
