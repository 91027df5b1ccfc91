/*
 * Covers four screens that reach the backend or an event bus. MyCarActivity in switch mode needs a
 * signed-in user and answers the picked car on RxBus. A dialog is shown when an ActivityHolder is
 * posted on the simple EventBus under "inquiry_tag". The car page leads to the price inquiry, its
 * result and the shop, which are followed through started intents. The purchase inquiry form under
 * CarBrandModelActivity takes its model and district from RxBus posts and has its submit checked
 * by the backend. Signing in happens inside the first test, which depends on it.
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

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.bean.AudiInfo;
import com.galrimex.autocode.bean.ModelInfo;
import com.galrimex.autocode.bean.UserCar;
import com.galrimex.autocode.view.AskPriceActivity;
import com.galrimex.autocode.view.AskPriceResultActivity;
import com.galrimex.autocode.view.CarBrandModelActivity;
import com.galrimex.autocode.view.CarDetailActivity;
import com.galrimex.autocode.view.MyCarActivity;
import com.galrimex.autocode.view.ShopInfoActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.model.ActivityHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import xyz.belvador.airship.rxjava.RxBus;
import xyz.belvador.airship.rxjava.RxBusManage;

/**
 * Switching the current car, the price inquiry dialog that the application opens on its event, the
 * car page's way to the price inquiry, its result and the shop, and the purchase inquiry under a
 * series' models, which the stand-in stores.
 */
