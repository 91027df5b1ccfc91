/*
 * Drives the lottery wheel, the points mall and the participation tabs, and fetches users and
 * orders straight from the backend through HttpApi's blocking calls as the reference the screens
 * are compared with. Each test first reads the seed account's current points and asserts
 * differences from that figure, so the checks hold whatever the account held before. ShadowDialog
 * is reset before each test, so getLatestDialog sees only that test's dialogs. The wheel's drawn
 * cell and winning listener are reached by reflection on LotteryView's private fields.
 */
package com.galrimex.autocode.view.points;

import static com.galrimex.autocode.AccountSupport.open;
import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.newUser;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.AccountSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.PointPrize;
import com.galrimex.autocode.bean.PointsAddress;
import com.galrimex.autocode.bean.PointsCommodity;
import com.galrimex.autocode.bean.PointsDetail;
import com.galrimex.autocode.bean.PointsOrder;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.widget.LotteryView;
import com.galrimex.autocode.widget.PrizeDialog;

import java.lang.reflect.Field;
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
 * The lottery wheel and the points mall of the task centre, for the seed user who holds points:
 * a draw costs points, records the prize and shows in the account's tabs; an exchange takes points
 * and stock; a physical piece needs an address.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsMallTest {
    /**
     * Mobile of the seed account that holds enough points to draw and exchange; its points are
     * fetched again at every check.
     */
    private static final String RICH = "13700001500";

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

    /**
     * Fetches the user from the backend on every call, so two calls compared show how the points
     * changed in between.
     */
    private static User user(String mobile) {
        return HttpApi.getApi().getUserByMobile(mobile).toBlocking().first().getTarget();
    }

    /**
     * source picks the kind of order: the tests pass 1 for exchanges and 2 for lottery wins and
     * read page 1 with 20 per page. get(0) is treated as the order just made, so the backend must
     * list the newest first.
     */
    private static List<PointsOrder> orders(User user, int source) {
        return HttpApi.getApi().getPointsOrders(user.userId, source, 1, 20).toBlocking().first().getTarget();
    }

    /**
     * Reads a LotteryView private field by name; if prizes, lottery or listener is renamed there,
     * getDeclaredField throws NoSuchFieldException.
     */
    private static Object field(Object target, String name) throws ReflectiveOperationException {
        Field field = LotteryView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /**
     * Data of the common_recycler list inside a pager fragment; getView must already be non-null,
     * so the pager must have created that fragment.
     */
    private static List<?> rows(Fragment fragment) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) fragment.getView().findViewById(R.id.common_recycler)).getAdapter()).getData();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void drawCostsPointsAndTheWonPrizeIsListedInTheAccount() throws Exception {
        // A new account with 0 points is refused the draw: the toast reports too few points and
        // the backend still holds 0.
        signIn(newUser("13700001521"));
        LotteryView wheel = open(MyPointsActivity.class, new Intent()).findViewById(R.id.lv_lottery);
        wheel.getStartClickListener().click();
        settle();
        assertEquals("码头币不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user("13700001521").points);

        User rich = user(RICH);
        signIn(rich);
        MyPointsActivity points = open(MyPointsActivity.class, new Intent());
        wheel = points.findViewById(R.id.lv_lottery);
        wheel.getStartClickListener().click();
        settle();
        // One draw costs 100 points, measured from the figure read before sign-in.
        assertEquals(rich.points - 100, user(RICH).points);
        PointsOrder won = orders(rich, 2).get(0);

        // No surface under Robolectric: the wheel's stop is what its render thread does at the drawn cell.
        PointPrize prize = ((List<PointPrize>) field(wheel, "prizes")).get((Integer) field(wheel, "lottery"));
        // lottery indexes the drawn cell in prizes, and that prize's order id must equal the
        // newest stored win, which ties the wheel's pick to the backend record.
        assertEquals(won.getOrId(), prize.getOrId());
        ((LotteryView.OnTransferWinningListener) field(wheel, "listener")).onWinning(prize);
        // Calling the listener by hand shows a PrizeDialog that names the won goods.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrizeDialog);
        assertEquals("恭喜获得" + won.getOrPcname() + "一份", ((TextView) dialog.findViewById(R.id.tv_price_name)).getText().toString());
        // The dialog's get button starts the order detail with the win's order id as p0. With no
        // address bound, its exchange button stops at the consignee-name toast.
        dialog.findViewById(R.id.bt_get).performClick();
        Intent detail = shadowOf(points).getNextStartedActivity();
        assertEquals(won.getOrId(), detail.getIntExtra("p0", 0));
        PointsCommodityDetialActivity order = open(PointsCommodityDetialActivity.class, detail);
        assertEquals(won.getOrPcname(), ((TextView) order.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("确定", ((TextView) order.findViewById(R.id.stv_exchange)).getText().toString());
        click(order.findViewById(R.id.stv_exchange));
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());

        // The account screen shows the points left after the draw. Its first tab lists the win,
        // and the third holds the points log, whose newest entry records the draw with type 2 and
        // price 100.
        click(points.findViewById(R.id.tv_point_detail));
        PointsMyAccountActivity account = open(PointsMyAccountActivity.class, shadowOf(points).getNextStartedActivity());
        assertEquals(String.valueOf(rich.points - 100), ((TextView) account.findViewById(R.id.tv_point)).getText().toString());
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) account.findViewById(R.id.viewPager)).getAdapter();
        assertEquals("我的抽奖", tabs.getPageTitle(0).toString());
        assertEquals(won.getOrPcname(), ((PointsOrder) rows(tabs.getItem(0)).get(0)).getOrPcname());
        PointsDetail log = (PointsDetail) rows(tabs.getItem(2)).get(0);
        assertEquals("积分抽奖", log.getPdDesc());
        assertEquals(2, log.getDeType());
        assertEquals(100, log.getDeprice());
    }

    /** The detail of the goods grid's piece of this pcid, opened by its row click. */
    private static PointsCommodityDetialActivity detailOf(MyPointsActivity points, int pcid) throws InterruptedException {
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) ((RecyclerView) points.findViewById(R.id.recyclerView)).getAdapter();
        for (int i = 0; i < goods.getData().size(); i++) {
            // Every row whose pcid matches is clicked through the adapter's listener with a null
            // view; if none matches, no intent is recorded for the next line.
            if (((PointsCommodity) goods.getData().get(i)).getPcid() == pcid) goods.getOnItemClickListener().onItemClick(goods, null, i);
        }
        return open(PointsCommodityDetialActivity.class, shadowOf(points).getNextStartedActivity());
    }

    @Test
    public void exchangeTakesPointsAndStockAndAPhysicalPieceNeedsAnAddress() throws Exception {
        User rich = user(RICH);
        signIn(rich);
        MyPointsActivity points = open(MyPointsActivity.class, new Intent());

        // The phone holder (实物 tab) is physical: refused without an address, exchanged with the one picked.
        PointsCommodityDetialActivity holder = detailOf(points, 801);
        assertEquals("车载手机支架", ((TextView) holder.findViewById(R.id.tv_name)).getText().toString());
        click(holder.findViewById(R.id.stv_exchange));
        settle();
        assertEquals("请绑定收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(rich.points, user(RICH).points);
        // An address is created directly through HttpApi, and the picker's result is delivered by
        // hand with the first listed address, which must be that one.
        int adId = HttpApi.getApi().createPointsAddress("周先生", rich.userId, 1, "13700001598", "河西区友谊路2号").toBlocking().first().getTarget();
        click(holder.findViewById(R.id.tv_add_addr));
        Intent pick = shadowOf(holder).getNextStartedActivity();
        assertEquals(PointsAddressManagerActivity.class.getName(), pick.getComponent().getClassName());
        PointsAddress address = HttpApi.getApi().listPointsAddresses(rich.userId).toBlocking().first().getTarget().get(0);
        assertEquals(adId, address.getAdId());
        shadowOf(holder).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("address", address));
        assertEquals("河西区友谊路2号", ((TextView) holder.findViewById(R.id.tv_addr)).getText().toString());
        click(holder.findViewById(R.id.stv_exchange));
        settle();
        // A completed exchange leaves one child in fl_content. The newest exchange order carries
        // the goods and the picked address's contact, and 300 points are gone.
        assertEquals(1, ((ViewGroup) holder.findViewById(R.id.fl_content)).getChildCount());
        PointsOrder sent = orders(rich, 1).get(0);
        assertEquals("车载手机支架", sent.getOrPcname());
        assertEquals("周先生", sent.getOrcontact());
        assertEquals(rich.points - 300, user(RICH).points);

        // The car wash voucher (虚拟 tab) is virtual: one piece at a time, taken from the stock.
        ((ViewGroup) ((ViewGroup) points.findViewById(R.id.common_tablayout)).getChildAt(0)).getChildAt(1).performClick();
        settle();
        // Stock is read before the exchange so that a drop of exactly one can be checked.
        int stock = HttpApi.getApi().getPointsCommodityDetail(802, rich.userId).toBlocking().first().getTarget().getStockvirtual();
        PointsCommodityDetialActivity voucher = detailOf(points, 802);
        assertEquals("洗车券", ((TextView) voucher.findViewById(R.id.tv_name)).getText().toString());
        // The plus button is refused for virtual goods, so the quantity stays at one.
        click(voucher.findViewById(R.id.iv_add));
        assertEquals("虚拟商品一次只能兑换一个", ShadowToast.getTextOfLatestToast());
        click(voucher.findViewById(R.id.stv_exchange));
        settle();
        // The cost adds up: 300 for the holder plus 100 for the voucher leaves 400 below the
        // starting figure.
        assertEquals(rich.points - 400, user(RICH).points);
        assertEquals(stock - 1, HttpApi.getApi().getPointsCommodityDetail(802, rich.userId).toBlocking().first().getTarget().getStockvirtual());
        assertEquals("洗车券", orders(rich, 1).get(0).getOrPcname());
    }

    @Test
    public void myParticipationTabsListTheUsersExchangesAndWins() throws Exception {
        // For this seed account, tab 0 must list as many rows as its exchange orders and tab 1 as
        // many as its wins; the last check makes sure the exchange count is not a comparison of
        // two empty lists.
        User seed = user("13800138000");
        signIn(seed);
        PointsMyExchangeActivity mine = open(PointsMyExchangeActivity.class, new Intent());
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) mine.findViewById(R.id.viewPager)).getAdapter();
        assertEquals("兑换", tabs.getPageTitle(0).toString());
        assertEquals(orders(seed, 1).size(), rows(tabs.getItem(0)).size());
        assertEquals(orders(seed, 2).size(), rows(tabs.getItem(1)).size());
        assertTrue(orders(seed, 1).size() > 0);
    }
}
