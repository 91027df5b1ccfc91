/*
 * Drives the car module's model screens through ARouter routes and explicit intents, following
 * each action to the screen it starts. nextStarted returns the intent the last action started,
 * open from AccountSupport builds a screen from it, and row reaches a recycler's bound item view
 * so the buttons inside it can be clicked. The compare list is state kept across screens: a model
 * added on the config screen raises the count badge, and the edit screen lists models received as
 * picker results, newest first, and drops the ticked ones on delete. AccountSupport.startApp runs
 * before each test.
 */
package com.galrimex.autocode.car.mvp.ui.activity;

import static com.galrimex.autocode.AccountSupport.open;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.car.mvp.ui.activity.CarTestSupport.adapter;
import static com.galrimex.autocode.car.mvp.ui.activity.CarTestSupport.nextStarted;
import static com.galrimex.autocode.car.mvp.ui.activity.CarTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.car.R;
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity;
import com.galrimex.autocode.car.mvp.model.entity.ModelCompareData;
import com.galrimex.autocode.car.mvp.model.entity.ModelEntity;
import com.galrimex.autocode.car.mvp.model.entity.ModelNameText;
import com.galrimex.autocode.car.mvp.model.entity.ModelParamItem;
import com.galrimex.autocode.car.mvp.ui.fragment.CarModelChooseListFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The model screens of the car module: the model config by year (/car/modelConfig) that adds a
 * model to the compare list kept on the device, one model's parameters and the compare table
 * (/car/modelCompare) from the stand-in, the compare list's edit screen with its checks, the
 * series picker that adds a model to it, and the model highlights (/car/modelHighlights).
 */
