/*
 * Robolectric tests that launch common-module screens from a SettingActivity host and check what
 * they show and return. The test backend is started once for the class and the app before each
 * test. Each test makes the host start a screen, calls settle(), then reads the intent the host
 * tried to start and builds that activity from it, because Robolectric records a started activity
 * rather than running it. The list test also lays out the RecyclerView, clicks a row and reads the
 * result the list set before it finished.
 */
package me.jessyan.armscomponent.mvp.ui.activity;

import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.view.SettingActivity;

import java.util.ArrayList;
import java.util.Arrays;

import me.jessyan.armscomponent.ext.AppExtKt;
import me.jessyan.armscomponent.mvp.model.entity.StaticValueEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The common module's screens: the gallery opened through openGallery shows "position/count";
 * the static value list (run from its route) lists the code's values from the stand-in and hands
 * the tapped one back.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void startApplication() {
        AccountSupport.startApp();
    }

    @Test
    public void galleryOpensAtTheGivenPicture() throws Exception {
        Activity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Position 1 counts from zero, so the second of the three pictures opens, which the label
        // later shows as 2/3.
        AppExtKt.openGallery(host, new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg")), 1, null);
        settle();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), open.getComponent().getClassName());
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, open).setup().visible().get();
        assertEquals("2/3", ((TextView) gallery.findViewById(R.id.mTvIndex)).getText().toString());
    }

    @Test
    public void staticValueListHandsBackTheTappedValue() throws Exception {
        Activity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Request code 9 makes ARouter start the list for a result, so its intent comes from
        // getNextStartedActivityForResult; code 2 selects which static values the list loads.
        ARouter.getInstance().build("/service/staticValue").withInt("static_value_code", 2).navigation(host, 9);
        settle();
        Intent open = shadowOf(host).getNextStartedActivityForResult().intent;
        ChooseStaticValueListActivity list = Robolectric.buildActivity(ChooseStaticValueListActivity.class, open).setup().visible().get();
        settle();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt(1) would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(1).performClick();
        assertTrue(list.isFinishing());
        StaticValueEntity chosen = shadowOf(list).getResultIntent().getParcelableExtra("static_value_data");
        assertEquals("期货", chosen.getName());
        assertEquals(Integer.valueOf(2), chosen.getValue());
    }
}
