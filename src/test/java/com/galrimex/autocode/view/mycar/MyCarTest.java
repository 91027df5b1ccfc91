/*
 * Drives the add-car form end to end under Robolectric, against the backend that TestBackend.start
 * brings up once per class. Each save attempt is checked against the toast naming the next field
 * to fill, and each picker runs as its own built activity whose outcome reaches the form. clickRow
 * and rowsText force a fixed layout on a RecyclerView before tapping or reading rows, because an
 * unlaid list has no bound view holders; StickerMissionTest reuses both. The test's steps must run
 * in order, since the car saved by the form is what the list screen shows and then deletes.
 */
package com.galrimex.autocode.view.mycar;

import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.view.BrandActivity;
import com.galrimex.autocode.view.CarBrandActivity;
import com.galrimex.autocode.view.MyCarActivity;
import com.galrimex.autocode.view.MyCarEditActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My cars: the form's checks, a car added through the brand, level and colour pickers is stored by
 * the stand-in and listed, and a listed car can be deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCarTest {
    /**
     * Runs once before any test in the class, so the backend is up before any screen asks it for
     * data.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** Taps the row at an adapter position, laying the list out first. */
    static void clickRow(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1080 by 4000 pixels makes the list bind holders for
        // the rows that fit. Without it findViewHolderForAdapterPosition returns null and the next
        // line throws NullPointerException. A position past the rows that fit in that height gives
        // null too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The texts of the rows' TextViews, joined. */
    static String rowsText(RecyclerView list) {
        // The same fixed layout applies here, so only rows that fit within 4000 pixels are laid
        // out as children and contribute text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        StringBuilder sb = new StringBuilder();
        // Rows follow child order, and within a row the walk is depth first, so each text lands in
        // view order and ends with '|'. A row of plate, series, level and colour views gives
        // plate|series|level|colour|, the shape that the list check below searches for.
        for (int i = 0; i < list.getChildCount(); i++) collect(list.getChildAt(i), sb);
        return sb.toString();
    }

    /**
     * Recursive depth-first walk that appends every TextView's text followed by '|', which keeps
     * neighbouring fields apart in the joined string.
     */
    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /**
     * Builds an explicit intent to cls. p0 is put as an int extra only when one is given; a
     * non-Integer value throws ClassCastException, and null leaves the intent with no p0 extra.
     */
    private static Intent extras(Class<?> cls, Object p0) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (p0 != null) intent.putExtra("p0", (Integer) p0);
        return intent;
    }

    /**
     * Taps the first child of the action bar's menu container, so this relies on the save action
     * sitting at index 0.
     */
    private static void save(Activity form) {
        ((ViewGroup) form.findViewById(R.id.actionbar_menu)).getChildAt(0).performClick();
    }

    @Test
    public void carAddedThroughThePickersIsStoredAndListedThenDeleted() throws Exception {
        RuntimeEnvironment.getApplication();
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        // The form is opened with p0 0 and saved while still empty; the first toast asks for the
        // brand, which shows that brand is the first field checked.
        MyCarEditActivity form = Robolectric.buildActivity(MyCarEditActivity.class, extras(MyCarEditActivity.class, 0)).setup().visible().get();
        save(form);
        assertEquals("请先选择车辆品牌", ShadowToast.getTextOfLatestToast());

        // brand: the brand list (page type 2), a brand's series dialog, a series
        click(form.findViewById(R.id.brand_layout));
        // Robolectric records started activities rather than launching them, so the brand screen,
        // started here with p0 2, is built by hand from the captured intent.
        Intent brandIntent = shadowOf(form).getNextStartedActivity();
        assertEquals(CarBrandActivity.class.getName(), brandIntent.getComponent().getClassName());
        assertEquals(2, brandIntent.getIntExtra("p0", 0));
        CarBrandActivity brands = Robolectric.buildActivity(CarBrandActivity.class, brandIntent).setup().visible().get();
        settle();
        // Row 1 of the brand list opens a dialog of that brand's series; the settle before and
        // after gives the list and then the series data time to arrive.
        clickRow(brands.findViewById(R.id.common_recycler), 1);
        settle();
        // The series dialog's window is searched for its first ListView; findList returns null
        // when it has none, and the next line would then throw.
        ListView series = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        String seriesName = (String) series.getAdapter().getItem(0);
        // performItemClick needs a row view, so one is made from the adapter for position 0.
        // Choosing it writes the series name into the form and finishes the brand screen, both
        // asserted below.
        series.performItemClick(series.getAdapter().getView(0, null, series), 0, 0);
        settle();
        assertEquals(seriesName, ((TextView) form.findViewById(R.id.brand_name)).getText().toString());
        assertTrue(brands.isFinishing());

        // With a brand chosen, the next save's toast moves on to the colour prompt.
        save(form);
        assertEquals("请先输入颜色", ShadowToast.getTextOfLatestToast());

        // level: the level grid dialog
        click(form.findViewById(R.id.level_layout));
        // The level dialog lists its choices in a RecyclerView; picking position 1 fills the level
        // field at once, since no settle comes before the assert.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), 1);
        assertEquals("小型车", ((TextView) form.findViewById(R.id.level_name)).getText().toString());

        // colour: BrandActivity answers request 1001 with "color"
        click(form.findViewById(R.id.color_layout));
        // The colour screen is started for a result, so it is read with
        // getNextStartedActivityForResult. Its result is delivered to the form by hand through
        // receiveResult, using the 1001 the colour screen set as its result code.
        Intent colorIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(BrandActivity.class.getName(), colorIntent.getComponent().getClassName());
        BrandActivity colors = Robolectric.buildActivity(BrandActivity.class, colorIntent).setup().visible().get();
        clickRow(colors.findViewById(R.id.common_recycler), 4);
        assertEquals(1001, shadowOf(colors).getResultCode());
        shadowOf(form).receiveResult(colorIntent, 1001, shadowOf(colors).getResultIntent());
        assertEquals("蓝色", ((TextView) form.findViewById(R.id.color_name)).getText().toString());

        // The plate is checked last: an empty plate and a too-short one each give their own toast.
        TextView plate = form.findViewById(R.id.license_name);
        save(form);
        assertEquals("请先输入车牌", ShadowToast.getTextOfLatestToast());
        plate.setText("粤b1");
        save(form);
        assertEquals("请输入正确格式的车牌号", ShadowToast.getTextOfLatestToast());
        // The field upper-cases its text as it is set, as the next assert shows, so the saved
        // plate is the upper-case form.
        plate.setText("粤b7m3k9");
        assertEquals("粤B7M3K9", plate.getText().toString());
        // With every field valid the save goes to the backend; settle lets the reply arrive before
        // the success toast and the form's finishing are checked.
        save(form);
        settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        // The list screen is opened with p0 1, and the new car is looked for anywhere in the
        // joined row text, because the seeded account may hold other cars as well.
        MyCarActivity list = Robolectric.buildActivity(MyCarActivity.class, extras(MyCarActivity.class, 1)).setup().visible().get();
        settle();
        RecyclerView cars = list.findViewById(R.id.common_recycler);
        String rows = rowsText(cars);
        assertTrue(rows, rows.contains("粤B7M3K9|" + seriesName + "|小型车|蓝色|"));

        // a tap opens the car (mode 1); delete asks first, then the stand-in drops it
        int position = cars.getAdapter().getItemCount() - 1;
        clickRow(cars, position);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("p0", 0));
        MyCarEditActivity view = Robolectric.buildActivity(MyCarEditActivity.class, open).setup().visible().get();
        assertEquals("粤B7M3K9", ((TextView) view.findViewById(R.id.license_name)).getText().toString());
        // Delete asks first in a dialog whose right button confirms. The first settle lets the
        // delete reply and its toast arrive; the second comes before the list's rows are read
        // again, and those rows must no longer contain the plate.
        click(view.findViewById(R.id.delete_car));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_right).performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(!rowsText(cars).contains("粤B7M3K9"));
    }

    /**
     * Depth-first search that returns the first ListView it meets, or null when the tree has none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