@RunWith(RobolectricTestRunner.class)
public class CarModelScreensTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void startApp() {
        AccountSupport.startApp();
    }

    private static View row(View root, int recyclerId, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // throws a NullPointerException unless the row is already bound; callers use low positions
        // and call it after settle.
        return ((RecyclerView) root.findViewById(recyclerId)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void modelConfigListsModelsByYearAndAddsOneToCompare() throws Exception {
        // Routing through ARouter checks the route path and its extra; nextStarted then yields the
        // intent the router started.
        ARouter.getInstance().build("/car/modelConfig").withString("car_series_id", "11").navigation();
        settle();
        CarModelChooseActivity activity = open(CarModelChooseActivity.class, nextStarted());
        ViewPager pager = activity.findViewById(R.id.mViewPager);
        // Series 11 gives two pages; page 1 is titled with its year, so page 0 is the list of all
        // models.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("2019", pager.getAdapter().getPageTitle(1).toString());

        // With the compare list still empty, the compare button only shows a toast and starts
        // nothing.
        activity.findViewById(R.id.mBtPk).performClick();
        assertEquals("请添加对比车型", ShadowToast.getTextOfLatestToast());

        // Fragment 0 is the all-models page; its list mixes a year header row with model rows, so
        // the model sits at position 1.
        Fragment all = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(all instanceof CarModelChooseListFragment);
        BaseQuickAdapter models = adapter(all.getView(), R.id.mRecyclerView);
        assertEquals(2, models.getData().size()); // the year 2019 and its one model
        assertEquals("GLE 450 4MATIC 豪华型", ((ModelEntity) models.getData().get(1)).getModelName());
        // bt_pk in the model row adds that model to compare; after settle the mPkCount badge
        // becomes visible and shows 1.
        row(all.getView(), R.id.mRecyclerView, 1).findViewById(R.id.bt_pk).performClick();
        settle();
        TextView count = activity.findViewById(R.id.mPkCount);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("1", count.getText().toString());

        // bt_config opens CarCompareActivity for this one model, passing its id 111 in
        // car_model_id.
        row(all.getView(), R.id.mRecyclerView, 1).findViewById(R.id.bt_config).performClick();
        settle();
        Intent config = nextStarted();
        assertEquals(CarCompareActivity.class.getName(), config.getComponent().getClassName());
        assertEquals("111", config.getStringExtra("car_model_id"));
        // Now that the compare list has an entry, the same button opens the edit screen instead of
        // showing the toast.
        activity.findViewById(R.id.mBtPk).performClick();
        assertEquals(CarCompareEditActivity.class.getName(), nextStarted().getComponent().getClassName());

        // one model's parameters, as the config button opens them
        CarCompareActivity params = open(CarCompareActivity.class, config);
        // With a single model there is nothing to compare, so the hide-same button is gone.
        assertEquals(View.GONE, params.findViewById(R.id.mBtHideSame).getVisibility());
        BaseQuickAdapter name = adapter(params.getWindow().getDecorView(), R.id.mTitleRecyclerView);
        assertEquals("GLE 450 4MATIC 豪华型", ((ModelNameText) name.getData().get(0)).getModelName());
        BaseQuickAdapter table = adapter(params.getWindow().getDecorView(), R.id.mRecyclerView);
        // The table is one flat list: a ModelCompareData category row followed by its
        // ModelParamItem field rows, so index 1 is the first field of the first category.
        assertEquals(5, table.getData().size()); // 基本参数: 发动机, 变速箱; 车身: 座位数
        assertEquals("基本参数", ((ModelCompareData) table.getData().get(0)).getCateName());
        ModelParamItem engine = (ModelParamItem) table.getData().get(1);
        assertEquals("发动机", engine.getFieldName());
        // getFieldValues holds one value per model column, so one model gives a one-element list.
        assertEquals(Arrays.asList("3.0T 367马力 L6"), engine.getFieldValues());
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void compareEditAddsAndRemovesModelsAndComparesTheTickedOnes() throws Exception {
        // A plain Intent opens the edit screen; the action button's toast shows the list holds
        // nothing yet.
        CarCompareEditActivity activity = open(CarCompareEditActivity.class, new Intent());
        View action = activity.findViewById(R.id.mAction);
        action.performClick();
        assertEquals("请添加车型", ShadowToast.getTextOfLatestToast());

        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.mAddCar).performClick();
        // mAddCar starts ChooseSeriesActivity for a result; the loop then feeds two models back
        // through receiveResult, as if the picker had returned each in turn.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(ChooseSeriesActivity.class.getName(), pick.intent.getComponent().getClassName());
        for (ModelEntity model : new ModelEntity[]{
                new ModelEntity("111", "GLE 450 4MATIC 豪华型", 79.8, "2019", false),
                new ModelEntity("211", "埃尔法 3.5L 尊贵版", 85.0, "2019", false)}) {
            shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data_model", model));
            // settle after each result lets one addition finish before the next result arrives.
            settle();
        }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        BaseQuickAdapter list = adapter(activity.getWindow().getDecorView(), R.id.mRecyclerView);
        assertEquals(2, list.getData().size());
        // Model 211 was received last, so it heads the list, and both rows arrive ticked, which
        // the taps below rely on.
        assertEquals("211", ((ModelEntity) list.getData().get(0)).getModelId()); // the newest first, ticked

        // Two taps untick both rows, so starting the compare is refused with a selection toast.
        tapRow(list, 0);
        tapRow(list, 1);
        action.performClick();
        assertEquals("请选择要对比车型", ShadowToast.getTextOfLatestToast());
        // Ticking both again lets the action button start CarCompareActivity.
        tapRow(list, 0);
        tapRow(list, 1);
        settle();
        action.performClick();
        Intent compare = nextStarted();
        assertEquals(CarCompareActivity.class.getName(), compare.getComponent().getClassName());

        // the compare table: one column per ticked model, in the list's order
        CarCompareActivity table = open(CarCompareActivity.class, compare);
        BaseQuickAdapter names = adapter(table.getWindow().getDecorView(), R.id.mTitleRecyclerView);
        assertEquals(2, names.getData().size());
        assertEquals("埃尔法 3.5L 尊贵版", ((ModelNameText) names.getData().get(0)).getModelName());
        BaseQuickAdapter params = adapter(table.getWindow().getDecorView(), R.id.mRecyclerView);
        // Index 4 is the seat-count row: a category row, two fields, the second category row, then
        // this field; its values run in column order, model 211 first, then 111.
        ModelParamItem seats = (ModelParamItem) params.getData().get(4);
        assertEquals("座位数", seats.getFieldName());
        assertEquals(Arrays.asList("7", "5"), seats.getFieldValues());

        // edit mode: delete needs a ticked model; the ticked one leaves the stored list
        TextView edit = ((CommonTitleBar) activity.findViewById(R.id.public_title_bar)).getRightTextView();
        // The title bar's right text switches the screen to edit mode: the label changes and the
        // action button now deletes instead of comparing.
        edit.performClick();
        assertEquals("全选", edit.getText().toString());
        action.performClick();
        assertEquals("请选择要删除的车型", ShadowToast.getTextOfLatestToast());
        // Ticks row 0, model 211, so the delete leaves only 111 and the action button returns to
        // its compare label.
        tapRow(list, 0);
        action.performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getData().size());
        assertEquals("111", ((ModelEntity) list.getData().get(0)).getModelId());
        assertEquals("开始对比", ((TextView) action).getText().toString());
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void chooseSeriesPassesThePickedModelBack() throws Exception {
        ChooseSeriesActivity activity = open(ChooseSeriesActivity.class, new Intent());
        BaseQuickAdapter brands = adapter(activity.getWindow().getDecorView(), R.id.mRecyclerView);
        // The list mixes header rows with series rows, so series 21 is found by type and id rather
        // than a fixed index; alphard stays -1 if it is absent.
        int alphard = -1;
        for (int i = 0; i < brands.getData().size(); i++) {
            Object item = brands.getData().get(i);
            if (item instanceof CarSeriesEntity && "21".equals(((CarSeriesEntity) item).getAudiId())) alphard = i;
        }
        tapRow(brands, alphard);
        settle();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // Tapping a series starts ChooseModelActivity for a result under request code 204.
        assertEquals(204, pick.requestCode);
        assertEquals(ChooseModelActivity.class.getName(), pick.intent.getComponent().getClassName());

        ChooseModelActivity models = open(ChooseModelActivity.class, pick.intent);
        tapRow(adapter(models.getWindow().getDecorView(), R.id.mRecyclerView), 0);
        // The model picker's own result code and intent are fed back to ChooseSeriesActivity,
        // which passes the model on as its own RESULT_OK result and finishes.
        shadow.receiveResult(pick.intent, shadowOf(models).getResultCode(), shadowOf(models).getResultIntent());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ModelEntity picked = shadow.getResultIntent().getParcelableExtra("data_model");
        assertEquals("211", picked.getModelId());
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void highlightsShowTheRoutesTextsInTwoColumns() throws Exception {
        ArrayList<String> texts = new ArrayList<>(Arrays.asList("全景天窗", "空气悬架", "22英寸轮毂"));
        // The highlight texts travel as a string ArrayList extra and come out unchanged, in the
        // same order, in a two-column grid.
        ARouter.getInstance().build("/car/modelHighlights").withStringArrayList("car_model_highlight", texts).navigation();
        settle();
        CarModelHighlightsActivity activity = open(CarModelHighlightsActivity.class, nextStarted());
        RecyclerView grid = activity.findViewById(R.id.mRecyclerView);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<?> shown = ((BaseQuickAdapter) grid.getAdapter()).getData();
        assertEquals(texts, shown);
        // Row 1 is the second text, shown in that row's tv_text.
        assertEquals("空气悬架", ((TextView) row(activity.getWindow().getDecorView(), R.id.mRecyclerView, 1).findViewById(R.id.tv_text)).getText().toString());
    }
}
