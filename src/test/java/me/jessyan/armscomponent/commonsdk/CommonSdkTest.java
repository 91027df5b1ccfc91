/*
 * Exercises shared common-module widgets through the real screens, against the backend started
 * once per class. MainActivity tests switch tabs by clicking the bottom buttons and read the views
 * the tabs build. The dealer-list test controls the location it gets through
 * LocationClient.setTestLocation. The withdrawal test types key by key into the cash field.
 */
package me.jessyan.armscomponent.commonsdk;

import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.car.mvp.ui.activity.DealerListBySeriesActivity;
import com.galrimex.autocode.mvp.ui.fragment.ActivitiesFragment;
import com.galrimex.autocode.view.CarHeadlineActivity;
import com.galrimex.autocode.view.MainActivity;
import com.galrimex.autocode.wallet.mvp.ui.activity.WithdrawCashActivity;

import me.jessyan.armscomponent.commonsdk.widgets.MarqueeView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The common module as the screens use it: a LazyLoadFragment tab loads once, when first shown;
 * the car home's headline marquees show the stand-in's articles and open the headlines; a fix the
 * test sets reaches the dealer list that waits for it; the withdrawal amount keeps two decimals.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonSdkTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void startApplication() {
        // These tests start the app without signing in; only the withdrawal test signs in itself.
        AccountSupport.startApp();
    }

    private static MainActivity main() throws InterruptedException {
        // Builds MainActivity and makes it visible, then waits for settle() before returning it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        return main;
    }

    @Test
    public void lazyTabLoadsOnceWhenFirstShown() throws Exception {
        MainActivity main = main();
        // Stays null if ActivitiesFragment is not among the attached fragments, and the next line
        // then fails.
        RecyclerView list = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ActivitiesFragment) list = f.getView().findViewById(R.id.mRecyclerView);
        }
        // No adapter before the tab is shown proves nothing loads while it is hidden.
        assertNull(list.getAdapter());
        main.findViewById(R.id.main_welfare).performClick();
        settle();
        RecyclerView.Adapter<?> loaded = list.getAdapter();
        // The expected count is fetched from the same banner API that the tab uses.
        int banners = AccountSupport.api().getAdvertiseBanner().blockingFirst().getTarget().size();
        assertTrue(banners > 0);
        assertEquals(banners, ((BaseQuickAdapter<?, ?>) loaded).getData().size());
        main.findViewById(R.id.main_home).performClick();
        settle();
        main.findViewById(R.id.main_welfare).performClick();
        settle();
        // Going to another tab and back keeps the very same adapter instance, so the second
        // showing does not load again.
        assertSame(loaded, list.getAdapter());
    }

    @Test
    public void carHomeMarqueesShowTheHeadlinesAndOpenThem() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.main_service).performClick();
        settle();
        MarqueeView recommended = main.findViewById(R.id.mRemMarquee);
        MarqueeView hot = main.findViewById(R.id.mHotMarquee);
        // the stand-in's two car headlines: the first goes to the left marquee, the second to the right
        assertEquals(1, recommended.getChildCount());
        assertEquals("平行进口车型本周到港清单", ((TextView) recommended.getChildAt(0)).getText().toString());
        assertEquals("中规与平行进口怎么选", ((TextView) hot.getChildAt(0)).getText().toString());
        assertFalse(recommended.isFlipping());
        recommended.getChildAt(0).performClick();
        settle();
        // Clicking a headline opens CarHeadlineActivity.
        assertEquals(CarHeadlineActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void locationFixReachesTheDealerListWaitingForIt() throws Exception {
        // With no test location, the dealer list gets no position and stays empty.
        LocationClient.setTestLocation(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealerListBySeriesActivity.class).putExtra("car_series_id", "12");
        DealerListBySeriesActivity dealers = Robolectric.buildActivity(DealerListBySeriesActivity.class, intent).setup().visible().get();
        settle();
        assertEquals(0, dealers.getMAdapter().getData().size());

        BDLocation fix = new BDLocation();
        fix.setLocType(BDLocation.TypeGpsLocation);
        fix.setLatitude(39.10);
        fix.setLongitude(117.21);
        // Setting the location delivers it to the screen that is already open, and settle() lets
        // the dealer request finish.
        LocationClient.setTestLocation(fix);
        settle();
        assertEquals(1, dealers.getMAdapter().getData().size());
        // the stand-in measures from the position the list sent: 0.01° east of the dealer
        assertEquals(863.0, dealers.getMAdapter().getData().get(0).getDistance(), 0.5);
    }

    @Test
    public void withdrawalAmountKeepsTwoDecimals() throws Exception {
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawCashActivity.class)
                .putExtra("valid_balance", 100.0).putExtra("minimum_amount", 10.0);
        WithdrawCashActivity form = Robolectric.buildActivity(WithdrawCashActivity.class, intent).setup().get();
        settle();
        EditText cash = form.findViewById(R.id.mEtCash);
        // Each append acts like one key press. The fifth digit after the point is dropped, leaving
        // "12.34".
        for (String key : new String[]{"1", "2", ".", "3", "4", "5"}) cash.append(key);
        assertEquals("12.34", cash.getText().toString());
        cash.setText("");
        // A leading point becomes "0.".
        cash.append(".");
        assertEquals("0.", cash.getText().toString());
        cash.setText("");
        cash.append("0");
        cash.append("5");
        // After a leading "0" with no point, the "5" is not accepted, so the text stays "0".
        assertEquals("0", cash.getText().toString());
    }
}