@RunWith(RobolectricTestRunner.class)
public class CarPagesTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * "p0" 2 puts MyCarActivity in switch mode, with the "切换车辆" title and a visible confirm
     * button.
     */
    private static Intent switcher() {
        return new Intent(RuntimeEnvironment.getApplication(), MyCarActivity.class).putExtra("p0", 2);
    }

    @Test
    public void switchPicksOneOfTheUsersCarsAndAnswersChangeCar() throws Exception {
        // Opened before signing in, the switcher only toasts "请先登录".
        Robolectric.buildActivity(MyCarActivity.class, switcher()).setup().visible();
        settle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // SEED_MOBILE's first car in the backend is 粤B12345, as the row text below shows.
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        MyCarActivity cars = Robolectric.buildActivity(MyCarActivity.class, switcher()).setup().visible().get();
        settle();
        assertEquals("切换车辆", ((TextView) cars.findViewById(R.id.actionbar_title)).getText().toString());
        RecyclerView list = cars.findViewById(R.id.common_recycler);
        assertTrue(rowsText(list), rowsText(list).startsWith("粤B12345|奔驰GLE|中型车|黑色|"));
        View confirm = cars.findViewById(R.id.confirm);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        click(confirm);
        // Confirm without a selected row only toasts and posts nothing.
        assertEquals("请先选择车辆", ShadowToast.getTextOfLatestToast());

        List<Object> answers = new ArrayList<>();
        RxBusManage asker = new RxBusManage();
        asker.on("changeCar", answers::add);
        clickRow(list, 0);
        // Row 0 is selected first; confirm then posts that UserCar once and finishes the screen.
        click(confirm);
        settle();
        asker.clear();
        assertEquals(1, answers.size());
        assertEquals("粤B12345", ((UserCar) answers.get(0)).plateNumber);
        assertTrue(cars.isFinishing());
    }

    @Test
    public void inquiryEventShowsTheDialogAndItsConfirmReadsNameAndMobile() throws Exception {
        RuntimeEnvironment.getApplication();
        Activity car = Robolectric.buildActivity(CarDetailActivity.class).setup().visible().get();
        // ActivityHolder has no setter: its fields are filled as its poster would hold them
        ActivityHolder holder = new ActivityHolder();
        Field activity = ActivityHolder.class.getDeclaredField("activity");
        activity.setAccessible(true);
        // The car page is set as the holder's activity, so the dialog is shown over it.
        activity.set(holder, car);
        Field tag = ActivityHolder.class.getDeclaredField("tag");
        tag.setAccessible(true);
        tag.set(holder, "GLE 450");

        // The dialog is read straight after the post, so its handling runs on the posting thread
        // here.
        EventBus.getDefault().post(holder, "inquiry_tag");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is "询价车型：" followed by the holder's tag.
        assertEquals("询价车型：GLE 450", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_name)).setText("王五");
        ((EditText) dialog.findViewById(R.id.et_mobile)).setText("13800000007");
        dialog.findViewById(R.id.bt_confirm).performClick();
        assertFalse(dialog.isShowing());
        // Confirm closes the dialog and toasts name and mobile joined by a space, without a
        // settle.
        assertEquals("王五 13800000007", ShadowToast.getTextOfLatestToast());

        // A second post shows a new dialog; cancel closes it without a toast, so the count stays
        // at the confirm's one.
        EventBus.getDefault().post(holder, "inquiry_tag");
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void carPageLeadsToThePriceInquiryItsResultAndTheShop() throws Exception {
        RuntimeEnvironment.getApplication();
        CarDetailActivity car = Robolectric.buildActivity(CarDetailActivity.class).setup().visible().get();
        click(car.findViewById(R.id.share));
        // Share starts nothing and only toasts "敬请期待".
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        click(car.findViewById(R.id.ask_price));
        Intent ask = shadowOf(car).getNextStartedActivity();
        // Each step taps one control and replays the started intent into the next screen: car
        // page, price inquiry, its result, then the shop.
        assertEquals(AskPriceActivity.class.getName(), ask.getComponent().getClassName());

        AskPriceActivity form = Robolectric.buildActivity(AskPriceActivity.class, ask).setup().visible().get();
        assertEquals("询价", ((TextView) form.findViewById(R.id.actionbar_title)).getText().toString());
        click(form.findViewById(R.id.operate_button));
        Intent result = shadowOf(form).getNextStartedActivity();
        assertEquals(AskPriceResultActivity.class.getName(), result.getComponent().getClassName());

        AskPriceResultActivity answer = Robolectric.buildActivity(AskPriceResultActivity.class, result).setup().visible().get();
        assertEquals("询底价", ((TextView) answer.findViewById(R.id.actionbar_title)).getText().toString());
        click(answer.findViewById(R.id.operate_button));
        assertEquals(ShopInfoActivity.class.getName(), shadowOf(answer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void modelListFooterSendsAPurchaseInquiryToTheStandIn() throws Exception {
        RuntimeEnvironment.getApplication();
        // The series is built by hand with id 11, the series whose models the backend lists, and
        // the model list opens in page type 1.
        AudiInfo series = new AudiInfo();
        series.audiId = 11;
        series.audiName = "奔驰GLE";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CarBrandModelActivity.class).putExtra("p0", 1).putExtra("p1", series);
        CarBrandModelActivity models = Robolectric.buildActivity(CarBrandModelActivity.class, open).setup().visible().get();
        settle();
        RecyclerView list = models.findViewById(R.id.common_recycler);
        // The returned text is unused; the call is kept for what it does to the list before iv_img
        // is searched.
        rowsText(list);
        list.findViewById(R.id.iv_img).performClick();
        // Tapping iv_img shows the purchase form as a dialog.
        Dialog form = ShadowDialog.getLatestDialog();
        View submit = form.findViewById(R.id.tv_submit);
        submit.performClick();
        // Submit checks its fields in a fixed order, model first, then district, name and mobile;
        // each check that fails shows its toast and stops there.
        assertEquals("请选择您的意向车型", ShadowToast.getTextOfLatestToast());

        // the model and district pickers answer on RxBus, as they do for this form
        ModelInfo model = new ModelInfo();
        model.modelId = 999;
        model.modelName = "GLE 450 4MATIC 豪华型";
        // Posted as the model picker would answer; id 999 is not one the backend knows.
        RxBus.getInstance().post("ModelChoose", model);
        submit.performClick();
        assertEquals("请选择您的地区", ShadowToast.getTextOfLatestToast());
        RxBus.getInstance().post("get_area", "南开区");
        // The district shows in tv_area at once, with no settle.
        assertEquals("南开区", ((TextView) form.findViewById(R.id.tv_area)).getText().toString());
        submit.performClick();
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) form.findViewById(R.id.et_mobile)).setText("1380000");
        submit.performClick();
        // A seven-digit mobile is rejected before anything is sent.
        assertEquals("请输入有效的电话号码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_mobile)).setText("13800000008");
        submit.performClick();
        settle();
        // With every field valid the request reaches the backend, which answers "车型不存在" for 999;
        // the form stays open so the choice can be corrected.
        assertEquals("车型不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());

        model.modelId = 111;
        // Model 111 is the id the model picker test receives for series 11; reposting replaces the
        // form's model.
        RxBus.getInstance().post("ModelChoose", model);
        submit.performClick();
        settle();
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        // A successful submit toasts "提交成功!" and closes the form.
        assertFalse(form.isShowing());
    }
}
