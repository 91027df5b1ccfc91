/*
 * Opens the store's order screens one by one from their own Intents, without going through the
 * screens that would normally start them. open() sets the target class on a given Intent and runs
 * the full setup, and title() reads the shared action-bar title. Most checks are local to one
 * screen: saved state, visibility toggles, titles and the result left behind. The car-order check
 * needs BuyTestSupport to place an order first, then follows MyOrderActivity into
 * LookCarOrderActivity and reads the loaded list fragments. The last test hosts StoreFragment in a
 * BlankActivity to check its navigation.
 */
package com.galrimex.autocode.view;

import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.car.mvp.ui.activity.BuyTestSupport;
import com.galrimex.autocode.order.mvp.model.entity.OrderEntity;
import com.galrimex.autocode.order.mvp.ui.activity.LookCarOrderActivity;
import com.galrimex.autocode.order.mvp.ui.fragment.OrderListFragment;
import com.galrimex.autocode.view.fragment.StoreFragment;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The store's order screens that run from their own Intent: the order detail, the invoice form,
 * the brand zones, the refund and address screens, and the order menu's way to the car orders.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreOrderScreensTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void app() {
        RuntimeEnvironment.getApplication();
    }

    /**
     * Sets the class on the given Intent, so callers pass a bare Intent with only extras, and
     * returns the controller after create, start and resume.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup();
    }

    /**
     * Every screen here shares the actionbar_title view, which is how the tests tell them apart.
     */
    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.actionbar_title)).getText().toString();
    }

    @Test
    public void orderDetailKeepsItsOrderIdForRecreation() {
        ActivityController<OrderDetailActivity> detail = open(OrderDetailActivity.class, new Intent().putExtra("p0", 7));
        assertEquals("订单详情", title(detail.get()));
        Bundle saved = new Bundle();
        // Saving state must write the p0 order id back, so a recreated screen reloads the same
        // order.
        detail.saveInstanceState(saved);
        assertEquals(7, saved.getInt("p0"));
        // no id in the Intent: order 1
        saved = new Bundle();
        // Without the extra the saved id is 1, the screen's default order.
        open(OrderDetailActivity.class, new Intent()).saveInstanceState(saved);
        assertEquals(1, saved.getInt("p0"));
        // the static screens nothing starts open from their own Intent with their layout
        assertNotNull(open(RefundActivity.class, new Intent()).get().findViewById(R.id.content));
        AddressListActivity addresses = open(AddressListActivity.class, new Intent()).get();
        assertNotNull(addresses.getRecyclerView());
        // Confirm on the address list does not finish the screen.
        click(addresses.findViewById(R.id.confirm));
        assertFalse(addresses.isFinishing());
    }

    @Test
    public void invoiceShowsTheFieldsOfItsKindAndSubmitOnlyConfirms() {
        StoreInvoiceActivity invoice = open(StoreInvoiceActivity.class, new Intent()).get();
        View bill = invoice.findViewById(R.id.bill_info_layout);
        View unit = invoice.findViewById(R.id.unit_info_layout);
        assertEquals("发票信息", title(invoice));
        // Both detail blocks start hidden, with the personal option selected.
        assertEquals(View.GONE, bill.getVisibility());
        assertEquals(View.GONE, unit.getVisibility());
        assertTrue(invoice.findViewById(R.id.invoice_person).isSelected());

        // The electronic option shows the bill block and the ordinary option hides it again; the
        // unit and personal options toggle the unit block the same way and are selected one at a
        // time.
        click(invoice.findViewById(R.id.invoice_elect));
        assertEquals(View.VISIBLE, bill.getVisibility());
        click(invoice.findViewById(R.id.invoice_ordinary));
        assertEquals(View.GONE, bill.getVisibility());
        click(invoice.findViewById(R.id.invoice_unit));
        assertEquals(View.VISIBLE, unit.getVisibility());
        assertTrue(invoice.findViewById(R.id.invoice_unit).isSelected());
        assertFalse(invoice.findViewById(R.id.invoice_person).isSelected());
        click(invoice.findViewById(R.id.invoice_person));
        assertEquals(View.GONE, unit.getVisibility());

        // the fields are not read: submit confirms and leaves, handing nothing back
        click(invoice.findViewById(R.id.operate_button));
        assertEquals("索要成功", ShadowToast.getTextOfLatestToast());
        assertTrue(invoice.isFinishing());
        // RESULT_CANCELED with no result Intent is Android's default, so submit never calls
        // setResult.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(invoice).getResultCode());
        assertEquals(null, shadowOf(invoice).getResultIntent());
    }

    @Test
    public void brandZoneIsTitledByItsCategoryAndListsItsGoods() {
        String[] zones = {"路虎专区", "奔驰专区", "宝马专区", "奥迪专区"};
        // The p0 index 0 to 3 picks the zone title from the four zone names in this order.
        for (int i = 0; i < zones.length; i++) {
            assertEquals(zones[i], title(open(StoreRecommendActivity.class, new Intent().putExtra("p0", i)).get()));
        }
        StoreRecommendActivity byDefault = open(StoreRecommendActivity.class, new Intent()).get();
        // With no extra the title is the one for index 1, so the default is not the first zone.
        assertEquals("奔驰专区", title(byDefault));
        assertNotNull(((RecyclerView) byDefault.findViewById(R.id.common_recycler)).getLayoutManager());
    }

    @Test
    public void orderMenuOpensTheCarPurchasesWithTheirStatusTabs() throws Exception {
        // The car-order backend support is started and an order is placed before the menu opens;
        // order() returns the order number to look for.
        BuyTestSupport.start();
        AccountSupport.startApp();
        String bought = BuyTestSupport.order(2, "1001");
        MyOrderActivity menu = open(MyOrderActivity.class, new Intent()).get();
        assertEquals("我的订单", title(menu));
        click(menu.findViewById(R.id.bt_buycar));
        settle();
        // The start is read from the application's shadow, and the Intent must carry order_type 2.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LookCarOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("order_type", 0));

        LookCarOrderActivity orders = Robolectric.buildActivity(LookCarOrderActivity.class, next).setup().visible().get();
        ((ViewPager) orders.findViewById(com.galrimex.autocode.order.R.id.mViewPager)).setCurrentItem(1);
        settle();
        List<String> unpaid = new ArrayList<>();
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Only the list fragment whose arguments hold order_status 2 is read, and the order
            // placed above must be in it.
            if (f instanceof OrderListFragment && f.getArguments().getInt("order_status") == 2) {
                for (OrderEntity o : ((OrderListFragment) f).getMAdapter().getData()) unpaid.add(o.getOrNo());
            }
        }
        assertTrue(unpaid.contains(bought));
    }

    @Test
    public void storePageOpensTheCartAndTheSearch() {
        // Set before the fragment is added, so its cart and search actions run as for a signed-in
        // user.
        SpUtils.put("CUserIsLogin", true);
        BlankActivity host = open(BlankActivity.class, new Intent()).get();
        // commitNow attaches the fragment synchronously, so its views can be found and clicked
        // right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StoreFragment()).commitNow();
        click(host.findViewById(R.id.store_cart));
        assertEquals(StoreCartActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(host.findViewById(R.id.store_search));
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchAndListActivity.class.getName(), search.getComponent().getClassName());
        // The search Intent's p0 extra must be the Integer 0.
        assertEquals(0, search.getSerializableExtra("p0"));
        click(host.findViewById(R.id.action_one));
        assertEquals("报名即将开始，敬请期待", ShadowToast.getTextOfLatestToast());
    }
}
