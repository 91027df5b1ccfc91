/*
 * Drives choosing a car by conditions under Robolectric. The test opens the condition tab by its
 * label and reads the series count. It then taps one condition row found by its text and checks
 * that the count drops. Finally it follows the count view's intent into CarSeriesListActivity,
 * built from that same intent. TestBackend starts once per class and the app starts before each
 * test. settle() runs after every action and before the assertions on its outcome.
 */
package com.galrimex.autocode.car.mvp.ui.activity;

import com.galrimex.autocode.AccountSupport;

import static com.galrimex.autocode.car.mvp.ui.activity.CarTestSupport.adapter;
import static com.galrimex.autocode.car.mvp.ui.activity.CarTestSupport.clickText;
import static com.galrimex.autocode.car.mvp.ui.activity.CarTestSupport.nextStarted;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.car.mvp.ui.activity.CarTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.car.R;
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity;
import com.galrimex.autocode.car.mvp.model.entity.ChooseByConditionChoose;
import com.galrimex.autocode.car.mvp.model.entity.ConditionFilterReq;
import com.galrimex.autocode.car.mvp.ui.fragment.ChooseCarByConditionFragment;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Choosing a car by conditions: the conditions come from the stand-in, each tap recounts the
 * series that meet the choices (the fuel choice included), and the count button opens the series
 * list with the same choices.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseCarActivityTest {
    /**
     * Runs once for the whole class, before any activity is built.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Runs before each test, so every test starts from a fresh app start.
     */
    @org.junit.Before
    public void startApp() {
        com.galrimex.autocode.AccountSupport.startApp();
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void conditionTabCountsTheSeriesAndOpensTheirListWithTheFuelChoice() throws Exception {
        ChooseCarActivity activity = Robolectric.buildActivity(ChooseCarActivity.class).setup().visible().get();
        settle();
        // The label is matched through clickText, so the test depends on the tab showing exactly
        // this text.
        assertTrue(clickText(activity.getWindow().getDecorView(), "按条件"));
        settle();
        Fragment condition = null;
        // Keeps the last ChooseCarByConditionFragment found. If none is attached, condition stays
        // null and getView below throws.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChooseCarByConditionFragment) condition = f;
        }
        TextView count = condition.getView().findViewById(R.id.mTvSeriesCount);
        // With no choice made, four series are counted. The same TextView is read again after the
        // tap, so the count must be updated in place.
        assertEquals("共有4款车系", count.getText().toString());

        BaseQuickAdapter conditions = adapter(condition.getView(), R.id.mRecyclerView);
        int hybrid = -1;
        // Finds the row by the choice's text, not by its position, and the instanceof check skips
        // rows of other types. If nothing matches, hybrid stays -1 and that -1 is passed to the
        // listener.
        for (int i = 0; i < conditions.getData().size(); i++) {
            Object item = conditions.getData().get(i);
            if (item instanceof ChooseByConditionChoose && "油电混合".equals(((ChooseByConditionChoose) item).getChoose())) hybrid = i;
        }
        // The tap goes straight to the adapter's listener. The count then drops from four to one.
        tapRow(conditions, hybrid);
        settle();
        assertEquals("共有1款车系", count.getText().toString());

        // The count view itself is what opens the series list.
        count.performClick();
        settle();
        Intent list = nextStarted();
        assertEquals(CarSeriesListActivity.class.getName(), list.getComponent().getClassName());
        // The filter comes back as a Parcelable under data_condition_filter, and its energy list
        // must hold only the single value "2".
        ConditionFilterReq req = list.getParcelableExtra("data_condition_filter");
        assertEquals(Collections.singletonList("2"), req.getEnergyList());

        // Building the list activity from the captured intent feeds it the same filter. That is
        // why it lists exactly one series, matching the count of one.
        CarSeriesListActivity series = Robolectric.buildActivity(CarSeriesListActivity.class, list).setup().visible().get();
        settle();
        BaseQuickAdapter found = adapter(series.getWindow().getDecorView(), R.id.mRecyclerView);
        assertEquals(1, found.getData().size());
        assertEquals("丰田埃尔法", ((CarSeriesEntity) found.getData().get(0)).getAudiName());
    }
}
