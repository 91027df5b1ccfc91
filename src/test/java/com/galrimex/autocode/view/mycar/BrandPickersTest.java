/*
 * Drives the car picker flow under Robolectric against the backend that startBackend launches once
 * for the class. The brand list is opened with page type 3; a brand row shows a series dialog, and
 * a series pick starts the model list. A model tap then posts a ModelInfo on RxBus and finishes
 * both screens. The district tests open BuyCarGetAreaActivity for a city and listen on "get_area",
 * once for a tapped row and once for the address of a fix injected through
 * LocationClient.setTestLocation. Each click or load that waits on the backend is followed by
 * settle() before views are read.
 */
package com.galrimex.autocode.view.mycar;

import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.view.mycar.MyCarTest.clickRow;
import static com.galrimex.autocode.view.mycar.MyCarTest.rowsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.bean.AudiInfo;
import com.galrimex.autocode.bean.ModelInfo;
import com.galrimex.autocode.view.BuyCarGetAreaActivity;
import com.galrimex.autocode.view.CarBrandActivity;
import com.galrimex.autocode.view.CarBrandModelActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import xyz.belvador.airship.rxjava.RxBusManage;

/**
 * The model picker (page type 3, as the diary and complaint forms open it): brand, series, the
 * series' models with their prices from the stand-in, and the chosen model answered on RxBus
 * "ModelChoose" while the brand list closes; the district picker answers on "get_area" with a
 * picked district or, located again, its fix's address.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandPickersTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once before any test; every test here reads lists served by this backend.
        TestBackend.start();
    }

    /**
     * The series picker is reached through the latest shown dialog's window, because its list is
     * looked up by type rather than by id.
     */
    private static ListView dialogList() {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Depth-first, pre-order search: a ListView returns itself, a ViewGroup tries its children in
     * index order and returns the first hit, and any other view or an empty subtree yields null.
     */
    private static ListView find(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void modelPickAnswersTheAskerAndClosesTheBrandList() throws Exception {
        // Page type 3 is the mode in which a picked model is answered on RxBus; with page type 1,
        // as in BrandSearchTest, a model tap opens the stores instead.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CarBrandActivity.class).putExtra("p0", 3);
        CarBrandActivity brands = Robolectric.buildActivity(CarBrandActivity.class, open).setup().visible().get();
        settle();
        // Brand row 1 opens the series dialog; settle lets its series arrive before the dialog is
        // read.
        clickRow(brands.findViewById(R.id.common_recycler), 1);
        settle();
        ListView series = dialogList();
        assertEquals(2, series.getAdapter().getCount());
        assertEquals("奔驰GLE", series.getAdapter().getItem(0));
        // performItemClick needs a row view, so the adapter builds one for position 0 and the
        // list's item listener receives it as it would a real tap.
        series.performItemClick(series.getAdapter().getView(0, null, series), 0, 0);

        // The started intent is replayed into a new activity by hand; it carries page type 3 in
        // "p0" and the chosen AudiInfo, id 11, in "p1".
        Intent models = shadowOf(brands).getNextStartedActivity();
        assertEquals(CarBrandModelActivity.class.getName(), models.getComponent().getClassName());
        assertEquals(3, models.getIntExtra("p0", 0));
        assertEquals(11, ((AudiInfo) models.getSerializableExtra("p1")).audiId);
        CarBrandModelActivity modelList = Robolectric.buildActivity(CarBrandModelActivity.class, models).setup().visible().get();
        settle();
        String rows = rowsText(modelList.findViewById(R.id.common_recycler));
        // rowsText ends each field with "|", so "name|" matches a whole field; the first argument
        // prints the actual rows on failure.
        assertTrue(rows, rows.contains("GLE 450 4MATIC 豪华型|") && rows.contains("79.80万|") && rows.contains("70.90万|"));

        // The listener is registered only now, so it sees just the answer to the tap below.
        List<Object> answers = new ArrayList<>();
        RxBusManage asker = new RxBusManage();
        asker.on("ModelChoose", answers::add);
        clickRow(modelList.findViewById(R.id.common_recycler), 0);
        settle();
        // Detaching after settle keeps later posts on the same key from reaching this list.
        asker.clear();
        assertEquals(1, answers.size());
        assertEquals(111, ((ModelInfo) answers.get(0)).modelId);
        assertEquals(1, ((ModelInfo) answers.get(0)).producerId);
        // Both the model list and the brand list under it finish, which returns the user to the
        // screen that asked.
        assertTrue(modelList.isFinishing());
        assertTrue(brands.isFinishing());
    }

    @Test
    public void districtPickerListsTheStandInsAreasAndAnswersThePick() throws Exception {
        // "p0" is the city whose districts are listed.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyCarGetAreaActivity.class).putExtra("p0", "天津市");
        BuyCarGetAreaActivity areas = Robolectric.buildActivity(BuyCarGetAreaActivity.class, open).setup().visible().get();
        settle();
        String rows = rowsText(areas.findViewById(R.id.common_recycler));
        assertTrue(rows, rows.contains("南开区"));
        List<Object> answers = new ArrayList<>();
        RxBusManage asker = new RxBusManage();
        asker.on("get_area", answers::add);
        clickRow(areas.findViewById(R.id.common_recycler), 1);
        settle();
        asker.clear();
        // The last post is taken, so an earlier answer on "get_area" cannot make this check pass
        // or fail.
        assertEquals("南开区", answers.get(answers.size() - 1));
        assertTrue(areas.isFinishing());
    }

    @Test
    public void districtPickerLocatesAgainAndUsesTheFix() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted up front so the activity's location request goes
        // ahead without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        BDLocation fix = new BDLocation();
        fix.setLocType(BDLocation.TypeNetWorkLocation);
        fix.setAddr(new Address.Builder().city("天津市").district("南开区").address("天津市南开区卫津路").build());
        // Every location request now receives this network fix with a full address.
        LocationClient.setTestLocation(fix);
        try {
            Intent open = new Intent(app, BuyCarGetAreaActivity.class).putExtra("p0", "天津市");
            BuyCarGetAreaActivity areas = Robolectric.buildActivity(BuyCarGetAreaActivity.class, open).setup().visible().get();
            settle();
            TextView address = areas.findViewById(R.id.tv_addr);
            TextView locate = areas.findViewById(R.id.tv_refresh_addr);
            assertEquals("天津市南开区卫津路", address.getText().toString());
            // Once a fix has arrived, the refresh control reads "使用", and a tap sends the shown
            // address instead of locating again.
            assertEquals("使用", locate.getText().toString());

            List<Object> answers = new ArrayList<>();
            RxBusManage asker = new RxBusManage();
            asker.on("get_area", answers::add);
            click(locate);
            settle();
            asker.clear();
            assertEquals("天津市南开区卫津路", answers.get(answers.size() - 1));
            assertTrue(areas.isFinishing());
        } finally {
            // Cleared in finally so no later test receives this fix, even when an assertion above
            // fails.
            LocationClient.setTestLocation(null);
        }
    }
}
