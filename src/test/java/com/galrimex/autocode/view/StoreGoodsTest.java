/*
 * Covers the store's goods screens against the test backend. Goods are made locally with ware()
 * and passed in as the p0 extra, with p1 as the quantity. The backend() helper queries the
 * backend's JSON API directly, so favourites and orders are checked where they are stored and not
 * only on screen. Login state is toggled through SpUtils and AccountSupport.signIn, and the
 * login-gated actions must show a dialog instead of acting. ShadowDialog is reset before each test
 * so the latest dialog always belongs to that test.
 */
package com.galrimex.autocode.view;

import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.bean.Ware;
import com.galrimex.autocode.widget.ProductSpecificationDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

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
 * Store goods: the goods detail (login gate, favourite kept by the stand-in, buy now), the order
 * confirmation (the order reaches the stand-in, then the pay result) and the cart's
 * edit mode.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreGoodsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Resetting ShadowDialog keeps getLatestDialog from returning a dialog left by a previous
     * test.
     */
    @Before
    public void app() {
        RuntimeEnvironment.getApplication();
        ShadowDialog.reset();
    }

    /**
     * Sends a GET to the base URL from the autocode.baseUrl system property plus the given path
     * and query, and parses the whole body as one JSON object; a non-object body throws.
     */
    public static JsonObject backend(String pathAndQuery) throws Exception {
        try (InputStream in = new URL(System.getProperty("autocode.baseUrl") + pathAndQuery).openStream()) {
            // The "\\A" delimiter makes Scanner return the whole stream as one token; an empty
            // body makes next() throw.
            return new JsonParser().parse(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /** A new user of the stand-in, signed in by SMS code; returns its id. */
    public static int newUser(String mobile) throws Exception {
        // The code request must come first, so that the login call that follows can succeed; the
        // fixed code is then passed to userLogin.
        backend("getUserVerifyCode?mobile=" + mobile);
        // Reads userId from the response's target object; a failed login without target makes this
        // throw.
        return backend("userLogin?mobile=" + mobile + "&verifyCode=246810").getAsJsonObject("target").get("userId").getAsInt();
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals the
     * given string, or null; contentEquals also matches styled text.
     */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Only the fields the screens read are set; the name and logo path are derived from the id.
     */
    private static Ware ware(int id, double price) {
        Ware ware = new Ware();
        ware.wareId = id;
        ware.wareName = "测试商品" + id;
        ware.price = price;
        ware.wareLogo = "ware/" + id + ".jpg";
        return ware;
    }

    @Test
    public void productDetailAsksForLoginThenCollectsAndUncollectsThroughTheBackend() throws Exception {
        // Starts logged out, so the first collect click must open the login dialog and leave the
        // button unselected.
        SpUtils.put("CUserIsLogin", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("p0", ware(2, 12.5));
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        settle();
        assertEquals("测试商品2", ((TextView) detail.findViewById(R.id.product_name)).getText().toString());
        // 12.5 is shown with two decimals after the currency sign and a space.
        assertEquals("￥ 12.50", ((TextView) detail.findViewById(R.id.product_price)).getText().toString());
        click(detail.findViewById(R.id.product_collect));
        settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(detail.findViewById(R.id.product_collect).isSelected());

        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        click(detail.findViewById(R.id.product_collect));
        settle();
        assertTrue(detail.findViewById(R.id.product_collect).isSelected());
        // type=5, userId=1 and targetId=2 pick the seed user's favourite of this ware; the id is
        // above 0 while it exists and 0 once removed.
        assertTrue(backend("getFavoriteId?type=5&userId=1&targetId=2").get("target").getAsInt() > 0);
        click(detail.findViewById(R.id.product_collect));
        settle();
        assertFalse(detail.findViewById(R.id.product_collect).isSelected());
        assertEquals(0, backend("getFavoriteId?type=5&userId=1&targetId=2").get("target").getAsInt());

        // share, customer service, cart (the code has no cart call: a message only) and home
        ((ViewGroup) detail.findViewById(R.id.actionbar_menu)).getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.galrimex.autocode.widget.ShareDialog);
        click(detail.findViewById(R.id.product_service));
        assertEquals("联系客服", ShadowToast.getTextOfLatestToast());
        click(detail.findViewById(R.id.buy_cart));
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        // Restarting the app before the home click; the started activity is then read from the
        // application's shadow, not the detail screen's.
        com.galrimex.autocode.AccountSupport.startApp();
        click(detail.findViewById(R.id.product_home));
        settle();
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Buy now opens the specification dialog that the quantity checks below work on.
        click(detail.findViewById(R.id.buy_now));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProductSpecificationDialog);

        // the quantity: none (stepped down to 0 or emptied) is refused, a positive one closes the dialog
        ProductSpecificationDialog spec = (ProductSpecificationDialog) ShadowDialog.getLatestDialog();
        TextView price = spec.findViewById(R.id.product_price);
        spec.findViewById(R.id.icon_dec).performClick();
        // Stepping down from the initial quantity reaches 0, shown as "¥0.00", and confirm is
        // refused with the dialog kept open.
        assertEquals("¥0.00", price.getText().toString());
        spec.findViewById(R.id.confirm).performClick();
        assertEquals("请先选择数量", ShadowToast.getTextOfLatestToast());
        assertTrue(spec.isShowing());
        ((TextView) spec.findViewById(R.id.cart_num)).setText("");
        // An emptied field shows "¥0" without decimals, so the two zero cases are formatted
        // differently.
        assertEquals("¥0", price.getText().toString());
        spec.findViewById(R.id.confirm).performClick();
        assertTrue(spec.isShowing());
        ((TextView) spec.findViewById(R.id.cart_num)).setText("2");
        // Typing 2 and stepping up gives 3, and 3 × 12.5 = 37.50; a positive quantity lets confirm
        // close the dialog.
        spec.findViewById(R.id.icon_add).performClick();
        assertEquals("¥37.50", price.getText().toString());
        spec.findViewById(R.id.confirm).performClick();
        assertFalse(spec.isShowing());
    }

    @Test
    public void confirmedOrderReachesTheBackendAndOpensThePayResult() throws Exception {
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        // The order count before the test is recorded because the shared backend may already hold
        // orders from other tests.
        int before = backend("getWareOrderByUser?userId=1").getAsJsonArray("target").size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
                .putExtra("p0", ware(1, 12.5)).putExtra("p1", 3);
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        // The total is the quantity extra times the price: 3 × 12.5 = 37.50.
        assertEquals("￥37.50", ((TextView) confirm.findViewById(R.id.price_total)).getText().toString());
        click(confirm.findViewById(R.id.operate_button));
        settle();
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(OrderPayResultActivity.class.getName(), next.getComponent().getClassName());
        JsonArray orders = backend("getWareOrderByUser?userId=1").getAsJsonArray("target");
        assertEquals(before + 1, orders.size());
        // The new order is read at index 0, so the list must give the newest order first.
        assertEquals(3, orders.get(0).getAsJsonObject().get("count").getAsInt());
        assertEquals(1, orders.get(0).getAsJsonObject().get("wareId").getAsInt());

        OrderPayResultActivity result = Robolectric.buildActivity(OrderPayResultActivity.class, next).setup().get();
        // the order menu needs a login: without one a login prompt shows and nothing opens
        SpUtils.put("CUserIsLogin", false);
        // With the flag false the click must show a login dialog and start nothing; setting it
        // true lets the same button open MyOrderActivity.
        click(result.findViewById(R.id.pay_check_order));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(result).getNextStartedActivity());
        SpUtils.put("CUserIsLogin", true);
        click(result.findViewById(R.id.pay_check_order));
        assertEquals(MyOrderActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        // A ware the backend does not sell: the error is shown and the screen stays.
        intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
                .putExtra("p0", ware(999, 1)).putExtra("p1", 1);
        confirm = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        click(confirm.findViewById(R.id.operate_button));
        settle();
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(confirm).getNextStartedActivity());
        // The count is still before + 1, so the failed order was not stored.
        assertEquals(before + 1, backend("getWareOrderByUser?userId=1").getAsJsonArray("target").size());
    }

    @Test
    public void cartEditModeSwitchesTheBottomBarBetweenDeleteAndCheckout() throws Exception {
        // The cart opens in checkout mode with its price row visible, and the one listed item
        // gives "(共1件)" in both labels.
        StoreCartActivity cart = Robolectric.buildActivity(StoreCartActivity.class).setup().get();
        TextView operate = cart.findViewById(R.id.operate_button);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.cart_price_layout).getVisibility());
        // The edit and finish toggles are found by their text, through findText, rather than by
        // id.
        findText(cart.getWindow().getDecorView(), cart.getString(R.string.edit)).performClick();
        assertEquals("删除(共1件)", operate.getText().toString());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.cart_fail).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.cart_price_layout).getVisibility());
        // Deleting only shows a toast and opens nothing; finish then restores the checkout label.
        click(operate);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cart).getNextStartedActivity());
        findText(cart.getWindow().getDecorView(), cart.getString(R.string.finish)).performClick();
        assertEquals("结算(共1件)", operate.getText().toString());
        // Select-all is clicked before checkout so that OrderConfirmActivity opens.
        click(cart.findViewById(R.id.cart_choose_all));
        assertTrue(cart.findViewById(R.id.cart_choose_all).isSelected());
        click(operate);
        assertEquals(OrderConfirmActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }
}
