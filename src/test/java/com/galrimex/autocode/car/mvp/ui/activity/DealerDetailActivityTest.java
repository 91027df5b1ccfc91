/*
 * Covers the dealer page and the store picker. The first test opens dealer 1 and reads the fan
 * count from its label. It then lists the goods of both ViewPager tabs, follows a goods row to
 * StoreDetailActivity and toggles the favorite twice. The second opens DealerListBySeriesActivity
 * for series 12 and checks the tapped dealer comes back as the result. The third chains
 * BuyCarOrderActivity, the store list and CarModelListActivity, handing each result back one hop
 * at a time with receiveResult.
 */
package com.galrimex.autocode.car.mvp.ui.activity;

import com.galrimex.autocode.AccountSupport;

import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galrimex.autocode.car.R;
import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity;
import com.galrimex.autocode.car.mvp.model.entity.DealerItem;
import com.galrimex.autocode.car.mvp.ui.fragment.DealerGoodsFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The dealer page (/car/dealerDetail): the dealer from the stand-in, its goods and its offers in
 * the two tabs, and the favorite that adds and removes a fan.
 */
@RunWith(RobolectricTestRunner.class)
public class DealerDetailActivityTest {
    /**
     * Starts the backend once for the class; BuyTestSupport.start then runs before each test.
     */
    @BeforeClass
    public static void backend() throws Exception {
        com.galrimex.autocode.TestBackend.start();
    }

    @Before
    public void startBackend() throws Exception {
        BuyTestSupport.start();
    }

