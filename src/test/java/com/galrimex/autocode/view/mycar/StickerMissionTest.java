/*
 * Walks two mission flows under Robolectric, and each step clicks a view, then builds the next
 * screen from the intent Robolectric captured. The sticker flow signs in the seed account: its
 * first car from the backend is selected, then the shop chooser leads to the sticker order opened
 * with p0 4 and on to My stickers. The report flow needs no sign-in; it checks screen titles, that
 * the like button toggles between two toasts, and that an Enter key sends a comment. The row
 * helpers come from MyCarTest, so their fixed-layout limits apply here too.
 */
package com.galrimex.autocode.view.mycar;

import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.view.mycar.MyCarTest.clickRow;
import static com.galrimex.autocode.view.mycar.MyCarTest.rowsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.contract.CarListContract;
import com.galrimex.autocode.view.CarStickerDetailActivity;
import com.galrimex.autocode.view.CarStickerMissionActivity;
import com.galrimex.autocode.view.ChooseCarActivity;
import com.galrimex.autocode.view.ChooseShopActivity;
import com.galrimex.autocode.view.MyCarStickerActivity;
import com.galrimex.autocode.view.MyMissionActivity;
import com.galrimex.autocode.view.ReportActivity;
import com.galrimex.autocode.view.ReportMissionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The sticker mission: taking it leads through the user's cars (from the stand-in) and the shops to
 * the sticker order and on to my stickers; the report mission opens the task hub; the report detail
 * likes and comments.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerMissionTest {
    /**
     * Starts the backend once, before any test in the class runs.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Clicks the view clickId on from and asserts, by class name, that the recorded intent targets
     * expected, then returns it so the caller can build that screen. If the click starts nothing,
     * getNextStartedActivity gives null and the next line throws NullPointerException.
     */
    private static Intent next(Activity from, int clickId, Class<?> expected) {
        click(from.findViewById(clickId));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void stickerMissionGoesThroughCarAndShopToTheOrderAndMyStickers() throws Exception {
        RuntimeEnvironment.getApplication();
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        CarStickerMissionActivity mission = Robolectric.buildActivity(CarStickerMissionActivity.class).setup().visible().get();
        Intent chooseCar = next(mission, R.id.receive_mission, ChooseCarActivity.class);

        ChooseCarActivity cars = Robolectric.buildActivity(ChooseCarActivity.class, chooseCar).setup().visible().get();
        settle();
        RecyclerView list = cars.findViewById(R.id.common_recycler);
        // The seed account's first car row must begin with its plate, series, level and colour,
        // joined by '|' as rowsText does; the row text doubles as the failure message.
        assertTrue(rowsText(list), rowsText(list).startsWith("粤B12345|奔驰GLE|中型车|黑色|"));
        clickRow(list, 0);
        // The selection is read from the adapter item's isSelect flag, not from any view state.
        assertTrue(((CarListContract.CarListAdapter) list.getAdapter()).getItem(0).isSelect);
        Intent chooseShop = next(cars, R.id.operate_button, ChooseShopActivity.class);

        ChooseShopActivity shops = Robolectric.buildActivity(ChooseShopActivity.class, chooseShop).setup().visible().get();
        settle();
        // The shop step moves on with no row tapped, and the order screen is opened with p0 4.
        Intent order = next(shops, R.id.operate_button, CarStickerDetailActivity.class);
        assertEquals(4, order.getIntExtra("p0", 0));

        CarStickerDetailActivity detail = Robolectric.buildActivity(CarStickerDetailActivity.class, order).setup().visible().get();
        // In this mode the order shows a visible confirm button and hides its state layout; that
        // confirm button leads to My stickers.
        TextView button = detail.findViewById(R.id.operate_button);
        assertEquals("确定", button.getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.state_layout).getVisibility());
        Intent mine = next(detail, R.id.operate_button, MyCarStickerActivity.class);
        MyCarStickerActivity stickers = Robolectric.buildActivity(MyCarStickerActivity.class, mine).setup().visible().get();
        assertEquals("我的车贴", ((TextView) stickers.findViewById(R.id.actionbar_title)).getText().toString());
    }

    @Test
    public void reportMissionOpensTheTaskHubAndTheReportLikesAndComments() throws Exception {
        RuntimeEnvironment.getApplication();
        // Built with no intent and no sign-in; only the title and the receive button's target are
        // checked.
        ReportMissionActivity mission = Robolectric.buildActivity(ReportMissionActivity.class).setup().visible().get();
        assertEquals("测评报告任务详情", ((TextView) mission.findViewById(R.id.actionbar_title)).getText().toString());
        Intent hub = next(mission, R.id.receive_mission, MyMissionActivity.class);
        MyMissionActivity tasks = Robolectric.buildActivity(MyMissionActivity.class, hub).setup().visible().get();
        assertEquals("我的任务", ((TextView) tasks.findViewById(R.id.actionbar_title)).getText().toString());

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().visible().get();
        View good = report.findViewById(R.id.good);
        // Two clicks on the same view toggle the like, giving first the like toast and then the
        // unlike toast; with no settle in between, each reply shows at once.
        click(good);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        click(good);
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast());
        // An Enter key-down sent to the whole activity must be consumed and give the comment
        // toast, although no text is typed first.
        assertTrue(report.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }
}
