/*
 * Opens each car list activity with the extras its route would carry and checks the rows the test
 * backend returns into the R.id.mRecyclerView adapter. intent builds an explicit Intent for a
 * screen; open drives it through setup and visible, waits with settle and hands back the adapter.
 * The pick tests go one step further: they tap a row with tapRow and read the result the activity
 * set through its Robolectric shadow, showing which extras carry the choice back to the caller.
 */
package com.galrimex.autocode.car.mvp.ui.activity;

import com.galrimex.autocode.AccountSupport;

import static com.galrimex.autocode.car.mvp.ui.activity.CarTestSupport.adapter;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.car.mvp.ui.activity.CarTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.car.R;
import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity;
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity;
import com.galrimex.autocode.car.mvp.model.entity.ModelEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The car lists reached by route: series of a brand or the hot ones, the models of a series
 * (picked for a result), and the goods lists by type (the platform's own, a search, a dealer's
 * goods of one series picked for a result).
 */
@RunWith(RobolectricTestRunner.class)
public class CarListsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class; every test here reads data the backend serves.
        TestBackend.start();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @SuppressWarnings("rawtypes")
    private static BaseQuickAdapter open(Class<? extends Activity> screen, Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        // The adapter is read only after settle, the same wait the tests use after every action
        // that loads data.
        settle();
        return adapter(activity.getWindow().getDecorView(), R.id.mRecyclerView);
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void seriesListShowsABrandsSeriesOrTheHotOnes() throws Exception {
        // car_brand_id selects one brand; the loop checks that both returned series belong to that
        // brand.
        BaseQuickAdapter ofBrand = open(CarSeriesListActivity.class, intent(CarSeriesListActivity.class).putExtra("car_brand_id", "1"));
        assertEquals(2, ofBrand.getData().size());
        for (Object series : ofBrand.getData()) assertEquals("奔驰", ((CarSeriesEntity) series).getBrandName());

        // Passing "hot_series" in key_car_list instead of a brand id switches the same screen to
        // the hot list, which holds three series and never series 12.
        BaseQuickAdapter hot = open(CarSeriesListActivity.class, intent(CarSeriesListActivity.class).putExtra("key_car_list", "hot_series"));
        assertEquals(3, hot.getData().size());
        for (Object series : hot.getData()) assertNotEquals("12", ((CarSeriesEntity) series).getAudiId());
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void modelChoiceShowsTheSeriesAndReturnsThePickedModel() throws Exception {
        // ChooseModelActivity takes the series id and shows the series name above its models;
        // series 21 has a single model.
        Intent start = intent(ChooseModelActivity.class).putExtra("car_series_id", "21");
        ChooseModelActivity activity = Robolectric.buildActivity(ChooseModelActivity.class, start).setup().visible().get();
        settle();
        assertEquals("丰田埃尔法", ((TextView) activity.findViewById(R.id.mTvSeriesName)).getText().toString());
        BaseQuickAdapter models = adapter(activity.getWindow().getDecorView(), R.id.mRecyclerView);
        assertEquals(1, models.getData().size());
        // Tapping the row ends the pick: the screen sets RESULT_OK with the model as a parcelable
        // under "data_model".
        tapRow(models, 0);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ModelEntity picked = shadow.getResultIntent().getParcelableExtra("data_model");
        assertEquals("埃尔法 3.5L 尊贵版", picked.getModelName());
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void goodsListFollowsItsTypeAndPicksForADealer() throws Exception {
        // key_car_list is an int here, unlike the string on the series screen; type 1 yields a
        // single goods item, 1005.
        BaseQuickAdapter own = open(CarModelListActivity.class, intent(CarModelListActivity.class).putExtra("key_car_list", 1));
        assertEquals(1, own.getData().size());
        assertEquals("1005", ((CarGoodsEntity) own.getData().get(0)).getICarGoodsId());

        // Type 7 searches by the series name given in car_series_name and finds only goods 1003.
        BaseQuickAdapter search = open(CarModelListActivity.class, intent(CarModelListActivity.class)
                .putExtra("key_car_list", 7).putExtra("car_series_name", "揽胜"));
        assertEquals(1, search.getData().size());
        assertEquals("1003", ((CarGoodsEntity) search.getData().get(0)).getICarGoodsId());

        // Type 5 lists one dealer's goods of one series and returns a pick: the dealer id and name
        // come in as extras, and the id goes back out with the tapped goods.
        Intent pick = intent(CarModelListActivity.class).putExtra("key_car_list", 5).putExtra("car_series_id", "11")
                .putExtra("car_dealer_id", "1").putExtra("car_dealer_name", "港区平行进口车城");
        CarModelListActivity activity = Robolectric.buildActivity(CarModelListActivity.class, pick).setup().visible().get();
        settle();
        BaseQuickAdapter goods = adapter(activity.getWindow().getDecorView(), R.id.mRecyclerView);
        assertEquals(2, goods.getData().size());
        tapRow(goods, 0);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("1", result.getStringExtra("car_dealer_id"));
        // Row 0 of the dealer's two goods is 1001, returned under "data_goods" beside the dealer
        // id.
        assertEquals("1001", ((CarGoodsEntity) result.getParcelableExtra("data_goods")).getICarGoodsId());
    }
}