    /**
     * Turns the pager to the tab for the type, where type 1 is page 0, and settles. It then
     * collects goods ids from every DealerGoodsFragment whose order_type argument equals the type.
     * Fragments of other tabs are skipped, and a type with no fragment gives an empty list.
     */
    private static List<String> goods(DealerDetailActivity activity, int type) throws InterruptedException {
        ((ViewPager) activity.findViewById(R.id.mViewPager)).setCurrentItem(type - 1);
        settle();
        List<String> ids = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DealerGoodsFragment && f.getArguments().getInt("order_type") == type) {
                // Keeps the adapter's order, so callers can compare against an ordered list.
                for (CarGoodsEntity g : ((DealerGoodsFragment) f).getMAdapter().getData()) ids.add(g.getICarGoodsId());
            }
        }
        return ids;
    }

    @Test
    public void dealerPageShowsDealerGoodsOffersAndFavorite() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealerDetailActivity.class).putExtra("dealer_id", "1");
        DealerDetailActivity activity = Robolectric.buildActivity(DealerDetailActivity.class, intent).setup().visible().get();
        settle();
        assertEquals("港区平行进口车城", ((TextView) activity.findViewById(R.id.mTvDealerName)).getText().toString());
        TextView fans = activity.findViewById(R.id.mTvFavoriteNum);
        String before = fans.getText().toString();
        // Parses the text after the full-width colon, so a label ending in 12 gives 12. Without
        // that colon, indexOf returns -1 and the whole text is parsed, which throws
        // NumberFormatException.
        int count = Integer.parseInt(before.substring(before.indexOf('：') + 1));

        // Tab 1 holds three goods; tab 2 holds exactly 1001 then 1002, in that order.
        List<String> onSale = goods(activity, 1);
        assertEquals(3, onSale.size());
        assertEquals(java.util.Arrays.asList("1001", "1002"), goods(activity, 2));
        // a goods row opens its detail
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Taps position 1 of the order_type 2 tab. By the list above that is goods 1002, the
            // id the detail intent must carry.
            if (f instanceof DealerGoodsFragment && f.getArguments().getInt("order_type") == 2) {
                ((DealerGoodsFragment) f).getMAdapter().getOnItemClickListener().onItemClick(((DealerGoodsFragment) f).getMAdapter(), null, 1);
            }
        }
        settle();
        // The start is taken from the application's shadow rather than the dealer activity's.
        Intent goodsIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), goodsIntent.getComponent().getClassName());
        assertEquals("1002", goodsIntent.getStringExtra("car_goods_id"));

        // The first favorite click adds one fan and the second restores the saved count. The label
        // must be rebuilt from the new number each time.
        activity.findViewById(R.id.mBtFavorite).performClick();
        settle();
        assertEquals("粉丝数：" + (count + 1), fans.getText().toString());
        activity.findViewById(R.id.mBtFavorite).performClick();
        settle();
        assertEquals("粉丝数：" + count, fans.getText().toString());
    }

    @Test
    public void storeListOffersTheDealersSellingTheSeriesAndReturnsThePick() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealerListBySeriesActivity.class).putExtra("car_series_id", "12");
        DealerListBySeriesActivity list = Robolectric.buildActivity(DealerListBySeriesActivity.class, intent).setup().visible().get();
        settle();
        // Only one dealer sells series 12.
        assertEquals(1, list.getMAdapter().getData().size());
        assertEquals("城南名车汇", list.getMAdapter().getData().get(0).getDealerName());
        // The result is read with no settle, so the tap must set it synchronously.
        list.getMAdapter().getOnItemClickListener().onItemClick(list.getMAdapter(), null, 0);
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(list).getResultCode());
        // The pick comes back as a DealerItem parcelled under data_dealer, carrying the listed
        // dealer's id 2.
        DealerItem picked = org.robolectric.Shadows.shadowOf(list).getResultIntent().getParcelableExtra("data_dealer");
        assertEquals("2", picked.getDealerId());
    }

    @Test
    public void pickingACarGoesThroughAStoreAndItsGoodsBackToTheOrderForm() throws Exception {
        Intent formIntent = new Intent(RuntimeEnvironment.getApplication(), BuyCarOrderActivity.class).putExtra("car_series_id", "12");
        BuyCarOrderActivity form = Robolectric.buildActivity(BuyCarOrderActivity.class, formIntent).setup().visible().get();
        settle();
        // Choosing goods starts the store list for a result rather than a goods list.
        form.findViewById(R.id.mBtChooseGoods).performClick();
        settle();
        ShadowActivity.IntentForResult toStores = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(201, toStores.requestCode);
        assertEquals(DealerListBySeriesActivity.class.getName(), toStores.intent.getComponent().getClassName());

        DealerListBySeriesActivity stores = Robolectric.buildActivity(DealerListBySeriesActivity.class, toStores.intent).setup().visible().get();
        settle();
        // Tapping a store does not return at once. It starts CarModelListActivity for a result
        // with the same code 201, passing the dealer id 2 and the integer extra key_car_list set
        // to 5.
        stores.getMAdapter().getOnItemClickListener().onItemClick(stores.getMAdapter(), null, 0);
        settle();
        ShadowActivity.IntentForResult toGoods = shadowOf(stores).getNextStartedActivityForResult();
        assertEquals(201, toGoods.requestCode);
        assertEquals(5, toGoods.intent.getIntExtra("key_car_list", 0));
        assertEquals("2", toGoods.intent.getStringExtra("car_dealer_id"));

        // The goods screen is built from the store list's intent, so it lists dealer 2's goods.
        CarModelListActivity goods = Robolectric.buildActivity(CarModelListActivity.class, toGoods.intent).setup().visible().get();
        settle();
        // The first of those goods is 1004, and tapping it sets the goods screen's result intent.
        assertEquals("1004", goods.getMAdapter().getData().get(0).getICarGoodsId());
        goods.getMAdapter().getOnItemClickListener().onItemClick(goods.getMAdapter(), null, 0);
        // the store list relays the pick and closes; the form shows the store and the goods
        shadowOf(stores).receiveResult(toGoods.intent, Activity.RESULT_OK, shadowOf(goods).getResultIntent());
        // Given the goods screen's result with RESULT_OK, the store list must pass it on and
        // finish.
        assertTrue(stores.isFinishing());
        // The form receives whatever code and intent the store list set. It then shows the dealer
        // name, holds goods 1004 and hides the choose-goods prompt.
        shadowOf(form).receiveResult(toStores.intent, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        assertEquals("城南名车汇", ((TextView) form.findViewById(R.id.mDealerName)).getText().toString());
        assertEquals("1004", form.getGoods().getICarGoodsId());
        assertEquals(View.GONE, form.findViewById(R.id.mTvChooseGoods).getVisibility());
    }
}
