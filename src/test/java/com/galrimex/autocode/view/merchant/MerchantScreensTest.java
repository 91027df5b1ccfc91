/*
 * Covers the merchant screens that hang off the shop list: search by shop name or by goods, a
 * comment's page and its replies, goods favourites, and a booking's detail and rating. The intent,
 * names and tapRow helpers come from ShopListsTest, and icon comes from ShopVisitTest. Each test
 * signs in a new user with its own mobile number, so favourites and bookings start empty even
 * though the TestBackend server is shared by the class. Where the API is easier to drive than the
 * screens, orders and comments are set up or read back through HttpApi directly.
 */
package com.galrimex.autocode.view.merchant;

import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.newUser;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.AccountSupport.signIn;
import static com.galrimex.autocode.view.shop.ShopListsTest.intent;
import static com.galrimex.autocode.view.shop.ShopListsTest.names;
import static com.galrimex.autocode.AccountSupport.open;
import static com.galrimex.autocode.view.shop.ShopListsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.ServiceComment;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.view.MyBookActivity;
import com.galrimex.autocode.view.MyCollectionTypeActivity;
import com.galrimex.autocode.view.order.OrderBookDetailActivity;
import com.galrimex.autocode.view.order.OrderBookHomeActivity;
import com.galrimex.autocode.view.order.OrderCommentActivity;
import com.galrimex.autocode.view.shop.ShopVisitTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant screens beyond the list: search, a comment's page with its replies, the goods
 * favourites, and a booking's detail and rating.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantScreensTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void searchFindsShopsByNameOrByTheGoodsTheySell() throws Exception {
        signIn(newUser("13800003811"));
        MerchantListActivity list = open(MerchantListActivity.class, intent(MerchantListActivity.class));
        click(list.findViewById(R.id.stv_search));
        MerchantSearchActivity search = open(MerchantSearchActivity.class, shadowOf(list).getNextStartedActivity());
        RecyclerView rows = search.findViewById(R.id.common_recycler);
        ((EditText) search.findViewById(R.id.det_search)).setText("汽修");
        settle();
        // In name mode the query "汽修" matches a single shop by its name.
        assertEquals(List.of("河西汽修厂"), names(rows));
        click(search.findViewById(R.id.tv_type)); // search goods: the shops that sell one
        assertEquals("商品", ((TextView) search.findViewById(R.id.tv_type)).getText().toString());
        ((EditText) search.findViewById(R.id.det_search)).setText("变速箱");
        settle();
        // In goods mode a query returns the shops that sell matching goods, here only one.
        assertEquals(List.of("南开变速箱专修"), names(rows));
        ((EditText) search.findViewById(R.id.det_search)).setText("");
        settle();
        // Clearing the query empties the list instead of showing every shop.
        assertEquals(List.of(), names(rows));
        tapRowAfter(search, rows, "变速箱");
        // The matching shop, id 4, is opened with its id in "p0".
        assertEquals(4, shadowOf(search).getNextStartedActivity().getIntExtra("p0", 0));
    }

    /**
     * Types the query, waits for the list to reload, then taps its first row.
     */
    private static void tapRowAfter(MerchantSearchActivity search, RecyclerView rows, String text) throws InterruptedException {
        ((EditText) search.findViewById(R.id.det_search)).setText(text);
        settle();
        tapRow(rows, 0);
    }

    @Test
    public void commentPageShowsTheCommentAndTakesAReplyFromAUser() throws Exception {
        signIn(newUser("13800003812"));
        MerchantDetailActivity shop = open(MerchantDetailActivity.class, intent(MerchantDetailActivity.class).putExtra("p0", 3));
        RecyclerView comments = shop.getCommentRecyclerView();
        // Looks the comment up by its text, because the order of the comment list is not asserted.
        tapRow(comments, names(comments).indexOf("店面干净，附图"));
        Intent next = shadowOf(shop).getNextStartedActivity();
        // The comment page is started with the comment's id, 2, in "p0".
        assertEquals(2, next.getIntExtra("p0", 0));
        MerchantCommentDetailActivity detail = open(MerchantCommentDetailActivity.class, next);
        assertEquals("店面干净，附图", ((TextView) detail.findViewById(R.id.tv_comDetail)).getText().toString());

        click(detail.findViewById(R.id.tv_comment));
        // Tapping tv_comment only shows the reply input panel; nothing is sent until release is
        // tapped.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_comment).getVisibility());
        Thread.sleep(600); // the screen takes one click per half second
        click(detail.findViewById(R.id.release));
        // An empty reply is refused with a toast and is not sent.
        assertEquals("请输入跟评内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_comment)).setText("同感，下次还来");
        Thread.sleep(600);
        click(detail.findViewById(R.id.release));
        settle();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // After a reply the list holds exactly the new reply, so comment 2 had none before.
        assertEquals(List.of("同感，下次还来"), names(detail.findViewById(R.id.common_recycler)));
    }

    @Test
    public void favouriteGoodsShowInTheGoodsFavourites() throws Exception {
        signIn(newUser("13800003813"));
        CommodityDetailActivity goods = open(CommodityDetailActivity.class, intent(CommodityDetailActivity.class).putExtra("p0", 303));
        // icon finds the view drawn with the collect drawable; tapping it saves goods 303 as a
        // favourite and marks the view selected.
        View star = ShopVisitTest.icon(goods.getWindow().getDecorView(), R.drawable.public_collect_select);
        star.performClick();
        settle();
        assertTrue(star.isSelected());
        MyCollectionTypeActivity types = open(MyCollectionTypeActivity.class, intent(MyCollectionTypeActivity.class));
        click(types.findViewById(R.id.collect_commodity));
        CommodityCollectActivity collect = open(CommodityCollectActivity.class, shadowOf(types).getNextStartedActivity());
        RecyclerView rows = collect.findViewById(R.id.common_recycler);
        // The new user's goods favourites hold only the one just added, and tapping it opens goods
        // 303 again.
        assertEquals(List.of("刹车片更换"), names(rows));
        tapRow(rows, 0);
        assertEquals(303, shadowOf(collect).getNextStartedActivity().getIntExtra("p0", 0));
    }

    @Test
    public void bookingOpensItsDetailFromMyBookingsAndItsRatingReachesTheOrder() throws Exception {
        User user = newUser("13800003814");
        signIn(user);
        // Books goods 302 straight through the API for 24 hours ahead (86400000 ms) and keeps the
        // order number it returns.
        String orNo = HttpApi.getApi().bookService(302, user.userId, System.currentTimeMillis() + 86400000L,
                "津B54321", "大众朗逸", "周女士", "13800003814", "", "1").toBlocking().first().getTarget();
        MyBookActivity book = open(MyBookActivity.class, intent(MyBookActivity.class));
        click(book.findViewById(R.id.bt_service));
        OrderBookHomeActivity home = open(OrderBookHomeActivity.class, shadowOf(book).getNextStartedActivity());
        RecyclerView rows = home.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.common_recycler);
        tapRow(rows, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        // Tapping the first booking opens its detail with the order number in "p0", so the newest
        // booking is listed first.
        assertEquals(orNo, next.getStringExtra("p0"));
        OrderBookDetailActivity detail = open(OrderBookDetailActivity.class, next);
        assertEquals(orNo, ((TextView) detail.findViewById(R.id.tv_order_no)).getText().toString());
        assertEquals("空调清洗", ((TextView) detail.findViewById(R.id.tv_commodityName)).getText().toString());

        // the rating screen is opened with the order number, as the bookings list does
        OrderCommentActivity rate = open(OrderCommentActivity.class, intent(OrderCommentActivity.class).putExtra("p0", orNo));
        ((EditText) rate.findViewById(R.id.evaluation_contention)).setText("空调出风干净了");
        // Rating sets the order to state 6 and adds the text to shop 3's service comments, which
        // are both read back from the API.
        rate.findViewById(R.id.release).performClick();
        settle();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(rate.isFinishing());
        assertEquals(6, HttpApi.getApi().getBookOrderDetail(orNo).toBlocking().first().getTarget().getOrState());
        List<String> texts = new ArrayList<>();
        for (ServiceComment c : HttpApi.getApi().getServiceComments(3, 1, 1, 20).toBlocking().first().getTarget()) {
            texts.add(c.comDetail);
        }
        // The assert message is the fetched comments, so a failure shows what came back.
        assertTrue(texts.toString(), texts.contains("空调出风干净了"));
    }

    @Test
    public void mapRouteWithNoMapAppOpensTheWebMapAtTheShop() throws Exception {
        signIn(newUser("13800003815"));
        MerchantDetailActivity shop = open(MerchantDetailActivity.class, intent(MerchantDetailActivity.class).putExtra("p0", 3));
        // With no map app installed under Robolectric, the route tap falls back to an ACTION_VIEW
        // web map whose query carries the shop's location as "39.1,117.22" and its name as the
        // title.
        click(shop.findViewById(R.id.ll_gps));
        settle();
        Intent map = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("39.1,117.22", map.getData().getQueryParameter("location"));
        assertEquals("河西汽修厂", map.getData().getQueryParameter("title"));
    }
}
