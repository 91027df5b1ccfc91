/*
 * Exercises the shop screens and fragments against TestBackend and checks what their lists show
 * after each tap. The static helpers are shared: intent builds explicit intents, host puts a
 * fragment into a BlankActivity, names turns an adapter's data into the strings compared, pick
 * taps an option in the latest dialog, and tapRow lays out a RecyclerView and clicks a row.
 * ShopVisitTest imports intent and names as well. Most checks read the next started activity from
 * the Robolectric shadow instead of opening it, so a tap is judged only by the intent it produces.
 */
package com.galrimex.autocode.view.shop;

import static com.galrimex.autocode.AccountSupport.open;
import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.AccountSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.bean.ServiceComment;
import com.galrimex.autocode.bean.ServiceCommodity;
import com.galrimex.autocode.bean.ServiceData;
import com.galrimex.autocode.view.BlankActivity;
import com.galrimex.autocode.view.CarStickerDetailActivity;
import com.galrimex.autocode.view.ChooseShopActivity;
import com.galrimex.autocode.view.FixShopActivity;
import com.galrimex.autocode.view.InsuranceActivity;
import com.galrimex.autocode.view.ReservationActivity;
import com.galrimex.autocode.view.ShopActivity;
import com.galrimex.autocode.view.ShopInfoActivity;
import com.galrimex.autocode.view.ShopInfoDetailActivity;
import com.galrimex.autocode.view.ServiceProductActivity;
import com.galrimex.autocode.view.ServiceSearchActivity;
import com.galrimex.autocode.view.ShopDetailActivity;
import com.galrimex.autocode.view.ShopServiceActivity;
import com.galrimex.autocode.view.store.StoreInfoActivity;
import com.galrimex.autocode.view.fragment.FixShopFragment;
import com.galrimex.autocode.view.fragment.ServiceFragment;
import com.galrimex.autocode.view.fragment.ServiceListFragment;
import com.galrimex.autocode.view.fragment.ShopCommentFragment;
import com.galrimex.autocode.view.merchant.CommodityDetailActivity;
import com.galrimex.autocode.view.merchant.MerchantCommentDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The old shop screens: the service tab and the shop lists it opens, the shop picker, the shop
 * kinds' tabs, a service's goods and a shop's comments, each listing what the stand-in holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopListsTest {
    /**
     * Every screen here loads from the backend, so it is started once before the class runs.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Builds an explicit intent for the given screen class; callers add the p-extras each screen
     * reads.
     */
    public static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Hosts a fragment in a plain screen started with these extras. */
    public static BlankActivity host(Fragment fragment, Intent intent) throws InterruptedException {
        // The host starts with the caller's intent, so a fragment that reads its activity's
        // extras, as the comment tab reads p1 below, sees them.
        BlankActivity host = open(BlankActivity.class, intent);
        // commitNow attaches the fragment synchronously, so its views exist when host returns;
        // settle then lets the fragment's backend request finish.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return host;
    }

    /**
     * Works only on BaseQuickAdapter lists and maps each item to the text the tests compare: a
     * merchant's name, a goods name, or otherwise a comment's detail. Any other item type fails
     * the cast to ServiceComment.
     */
    public static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (item instanceof Merchant) names.add(((Merchant) item).merchantName);
            else if (item instanceof ServiceCommodity) names.add(((ServiceCommodity) item).getCommodityName());
            else names.add(((ServiceComment) item).comDetail);
        }
        return names;
    }

    /**
     * Searches the latest dialog's window for views with this text and taps the first match;
     * get(0) throws if no option has that text.
     */
    public static void pick(String text) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Waits for the reload that the choice starts.
        settle();
    }

    public static void tapRow(RecyclerView list, int row) {
        // Measuring the list and laying it out at 1080 by 1920 makes it bind rows; without this,
        // findViewHolderForAdapterPosition returns null and the click throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void serviceTabListsItsToolsAndOpensTheShopScreens() throws Exception {
        // ServiceFragment needs an activity, so it is hosted in a bare screen.
        BlankActivity host = host(new ServiceFragment(), intent(BlankActivity.class));
        RecyclerView tools = host.findViewById(R.id.common_recycler);
        assertEquals(3, tools.getAdapter().getItemCount()); // the valid toolbars of the stand-in
        // Each tool button is judged only by the activity it starts; the wash button starts
        // ShopActivity with p0 of 2.
        click(host.findViewById(R.id.shop_fix));
        assertEquals(FixShopActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(host.findViewById(R.id.shop_wash));
        Intent shops = shadowOf(host).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shops.getComponent().getClassName());
        assertEquals(2, shops.getIntExtra("p0", 0));
        click(host.findViewById(R.id.shop_insurance));
        assertEquals(InsuranceActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The school button starts nothing and only toasts that it is not open yet.
        click(host.findViewById(R.id.shop_school));
        assertEquals("暂未开通，敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fixShopTabsSwitchBetweenTheShopTypesAndSearchNeedsText() throws Exception {
        FixShopActivity fix = open(FixShopActivity.class, intent(FixShopActivity.class));
        ViewPager pager = fix.findViewById(R.id.viewPager);
        // The pager has two tabs, the first titled 汽修店.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("汽修店", pager.getAdapter().getPageTitle(0));
        // Page 0's fragment is taken from the fragment manager; the first assertion's message
        // prints the names if one is missing.
        List<String> repair = names(((FixShopFragment) fix.getSupportFragmentManager().getFragments().get(0)).getRecyclerView());
        assertTrue(repair.toString(), repair.containsAll(List.of("河西汽修厂", "精洗美容工坊", "东丽轮胎快修")));
        // The specialist shop stays off the first tab.
        assertTrue(!repair.contains("南开变速箱专修"));

        // Selecting the tab by its title moves the pager to page 1, whose fragment lists only the
        // specialist shop and also shows it in its shop_name header.
        withText(fix.findViewById(R.id.tabLayout), "专修店").performClick();
        settle();
        assertEquals(1, pager.getCurrentItem());
        FixShopFragment special = (FixShopFragment) fix.getSupportFragmentManager().getFragments().get(1);
        assertEquals(List.of("南开变速箱专修"), names(special.getRecyclerView()));
        assertEquals("南开变速箱专修", ((TextView) special.getView().findViewById(R.id.shop_name)).getText().toString());

        View search = fix.findViewById(R.id.search);
        // Pressing Enter on the search box while it is empty toasts that the search text can't be
        // empty.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopListSortsAndFiltersByDistrictAndFeaturesItsFirstShop() throws Exception {
        // p0 of 2 is the value the wash button sends, and the list starts with three shops.
        ShopActivity shops = open(ShopActivity.class, intent(ShopActivity.class).putExtra("p0", 2));
        RecyclerView list = shops.findViewById(R.id.common_recycler);
        assertEquals(3, names(list).size());
        // Sorting by rating puts 河西汽修厂 first, and the featured header follows the list's first
        // row.
        click(shops.findViewById(R.id.shop_sort));
        pick("评分排序");
        assertEquals("河西汽修厂", names(list).get(0));
        assertEquals("河西汽修厂", ((TextView) shops.findViewById(R.id.shop_name)).getText().toString());
        // The district filter leaves one shop, which the header then shows; tapping the header
        // starts ShopInfoActivity with p1 of 2.
        click(shops.findViewById(R.id.shop_place));
        pick("南开区");
        assertEquals(List.of("精洗美容工坊"), names(list));
        assertEquals("精洗美容工坊", ((TextView) shops.findViewById(R.id.shop_name)).getText().toString());
        click(shops.findViewById(R.id.recommend_layout));
        Intent info = shadowOf(shops).getNextStartedActivity();
        assertEquals(ShopInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(2, info.getIntExtra("p1", 0));
    }

    @Test
    public void choosingAShopListsTheShopsThenOpensTheStickerOrder() throws Exception {
        ChooseShopActivity choose = open(ChooseShopActivity.class, intent(ChooseShopActivity.class));
        assertEquals(9, names(choose.getRecyclerView()).size()); // every merchant of the stand-in
        // The sort label takes the text of the picked option.
        click(choose.findViewById(R.id.shop_sort));
        pick("评分排序");
        assertEquals("评分排序", ((TextView) choose.findViewById(R.id.shop_sort)).getText().toString());
        // No row is tapped before operate_button, and the next screen still starts, with p0 of 4.
        click(choose.findViewById(R.id.operate_button));
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(CarStickerDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("p0", 0));
    }

    @Test
    public void shopKindTabsOpenOnTheGivenKindAndSwitch() throws Exception {
        // p0 chooses the starting page: page 3 of the five tabs.
        ShopInfoDetailActivity detail = open(ShopInfoDetailActivity.class, intent(ShopInfoDetailActivity.class).putExtra("p0", 3));
        ViewPager pager = detail.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
        // Tapping the tab titled 维修 moves to page 1; instantiateItem returns that page's fragment,
        // whose header shows the repair shop.
        withText(detail.findViewById(R.id.tabLayout), "维修").performClick();
        settle();
        assertEquals(1, pager.getCurrentItem());
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        assertEquals("天天维修店", ((TextView) page.findViewById(R.id.shop_name)).getText().toString());
    }

    @Test
    public void serviceListShowsTheGoodsOfItsServiceAndOpensOne() throws Exception {
        // Only these three fields are set on the service that newInstance receives, and the goods
        // the fragment lists then include 小保养套餐.
        ServiceData service = new ServiceData();
        service.merchantId = 3;
        service.serviceId = 31;
        service.serviceName = "保养";
        ServiceListFragment fragment = ServiceListFragment.newInstance(service);
        BlankActivity host = host(fragment, intent(BlankActivity.class));
        List<String> goods = names(fragment.getRecyclerView());
        assertTrue(goods.toString(), goods.contains("小保养套餐"));
        // The row is found by its name rather than a fixed position, so the list's order does not
        // matter; the tap starts the goods detail with p0 of 301.
        tapRow(fragment.getRecyclerView(), goods.indexOf("小保养套餐"));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CommodityDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(301, next.getIntExtra("p0", 0));
    }

    @Test
    public void shopCommentsShowTheCommentsOfTheShopInTheServicePageAndTheTab() throws Exception {
        // Opened with p0 of 7 and p1 of 3, the screen shows the service's name and, in its list, a
        // comment on the shop.
        ShopServiceActivity service = open(ShopServiceActivity.class, intent(ShopServiceActivity.class).putExtra("p0", 7).putExtra("p1", 3));
        assertEquals("普通洗车(轿车)", ((TextView) service.findViewById(R.id.service_name)).getText().toString());
        assertTrue(names(service.getRecyclerView()).contains("保养很快，师傅很专业"));
        // The booking button starts ReservationActivity.
        click(service.findViewById(R.id.operate_button));
        assertEquals(ReservationActivity.class.getName(), shadowOf(service).getNextStartedActivity().getComponent().getClassName());

        // Hosted with p1 of 4, the comment tab lists nothing; that host is finished before a
        // second tab is hosted with p1 of 3.
        ShopCommentFragment tab = new ShopCommentFragment();
        BlankActivity host = host(tab, intent(BlankActivity.class).putExtra("p1", 4));
        assertEquals(List.of(), names(tab.getRecyclerView()));
        host.finish();
        ShopCommentFragment other = new ShopCommentFragment();
        BlankActivity shop3 = host(other, intent(BlankActivity.class).putExtra("p1", 3));
        List<String> comments = names(other.getRecyclerView());
        // Tapping the comment found by its text starts the comment detail with p0 of 1.
        tapRow(other.getRecyclerView(), comments.indexOf("保养很快，师傅很专业"));
        Intent next = shadowOf(shop3).getNextStartedActivity();
        assertEquals(MerchantCommentDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("p0", 0));
    }

    @Test
    public void serviceSearchFindsShopsOfItsTypeAndKeepsTheOpenedOnesAsHistory() throws Exception {
        // Opened with p0 of 2 and p1 of 0; the history row stays hidden while nothing has been
        // opened.
        ServiceSearchActivity search = open(ServiceSearchActivity.class, intent(ServiceSearchActivity.class).putExtra("p0", 2).putExtra("p1", 0));
        RecyclerView rows = search.findViewById(R.id.common_recycler);
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_history).getVisibility()); // no history yet
        ((EditText) search.findViewById(R.id.det_search)).setText("汽修");
        // Typing runs the search without a key press; settle waits for its result, a single shop.
        settle();
        assertEquals(1, rows.getAdapter().getItemCount());
        // Opening the result starts StoreInfoActivity with p1 of 3 and records that shop as
        // history.
        tapRow(rows, 0);
        Intent store = shadowOf(search).getNextStartedActivity();
        assertEquals(StoreInfoActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(3, store.getIntExtra("p1", 0));
        ((EditText) search.findViewById(R.id.det_search)).setText("");
        // Once the text is cleared, the history row shows and the list again holds one row.
        settle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_search_history).getVisibility());
        assertEquals(1, rows.getAdapter().getItemCount());
        Thread.sleep(600); // the screen takes one click per half second
        // Cleaning leaves the list empty.
        click(search.findViewById(R.id.tv_clean));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void serviceProductBooksThroughTheReservationPageAndTheShopPageShowsItsTitle() throws Exception {
        // Opened without extras, the product screen's booking button starts ReservationActivity,
        // and the shop detail screen shows its fixed title.
        ServiceProductActivity product = open(ServiceProductActivity.class, intent(ServiceProductActivity.class));
        click(product.findViewById(R.id.operate_button));
        assertEquals(ReservationActivity.class.getName(), shadowOf(product).getNextStartedActivity().getComponent().getClassName());
        ShopDetailActivity shop = open(ShopDetailActivity.class, intent(ShopDetailActivity.class));
        assertEquals("店铺详情", ((TextView) shop.findViewById(R.id.actionbar_title)).getText().toString());
    }
}
