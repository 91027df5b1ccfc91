/*
 * Tests the entry points into choosing a car, starting the app before each test. Each tap is
 * followed by started(), which settles the main thread and then takes the next recorded activity
 * intent, so every assertion sees only what that tap launched. Fragments are found by type in the
 * activity's support fragment manager.
 */
package com.galrimex.autocode.car.mvp.ui.activity;

import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.car.mvp.ui.activity.CarTestSupport.adapter;
import static com.galrimex.autocode.car.mvp.ui.activity.CarTestSupport.nextStarted;
import static com.galrimex.autocode.car.mvp.ui.activity.CarTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.car.R;
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity;
import com.galrimex.autocode.car.mvp.ui.fragment.CarHomeFragment;
import com.galrimex.autocode.car.mvp.ui.fragment.ChooseCarByBrandFragment;
import com.galrimex.autocode.view.MainActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The ways into choosing a car: the car tab of the main screen (hot series, the search box with
 * its blank check, the brand tile) and the brand tab of the choosing screen (brands with their
 * series, the header's hot brands, hot series and special-custom tiles, the search icon).
 */
@RunWith(RobolectricTestRunner.class)
public class CarChoosingEntriesTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void startApp() {
        AccountSupport.startApp();
    }

    /**
     * Settling first lets any request triggered by the tap return and start its screen before the
     * intent is read.
     */
    private static Intent started() throws InterruptedException {
        settle();
        return nextStarted();
    }

    /**
     * The first fragment of the given type is returned, and an AssertionError names the type when
     * none is attached.
     */
    private static <T extends Fragment> T fragment(android.support.v4.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void enter(EditText box) {
        // Only the down event of Enter is sent, so the search box must act on key down.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void carTabShowsHotSeriesAndLeadsToSeriesSearchAndBrands() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        AccountSupport.click(main.findViewById(com.galrimex.autocode.R.id.main_service));
        settle();
        // Draining every intent started while the main screen loaded means later calls return only
        // what the taps started.
        while (nextStarted() != null) {
            // what the main screen started on its own
        }
        View home = fragment(main, CarHomeFragment.class).getView();
        RecyclerView groupBuy = home.findViewById(R.id.mGroupBuyRecyclerView);
        // findViewByPosition returns only bound rows; visible() and settling leave row 0 laid out.
        TextView discount = groupBuy.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_discount);
        assertEquals(View.VISIBLE, discount.getVisibility());
        assertEquals("8.9折", discount.getText().toString());
        BaseQuickAdapter hot = adapter(home, R.id.mHotSaleRecyclerView);
        assertEquals(3, hot.getData().size());
        tapRow(hot, 1);
        Intent series = started();
        assertEquals(CarSeriesActivity.class.getName(), series.getComponent().getClassName());
        // The tapped row's audiId must travel as the car_series_id extra.
        assertEquals(((CarSeriesEntity) hot.getData().get(1)).getAudiId(), series.getStringExtra("car_series_id"));

        EditText search = home.findViewById(R.id.mEtSearch);
        // A box holding only spaces counts as empty, so the toast appears and no screen starts.
        search.setText("  ");
        enter(search);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        search.setText("揽胜");
        enter(search);
        Intent found = started();
        assertEquals(CarModelListActivity.class.getName(), found.getComponent().getClassName());
        // A search passes the int 7 under key_car_list together with the typed name, then clears
        // the box.
        assertEquals(7, found.getIntExtra("key_car_list", -1));
        assertEquals("揽胜", found.getStringExtra("car_series_name"));
        assertEquals("", search.getText().toString());

        home.findViewById(R.id.mPPXC).performClick();
        assertEquals(ChooseCarActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void brandTabListsBrandsWithSeriesAndItsHeaderLeadsOn() throws Exception {
        ChooseCarActivity activity = Robolectric.buildActivity(ChooseCarActivity.class).setup().visible().get();
        settle();
        View brand = fragment(activity, ChooseCarByBrandFragment.class).getView();
        BaseQuickAdapter brands = adapter(brand, R.id.mRecyclerView);
        assertEquals(7, brands.getData().size()); // three brands, each followed by its series
        // The last row is a series, not a brand, which is why its name is read as a
        // CarSeriesEntity.
        int rangeRover = brands.getData().size() - 1;
        assertEquals("揽胜", ((CarSeriesEntity) brands.getData().get(rangeRover)).getAudiName());
        tapRow(brands, rangeRover);
        Intent series = started();
        assertEquals(CarSeriesActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("31", series.getStringExtra("car_series_id"));

        BaseQuickAdapter hotBrands = adapter(brand, R.id.mHotBrandRecyclerView);
        assertEquals(2, hotBrands.getData().size());
        tapRow(hotBrands, 1);
        Intent ofBrand = started();
        assertEquals(CarSeriesListActivity.class.getName(), ofBrand.getComponent().getClassName());
        assertEquals("2", ofBrand.getStringExtra("car_brand_id"));
        brand.findViewById(R.id.mRXCY).performClick();
        // The same key_car_list key carries a string here, whereas the search passes an int.
        assertEquals("hot_series", started().getStringExtra("key_car_list"));
        brand.findViewById(R.id.mTSDZ).performClick();
        assertEquals(SpecialCustomizedActivity.class.getName(), started().getComponent().getClassName());

        ((CommonTitleBar) activity.findViewById(R.id.public_title_bar)).getRightImageButton().performClick();
        // The match is on the class's simple-name suffix, since the activity is not referenced by
        // class here.
        assertTrue(started().getComponent().getClassName().endsWith("GoodsSearchListActivity"));
    }
}
