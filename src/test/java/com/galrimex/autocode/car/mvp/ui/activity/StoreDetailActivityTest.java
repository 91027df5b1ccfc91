/*
 * Tests StoreDetailActivity, opened for one goods id per test. It checks the loaded goods, dealer,
 * comment and FAQ views. It covers the inquiry dialog's name and mobile checks before its post,
 * and the reservation dialog's checks. It books a viewing for a time one day ahead and follows the
 * success dialog to LookCarOrderDetailActivity. It toggles the favorite, checked against the
 * backend through BuyTestSupport.post, and uses the highlights and dealer buttons.
 */
package com.galrimex.autocode.car.mvp.ui.activity;

import com.galrimex.autocode.AccountSupport;

import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrimex.autocode.car.R;
import com.galrimex.autocode.car.mvp.ui.dialog.ReservationDialog;
import com.galrimex.autocode.order.mvp.ui.activity.LookCarOrderDetailActivity;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The goods detail (/car/goodsDetail): the goods, its FAQ, first comment and highlights from the
 * stand-in; the price inquiry's checks and post; the viewing reservation's checks, its booking and
 * the success dialog that leads to the booking's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailActivityTest {
    /**
     * Starts the backend once for the class; BuyTestSupport.start then runs before each test.
     */
    @BeforeClass
    public static void backend() throws Exception {
        com.galrimex.autocode.TestBackend.start();
    }

    @Before
    public void startBackend() throws Exception {
        BuyTestSupport.start();
    }

    /**
     * Passes the goods id as car_goods_id and settles once, so the detail is loaded when the
     * screen is returned.
     */
    private static StoreDetailActivity open(String goodsId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class)
                .putExtra("car_goods_id", goodsId);
        StoreDetailActivity activity = Robolectric.buildActivity(StoreDetailActivity.class, intent).setup().visible().get();
        settle();
        return activity;
    }

    /**
     * Reads a TextView's text under any root, whether that is the activity's decor view or a
     * dialog's form.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void goodsDetailShowsGoodsFaqAndFirstComment() throws Exception {
        StoreDetailActivity activity = open("1001");
        View root = activity.getWindow().getDecorView();
        assertEquals("现车 奔驰GLE 450 豪华型 加规", text(root, R.id.mTvCommodityName));
        assertEquals("港区平行进口车城", text(root, R.id.mTvDealerName));
        // The comment count and the first comment's text both come from the loaded goods 1001.
        assertEquals("评价（1）", text(root, R.id.mTvCommentNum));
        assertEquals("车况很好，手续齐全", text(root, R.id.mTvComDetail));
        // Counts FAQ entries through the adapter's item count, not through laid-out rows.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.mFAQRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void inquiryChecksNameAndMobileBeforePosting() throws Exception {
        StoreDetailActivity activity = open("1002");
        activity.findViewById(R.id.mBtInquiry).performClick();
        settle();
        // The inquiry form is taken from the most recently shown dialog.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.bt_confirm).performClick();
        // Each check runs on click without settle, so its toast is already the latest one, and an
        // empty name is rejected first.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_name)).setText("张先生");
        ((EditText) dialog.findViewById(R.id.et_mobile)).setText("1391234");
        dialog.findViewById(R.id.bt_confirm).performClick();
        // A seven-digit mobile is rejected. An eleven-digit one passes, and only then is the
        // inquiry posted, which is why settle comes before the success toast.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_mobile)).setText("13912345678");
        dialog.findViewById(R.id.bt_confirm).performClick();
        settle();
        assertEquals("信息提交成功，我们会尽快联系您", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reservationChecksItsFieldsThenBooksAViewing() throws Exception {
        StoreDetailActivity activity = open("1003");
        activity.findViewById(R.id.mBtReservation).performClick();
        settle();
        // The reservation dialog is reached through the activity's getter, and requireView throws
        // if it has no view.
        ReservationDialog reservation = activity.getReservationDialog();
        View form = reservation.requireView();
        // The form names the dealer of goods 1003.
        assertEquals("咨询门店：城南名车汇", text(form, R.id.mDealerName));
        form.findViewById(R.id.bt_save).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.mContact)).setText("李女士");
        ((EditText) form.findViewById(R.id.mMoblie)).setText("139");
        form.findViewById(R.id.bt_save).performClick();
        assertEquals("请输入正确的电话", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.mMoblie)).setText("13912345678");
        form.findViewById(R.id.bt_save).performClick();
        // Checks run in the order name, phone, time, and each click shows only the first failing
        // message.
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());

        // the time row hands over to the screen's time picker, which shows the form again with the time
        form.findViewById(R.id.tv_time).performClick();
        settle();
        // The picker itself is not driven; show is called directly with three nulls and a Date
        // 86400000 ms ahead. Showing again rebuilds the view, so the form is fetched once more and
        // contact and phone are typed again.
        reservation.show(activity.getSupportFragmentManager(), null, null, null, new Date(System.currentTimeMillis() + 86400000L));
        settle();
        form = reservation.requireView();
        ((EditText) form.findViewById(R.id.mContact)).setText("李女士");
        ((EditText) form.findViewById(R.id.mMoblie)).setText("13912345678");
        form.findViewById(R.id.bt_save).performClick();
        settle();

        // the success dialog leads to the booking's detail
        View success = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.mBtBoos);
        // The mBtBoos view is looked up in the latest dialog, so finding it shows the success
        // dialog is up.
        assertNotNull(success);
        success.performClick();
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LookCarOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The started detail gets the new booking's number as order_id, which must begin with IC.
        assertTrue(next.getStringExtra("order_id").startsWith("IC"));
    }

    /**
     * Posts getFavoriteId with type 7, user 1 and the goods as targetId, then reads target as an
     * int. The test expects a value above 0 while the goods is favorited and 0 after removal.
     */
    private static int favoriteId(String goodsId) throws Exception {
        return BuyTestSupport.post("getFavoriteId", "type", "7", "userId", "1", "targetId", goodsId).get("target").getAsInt();
    }

    @Test
    public void favoriteIsKeptByTheStandInAndTheDealerCardOpensTheDealer() throws Exception {
        StoreDetailActivity activity = open("1005");
        View favorite = activity.findViewById(R.id.mBtFavorite);
        favorite.performClick();
        settle();
        // After each click, both the button's selected state and the backend record are checked,
        // so the view and the stored favorite must agree.
        assertTrue(favorite.isSelected());
        assertTrue(favoriteId("1005") > 0);
        favorite.performClick();
        settle();
        assertFalse(favorite.isSelected());
        assertEquals(0, favoriteId("1005"));

        // the highlights are the configs the goods is linked to
        activity.findViewById(R.id.mBtHighlights).performClick();
        settle();
        // List.of makes the match exact: the highlights list must hold this one config and nothing
        // more.
        assertEquals(List.of("全景天窗"), shadowOf(activity).getNextStartedActivity().getStringArrayListExtra("car_model_highlight"));
        activity.findViewById(R.id.mBtDealer).performClick();
        settle();
        Intent dealer = shadowOf(activity).getNextStartedActivity();
        assertEquals(DealerDetailActivity.class.getName(), dealer.getComponent().getClassName());
        // The dealer button opens DealerDetailActivity, passing dealer id 1 as dealer_id.
        assertEquals("1", dealer.getStringExtra("dealer_id"));
    }
}
