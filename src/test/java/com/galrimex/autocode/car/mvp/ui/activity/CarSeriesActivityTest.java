/*
 * Opens the series detail through its ARouter path and drives its panels, dialogs and child
 * screens, checking both what is shown and what the backend stored. open routes, takes the started
 * intent from nextStarted and builds the activity from it; pick completes a for-result request by
 * running the requested list screen, tapping its first row and handing the result back. Before
 * each test the app is started and a fixed GPS fix is set on LocationClient. Stored state is read
 * back through the app's own Retrofit services, CarApi and OrderApi, from the application
 * component.
 */
package com.galrimex.autocode.car.mvp.ui.activity;

import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.car.mvp.ui.activity.CarTestSupport.adapter;
import static com.galrimex.autocode.car.mvp.ui.activity.CarTestSupport.nextStarted;
import static com.galrimex.autocode.car.mvp.ui.activity.CarTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.MyApplication;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.car.R;
import com.galrimex.autocode.car.mvp.model.api.CarApi;
import com.galrimex.autocode.car.mvp.model.entity.AreaListItem;
import com.galrimex.autocode.car.mvp.model.entity.ChooseByConditionChoose;
import com.galrimex.autocode.car.mvp.model.entity.GoodsItem;
import com.galrimex.autocode.car.mvp.model.entity.ModelListItem;
import com.galrimex.autocode.car.mvp.model.entity.TotalCountEntity;
import com.galrimex.autocode.car.mvp.ui.dialog.ReservationDialog;
import com.galrimex.autocode.mvp.ui.activity.LoginActivity;
import com.galrimex.autocode.order.mvp.model.api.service.OrderApi;
import com.galrimex.autocode.order.mvp.model.entity.OrderEntity;
import com.galrimex.autocode.order.mvp.ui.activity.LookCarOrderActivity;
import com.galrimex.autocode.widget.ShareDialog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import me.jessyan.armscomponent.mvp.ui.activity.GalleryActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The series detail (/car/series): the series and its goods from the stand-in, the filter panel
 * that recounts and refilters them, the photos screen it opens (/car/modelImages), and its viewing
 * reservation, price inquiry and favourite, each reaching the stand-in, its compare and config
 * buttons and its share icon.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSeriesActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void startApp() {
        AccountSupport.startApp();
        // A GPS-type fix at fixed coordinates becomes the test location, so every test's screen
        // receives the same position.
        BDLocation fix = new BDLocation();
        fix.setLocType(BDLocation.TypeGpsLocation);
        fix.setLatitude(39.05);
        fix.setLongitude(117.6);
        LocationClient.setTestLocation(fix);
    }

    private static CarSeriesActivity open(String seriesId) throws InterruptedException {
        // Two settles: the first lets the routed start be recorded for nextStarted, the second
        // lets the built screen load its series.
        ARouter.getInstance().build("/car/series").withString("car_series_id", seriesId).navigation();
        settle();
        CarSeriesActivity activity = Robolectric.buildActivity(CarSeriesActivity.class, nextStarted()).setup().visible().get();
        settle();
        return activity;
    }

    private static String text(View root, int id) {
        // Casts without checking, so id must name a TextView under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("rawtypes")
    private static void tapChoice(BaseQuickAdapter panel, String choice) {
        // Panel rows are not all choices, so the match is by type and label; the first matching
        // row is tapped, and a missing label fails with an AssertionError naming it.
        for (int i = 0; i < panel.getData().size(); i++) {
            Object item = panel.getData().get(i);
            if (item instanceof ChooseByConditionChoose && choice.equals(((ChooseByConditionChoose) item).getChoose())) {
                tapRow(panel, i);
                return;
            }
        }
        throw new AssertionError("no choice " + choice);
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void seriesShowsItsGoodsAndTheFilterRecountsAndRefiltersThem() throws Exception {
        CarSeriesActivity activity = open("11");
        View root = activity.getWindow().getDecorView();
        assertEquals("奔驰GLE", text(root, R.id.mTvSeriesName));
        assertEquals("中大型SUV", text(root, R.id.mTvSeriesLevel));
        // Series 11 shows three config rows, and the filter footer reports both goods before any
        // filter is applied.
        assertEquals(3, adapter(root, R.id.mConfigRecyclerView).getData().size());
        assertEquals("有2条车源符合要求", text(root, R.id.mTvFilterSave));
        BaseQuickAdapter goods = adapter(root, R.id.mRecyclerView);
        assertEquals(2, goods.getData().size());

        // the model and area lists carry their goods counts under an "all" row
        BaseQuickAdapter panel = adapter(root, R.id.mFilterRecyclerView);
        // The model, area and filter buttons all refill the same mFilterRecyclerView adapter, so
        // positions read after each click refer to the panel just opened.
        root.findViewById(R.id.mBtAllModel).performClick();
        // Row 0 is the total row over all models; row 1 is the single model, which holds both
        // goods.
        assertEquals(2, ((TotalCountEntity) panel.getData().get(0)).getTotal());
        assertEquals(2, ((ModelListItem) panel.getData().get(1)).getTotal());
        tapRow(panel, 1);
        settle();
        assertEquals("GLE 450 4MATIC 豪华型", text(root, R.id.mTvAllModel));
        root.findViewById(R.id.mBtArea).performClick();
        assertEquals("天津", ((AreaListItem) panel.getData().get(1)).getAreaName());
        // Picking area row 1 keeps both goods, since each is in that area.
        tapRow(panel, 1);
        settle();
        assertEquals("天津", text(root, R.id.mTvArea));
        assertEquals(2, goods.getData().size());

        // the source type recounts as it is ticked (one of its group at a time); the configs apply on save
        root.findViewById(R.id.mBtFilter).performClick();
        // Each tick recounts at once; ticking the other option of the same group replaces the
        // first, which is why the count goes from 0 back to 2.
        tapChoice(panel, "期货");
        settle();
        assertEquals("有0条车源符合要求", text(root, R.id.mTvFilterSave));
        tapChoice(panel, "现车");
        settle();
        assertEquals("有2条车源符合要求", text(root, R.id.mTvFilterSave));
        // A config choice narrows the count to 1, but the goods list itself changes only on save.
        tapChoice(panel, "空气悬架");
        settle();
        assertEquals("有1条车源符合要求", text(root, R.id.mTvFilterSave));
        // Saving hides mFlDialog and applies all choices; the one remaining goods is 1001, in the
        // area picked earlier.
        root.findViewById(R.id.mTvFilterSave).performClick();
        settle();
        assertEquals(View.GONE, root.findViewById(R.id.mFlDialog).getVisibility());
        assertEquals("有1条车源符合要求", text(root, R.id.mTvFilterSave));
        assertEquals(1, goods.getData().size());
        assertEquals("1001", ((GoodsItem) goods.getData().get(0)).getICarGoodsId());
        assertEquals("天津", ((GoodsItem) goods.getData().get(0)).getCity());
    }

    @Test
    public void favouriteTogglesOnTheStandInAndCompareAndConfigOpen() throws Exception {
        User user = AccountSupport.newUser("13700001003");
        // A fresh account is signed in, so its favourites start out empty.
        AccountSupport.signIn(user);
        CarSeriesActivity activity = open("21");
        View favourite = activity.findViewById(R.id.mBtFavorite);
        // Favourites are read back through the same CarApi service the app uses, obtained from the
        // application component's repository manager.
        CarApi api = ((MyApplication) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager().obtainRetrofitService(CarApi.class);
        String userId = String.valueOf(user.userId);
        // The first click adds the series and selects the button, the second removes it; each
        // state is checked against the backend's favourite list, page 1 of size 20.
        favourite.performClick();
        settle();
        assertTrue(favourite.isSelected());
        // blockingFirst waits for the Observable's first emission, so the backend's answer is read
        // synchronously.
        assertEquals("丰田埃尔法", api.pageUserFavCarSerie(userId, 1, 20).blockingFirst().getTarget().get(0).getAudiName());
        favourite.performClick();
        settle();
        assertFalse(favourite.isSelected());
        assertEquals(0, api.pageUserFavCarSerie(userId, 1, 20).blockingFirst().getTarget().size());

        // mBtPk opens the compare edit screen at once; mBtConfig needs a settle before its intent
        // is read, and it passes the series id 21 on.
        activity.findViewById(R.id.mBtPk).performClick();
        assertEquals(CarCompareEditActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.findViewById(R.id.mBtConfig).performClick();
        settle();
        Intent config = nextStarted();
        assertEquals(CarModelChooseActivity.class.getName(), config.getComponent().getClassName());
        assertEquals("21", config.getStringExtra("car_series_id"));
    }

    @Test
    public void shareIconShowsTheShareDialog() throws Exception {
        CarSeriesActivity activity = open("11");
        ((CommonTitleBar) activity.findViewById(R.id.public_title_bar)).getRightImageButton().performClick();
        // The share action is the title bar's right image button; the dialog it shows is the
        // latest one Robolectric recorded.
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void photosOpenInAThreeColumnGridAndTheTappedOneInTheGallery() throws Exception {
        CarSeriesActivity series = open("11");
        // mBtCarModelImages opens the photos screen, whose started intent is then built into that
        // activity.
        series.findViewById(R.id.mBtCarModelImages).performClick();
        settle();
        Intent images = nextStarted();
        assertEquals(CarModelImagesActivity.class.getName(), images.getComponent().getClassName());
        CarModelImagesActivity activity = Robolectric.buildActivity(CarModelImagesActivity.class, images).setup().visible().get();
        settle();
        RecyclerView grid = activity.findViewById(R.id.mRecyclerView);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        BaseQuickAdapter photos = (BaseQuickAdapter) grid.getAdapter();
        // Series 11 has four photos; tapping index 2 passes the whole list and position 2 to
        // GalleryActivity.
        assertEquals(4, photos.getData().size());
        tapRow(photos, 2);
        settle();
        Intent gallery = nextStarted();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // gallery_data carries every photo path in grid order, so index 2 is the tapped photo.
        assertEquals("series/gle_3.jpg", gallery.getStringArrayListExtra("gallery_data").get(2));
        assertEquals(2, gallery.getIntExtra("gallery_position", -1));
    }

    /** Answers the screen's request for a result with the result of the screen it started, run from its Intent. */
    @SuppressWarnings("rawtypes")
    private static void pick(CarSeriesActivity series, Class<? extends Activity> screen) throws InterruptedException {
        settle();
        // getNextStartedActivityForResult takes the pending for-result start, which must target
        // the expected screen.
        ShadowActivity.IntentForResult request = shadowOf(series).getNextStartedActivityForResult();
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(screen, request.intent).setup().visible().get();
        settle();
        // Row 0 of the requested list is always the choice; its result code and intent go back
        // through receiveResult as they would on return from the child.
        tapRow(adapter(list.getWindow().getDecorView(), R.id.mRecyclerView), 0);
        shadowOf(series).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        settle();
    }

    @Test
    public void reservationChecksStoreModelContactAndTimeThenBooks() throws Exception {
        User user = AccountSupport.newUser("13700001001");
        AccountSupport.signIn(user);
        CarSeriesActivity activity = open("11");
        activity.findViewById(R.id.mBtReservation).performClick();
        settle();
        // getReservationDialog exposes the dialog fragment, and requireView gives its form.
        ReservationDialog reservation = activity.getReservationDialog();
        View form = reservation.requireView();
        // Save checks store, then model, then name, mobile and time, and each press shows only the
        // first failing check.
        form.findViewById(R.id.bt_save).performClick();
        assertEquals("请选择门店", ShadowToast.getTextOfLatestToast());
        // The model row refuses to open until a store has been chosen.
        form.findViewById(R.id.mModel).performClick();
        assertEquals("请先选择咨询门店", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.mDealerName).performClick();
        // Picking dealer row 0 fills the store row with that dealer's name.
        pick(activity, DealerListBySeriesActivity.class);
        assertEquals("咨询门店：港区平行进口车城", text(form, R.id.mDealerName));
        form.findViewById(R.id.bt_save).performClick();
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.mModel).performClick();
        // The model pick opens CarModelListActivity for the chosen dealer; the dialog keeps dealer
        // id 1 and the picked goods id, saved here to check the booking later.
        pick(activity, CarModelListActivity.class);
        assertEquals("1", reservation.getDealerId());
        String goodsId = reservation.getCarGoodsId();

        form.findViewById(R.id.bt_save).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.mContact)).setText("赵先生");
        ((EditText) form.findViewById(R.id.mMoblie)).setText("1370000");
        form.findViewById(R.id.bt_save).performClick();
        // A seven-digit number fails the phone check.
        assertEquals("请输入正确的电话", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.mMoblie)).setText("13700001001");
        form.findViewById(R.id.bt_save).performClick();
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());

        // the time row hands over to the screen's time picker, whose choice shows the form again
        form.findViewById(R.id.tv_time).performClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        form = reservation.requireView();
        assertEquals("咨询门店：港区平行进口车城", text(form, R.id.mDealerName));
        ((EditText) form.findViewById(R.id.mContact)).setText("赵先生");
        ((EditText) form.findViewById(R.id.mMoblie)).setText("13700001001");
        form.findViewById(R.id.bt_save).performClick();
        // The save books the viewing; settle lets it reach the backend before the orders are read.
        settle();

        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        List<OrderEntity> booked = app.getAppComponent().repositoryManager().obtainRetrofitService(OrderApi.class)
                .getUserBookOrders(String.valueOf(user.userId), 1, 1, 20).blockingFirst().getTarget();
        assertEquals(1, booked.size());
        assertEquals(goodsId, booked.get(0).getICarGoodsId());

        // The success dialog is the latest one; its mBtBoos button opens LookCarOrderActivity.
        View success = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.mBtBoos);
        assertNotNull(success);
        success.performClick();
        settle();
        assertEquals(LookCarOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void inquiryNeedsLoginThenChecksNameAndMobileBeforePosting() throws Exception {
        CarSeriesActivity activity = open("21");
        // With no user signed in, inquiry starts LoginActivity instead of showing the dialog.
        activity.findViewById(R.id.mBtInquiry).performClick();
        settle();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        AccountSupport.signIn(AccountSupport.newUser("13700001002"));
        activity.findViewById(R.id.mBtInquiry).performClick();
        settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog title names the series it was opened from.
        assertEquals("询价车型：丰田埃尔法", text(dialog, R.id.tv_title));
        dialog.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_name)).setText("钱女士");
        ((EditText) dialog.findViewById(R.id.et_mobile)).setText("137000010021");
        // A twelve-digit number fails the mobile check.
        dialog.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_mobile)).setText("13700001002");
        dialog.findViewById(R.id.bt_confirm).performClick();
        settle();
        assertEquals("信息提交成功，我们会尽快联系您", ShadowToast.getTextOfLatestToast());
        // After a successful post the dialog clears its name field.
        assertEquals("", text(dialog, R.id.et_name));
    }
}
