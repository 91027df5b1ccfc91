/*
 * Exercises the brand list opened with page type 1, through its search screen and its fuel-type
 * filter dialog. Each test gets a fresh, settled CarBrandActivity from brandList. The search test
 * follows started intents from search to model list to store list, replaying each into a new
 * activity. It then empties the keyword to bring back the history and cleans it. The filter test
 * shows BrandConditionDialog four times over the same brand list and reads the text written into
 * condition_content after each confirm or dismissal.
 */
package com.galrimex.autocode.view.mycar;

import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.view.mycar.MyCarTest.clickRow;
import static com.galrimex.autocode.view.mycar.MyCarTest.rowsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.bean.AudiInfo;
import com.galrimex.autocode.view.BrandSearchActivity;
import com.galrimex.autocode.view.CarBrandActivity;
import com.galrimex.autocode.view.CarBrandModelActivity;
import com.galrimex.autocode.view.store.StoreListActivity;
import com.galrimex.autocode.widget.BrandConditionDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The brand list's search: series matching the typed text come from the stand-in, a pick opens its
 * models (a model leads to its stores) and is kept in the history; the fuel-type filter's choice reaches the brand list.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandSearchTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Page type 1 is the browsing mode, in which a model tap leads to its stores.
     */
    private static CarBrandActivity brandList() throws InterruptedException {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CarBrandActivity.class).putExtra("p0", 1);
        CarBrandActivity brands = Robolectric.buildActivity(CarBrandActivity.class, open).setup().visible().get();
        settle();
        return brands;
    }

    @Test
    public void searchListsTheStandInsSeriesAndAPickOpensItsModelsAndStaysInHistory() throws Exception {
        CarBrandActivity brands = brandList();
        ((ViewGroup) brands.findViewById(R.id.actionbar_menu)).getChildAt(0).performClick();
        // The search entry has no id of its own, so it is reached as the first child of the action
        // bar menu; its start is then read from the shadow.
        Intent searchIntent = shadowOf(brands).getNextStartedActivity();
        assertEquals(BrandSearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        BrandSearchActivity search = Robolectric.buildActivity(BrandSearchActivity.class, searchIntent).setup().visible().get();
        settle();
        RecyclerView results = search.findViewById(R.id.common_recycler);
        EditText keyword = search.findViewById(R.id.det_search);

        keyword.setText("GLE");
        // Each keyword change queries the backend, so the list is read only after settle.
        settle();
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("奔驰GLE|", rowsText(results));
        // While a keyword is present the history panel stays hidden.
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_history).getVisibility());
        keyword.setText("奔驰");
        settle();
        // "奔驰" matches two series where "GLE" matched one.
        assertEquals(2, results.getAdapter().getItemCount());

        clickRow(results, 1);
        Intent models = shadowOf(search).getNextStartedActivity();
        assertEquals(CarBrandModelActivity.class.getName(), models.getComponent().getClassName());
        // The page type is forwarded unchanged, and row 1 carries series id 12.
        assertEquals(1, models.getIntExtra("p0", 0));
        AudiInfo picked = (AudiInfo) models.getSerializableExtra("p1");
        assertEquals(12, picked.audiId);
        CarBrandModelActivity modelList = Robolectric.buildActivity(CarBrandModelActivity.class, models).setup().visible().get();
        settle();
        assertTrue(rowsText(modelList.findViewById(R.id.common_recycler)).startsWith("G 500 标准型|"));
        clickRow(modelList.findViewById(R.id.common_recycler), 0);
        // With page type 1 the model tap starts StoreListActivity instead of answering on RxBus;
        // "p0" and "p1" both hold 1 here.
        Intent stores = shadowOf(modelList).getNextStartedActivity();
        assertEquals(StoreListActivity.class.getName(), stores.getComponent().getClassName());
        assertEquals(1, stores.getIntExtra("p0", 0));
        assertEquals(1, stores.getIntExtra("p1", 0));

        keyword.setText("");
        settle();
        // An empty keyword switches the list to the history, which now holds the series picked
        // above.
        assertEquals("奔驰G级|", rowsText(results));
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_search_history).getVisibility());
        click(search.findViewById(R.id.tv_clean));
        // tv_clean empties the history and leaves zero rows.
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void fuelTypeFilterAnswersTheBrandList() throws Exception {
        CarBrandActivity brands = brandList();
        TextView condition = brands.findViewById(R.id.condition_content);

        // Built straight over the brand list with the transparent dialog style, so its answer is
        // written into this activity's condition_content.
        Dialog filter = new BrandConditionDialog(brands, R.style.common_dialog_trans);
        filter.show();
        filter.findViewById(R.id.condition_gas).performClick();
        filter.findViewById(R.id.condition_mix).performClick();
        filter.findViewById(R.id.condition_oil).performClick();
        // condition_oil is tapped twice, and only two entries reach the answer; each entry is
        // followed by "、", the last one included.
        filter.findViewById(R.id.condition_oil).performClick();
        filter.findViewById(R.id.confirm).performClick();
        settle();
        assertEquals("汽油、油电混合、", condition.getText().toString());
        // Confirm also dismisses the dialog.
        assertFalse(filter.isShowing());

        // "all" wins over the other ticks; nothing ticked answers "无"; a tap beside the panel only closes it
        filter = new BrandConditionDialog(brands, R.style.common_dialog_trans);
        filter.show();
        filter.findViewById(R.id.condition_elect).performClick();
        // condition_all is ticked after condition_elect, and the answer is "全部" alone.
        filter.findViewById(R.id.condition_all).performClick();
        filter.findViewById(R.id.confirm).performClick();
        settle();
        assertEquals("全部", condition.getText().toString());
        filter = new BrandConditionDialog(brands, R.style.common_dialog_trans);
        filter.show();
        // Confirm with nothing ticked answers "无".
        filter.findViewById(R.id.confirm).performClick();
        settle();
        assertEquals("无", condition.getText().toString());
        filter = new BrandConditionDialog(brands, R.style.common_dialog_trans);
        filter.show();
        filter.findViewById(R.id.condition_mix2).performClick();
        // left_layout lies beside the panel: it closes the dialog without answering, so "无" from
        // the previous round stays although condition_mix2 was ticked.
        filter.findViewById(R.id.left_layout).performClick();
        settle();
        assertTrue(!filter.isShowing() && "无".equals(condition.getText().toString()));
    }
}
