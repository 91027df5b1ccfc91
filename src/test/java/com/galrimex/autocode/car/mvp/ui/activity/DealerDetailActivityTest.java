package com.galrimex.autocode.car.mvp.ui.activity;

import static com.galrimex.autocode.car.mvp.ui.activity.BuyTestSupport.settle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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

/**
 * The dealer page (/car/dealerDetail): the dealer from the stand-in, its goods and its offers in
 * the two tabs, and the favorite that adds and removes a fan.
 */
@RunWith(RobolectricTestRunner.class)
public class DealerDetailActivityTest {
    @BeforeClass
    public static void backend() throws Exception {
        com.galrimex.autocode.TestBackend.start();
    }

    @Before
    public void startBackend() throws Exception {
        BuyTestSupport.start();
    }

    private static List<String> goods(DealerDetailActivity activity, int type) throws InterruptedException {
        ((ViewPager) activity.findViewById(R.id.mViewPager)).setCurrentItem(type - 1);
        settle();
        List<String> ids = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DealerGoodsFragment && f.getArguments().getInt("order_type") == type) {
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
        int count = Integer.parseInt(before.substring(before.indexOf('：') + 1));

        List<String> onSale = goods(activity, 1);
        assertEquals(3, onSale.size());
        assertEquals(java.util.Arrays.asList("1001", "1002"), goods(activity, 2));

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
        assertEquals(1, list.getMAdapter().getData().size());
        assertEquals("城南名车汇", list.getMAdapter().getData().get(0).getDealerName());
        list.getMAdapter().getOnItemClickListener().onItemClick(list.getMAdapter(), null, 0);
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(list).getResultCode());
        DealerItem picked = org.robolectric.Shadows.shadowOf(list).getResultIntent().getParcelableExtra("data_dealer");
        assertEquals("2", picked.getDealerId());
    }
}
