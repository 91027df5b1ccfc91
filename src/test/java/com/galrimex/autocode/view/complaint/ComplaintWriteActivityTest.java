/*
 * Walks the complaint form step by step: it is opened from the main screen, and each check is
 * triggered through the last action bar button and read back as a toast. Sub-screens such as type,
 * model, merchant search and photo picker are built from the Intent the form starts, and their
 * result is delivered back by hand with `receiveResult`. The form checks one field at a time, so
 * the test must fill fields in the order the toasts demand. The second test goes on through the
 * contact and success screens and finds the new complaint at the top of the user's list.
 */
package com.galrimex.autocode.view.complaint;

import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.ofType;
import static com.galrimex.autocode.AccountSupport.row;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.bean.Complaints;
import com.galrimex.autocode.view.CarBrandActivity;
import com.galrimex.autocode.view.CarBrandModelActivity;
import com.galrimex.autocode.view.MainActivity;
import com.lwkandroid.widget.ninegridview.NineGridView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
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
 * The complaint form (tab 2 of the main screen): its checks in order, the merchant search, and a
 * complaint written through the contact step that then shows in the user's list.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintWriteActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void logIn() throws Exception {
        logInAsUserOne();
    }

    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * User 1 of the seed is logged in; ButterKnife's click debounce, which a previous test may
     * have left off (its re-enabling post dies with that test's looper), is on again.
     */
    static void logInAsUserOne() throws Exception {
        RuntimeEnvironment.getApplication();
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        // The field is static, so `setBoolean` takes a null target; if the class or field were
        // absent, reflection would throw and fail the test setup.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private static ComplaintWriteActivity openForm() throws InterruptedException {
        // Tapping `main_evaluation` on the main screen starts the form; its Intent is captured,
        // and the form is built visible but not yet settled.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        main.findViewById(R.id.main_evaluation).performClick();
        settle();
        Intent form = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ComplaintWriteActivity.class, form).setup().visible().get();
    }

    private static void text(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    private static void next(Activity a) {
        // The last child of the action bar menu is the next or submit action, and every form check
        // runs through it.
        ViewGroup menu = a.findViewById(R.id.actionbar_menu);
        menu.getChildAt(menu.getChildCount() - 1).performClick();
    }

    /** Picks the type through ComplaintTypeActivity and hands its answer back to the form. */
    private static void pickType(ComplaintWriteActivity form, int buttonId) {
        form.findViewById(R.id.tv_type).performClick();
        // Checking a radio button finishes the type screen with a result; Robolectric does not
        // pass that result on by itself, so it is handed to the form with the original Intent.
        Intent started = shadowOf(form).getNextStartedActivity();
        Activity type = Robolectric.buildActivity(ComplaintTypeActivity.class, started).setup().get();
        ((RadioGroup) type.findViewById(R.id.rg_type)).check(buttonId);
        assertTrue(type.isFinishing());
        shadowOf(form).receiveResult(started, Activity.RESULT_OK, shadowOf(type).getResultIntent());
    }

    private static void pickDate(Activity form, int id) {
        form.findViewById(id).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void addPhoto(ComplaintWriteActivity form) throws Exception {
        File photo = File.createTempFile("evidence", ".jpg");
        // Writes a real 64 by 48 JPEG to a temp file so that the form receives a readable image
        // path.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        NineGridView grid = form.findViewById(R.id.nine_grid_view);
        // The last grid cell is the add cell; the picker's answer is a JSON array of paths in
        // extra p0.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        Intent picker = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("p0", "[\"" + photo.getAbsolutePath() + "\"]"));
    }

    /** Picks the first model of the first series of brand row 1 (奔驰) the way the user does. */
    private static void pickModel(ComplaintWriteActivity form) throws InterruptedException {
        // Uses `click` from AccountSupport rather than `performClick` for the debounced model
        // field.
        click(form.findViewById(R.id.tv_model));
        CarBrandActivity brands = Robolectric.buildActivity(CarBrandActivity.class, shadowOf(form).getNextStartedActivity()).setup().visible().get();
        settle();
        row(brands.findViewById(R.id.common_recycler), 1).performClick();
        settle();
        // The series choice appears as a dialog, whose `ListView` is found by type;
        // `performItemClick` needs a row view, which the adapter builds here.
        ListView series = ofType(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        series.performItemClick(series.getAdapter().getView(0, null, series), 0, 0);
        CarBrandModelActivity models = Robolectric.buildActivity(CarBrandModelActivity.class, shadowOf(brands).getNextStartedActivity()).setup().visible().get();
        settle();
        row(models.findViewById(R.id.common_recycler), 0).performClick();
        settle();
    }

    /** Opens the merchant search, picks the one merchant it lists and hands it back; returns the search's Intent. */
    private static Intent pickMerchant(ComplaintWriteActivity form, String name) throws InterruptedException {
        click(form.findViewById(R.id.et_merchant));
        Intent search = shadowOf(form).getNextStartedActivity();
        ComplaintTypeSearchActivity searchScreen = Robolectric.buildActivity(ComplaintTypeSearchActivity.class, search).setup().visible().get();
        settle();
        RecyclerView merchants = searchScreen.findViewById(R.id.common_recycler);
        // The search must list exactly one merchant; clicking it sets the search's result, which
        // is then handed back to the form.
        assertEquals(1, merchants.getAdapter().getItemCount());
        row(merchants, 0).performClick();
        shadowOf(form).receiveResult(search, Activity.RESULT_OK, shadowOf(searchScreen).getResultIntent());
        assertEquals(name, ((TextView) form.findViewById(R.id.et_merchant)).getText().toString());
        return search;
    }

    private static void expectToast(ComplaintWriteActivity form, String message) {
        // Each check stops at the first field that fails, so one call only proves the fields
        // before it passed.
        next(form);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formChecksRunInOrderAndTheMerchantComesFromTheSearch() throws Exception {
        ComplaintWriteActivity form = openForm();
        assertEquals("品牌4s店", ((TextView) form.findViewById(R.id.tv_type)).getText().toString());
        expectToast(form, "请选择车型");
        form.findViewById(R.id.et_merchant).performClick();
        // Before a model is chosen, tapping the merchant field shows the same toast and starts no
        // screen.
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        pickModel(form);
        assertEquals("GLE 450 4MATIC 豪华型", ((TextView) form.findViewById(R.id.tv_model)).getText().toString());
        expectToast(form, "请选择投诉对象");

        // a brand 4S shop: the search lists the 4S shops of the model's producer
        Intent search = pickMerchant(form, "奔驰授权4S店");
        // The search Intent carries extras p0 and p1, both 1 for this type and model.
        assertEquals(1, search.getIntExtra("p0", -1));
        assertEquals(1, search.getIntExtra("p1", -1));

        expectToast(form, "请输入车牌号");
        text(form, R.id.et_car_no, "津A1234");
        // A plate one character short is refused, while 津a12345 with a lowercase letter passes the
        // format check.
        expectToast(form, "请输入正确格式的车牌号");
        text(form, R.id.et_car_no, "津a12345");
        expectToast(form, "请输入车架号");
        text(form, R.id.et_frame_no, "LSVAB4187E212345");
        // A 16-character frame number is refused, and 17 characters pass.
        expectToast(form, "请输入正确车架号");
        text(form, R.id.et_frame_no, "LSVAB4187E2123456");
        expectToast(form, "请选择购车时间");
        pickDate(form, R.id.tv_buy_car_time);
        expectToast(form, "请输入行驶里程");
        text(form, R.id.et_driven_dis, "23000");
        expectToast(form, "请输入标题");
        text(form, R.id.et_title, "标题");
        expectToast(form, "请输入你要投诉的内容");
        text(form, R.id.et_txt_detail, "内容");
        expectToast(form, "请输入预期结果");
        text(form, R.id.et_expect_result, "结果");
        expectToast(form, "请提供有力证据");
        addPhoto(form);
        expectToast(form, "请同意用户协议");
        ((CheckBox) form.findViewById(R.id.rb_agreement)).setChecked(true);
        next(form);
        settle();
        // The completed form starts the next step with the complaint in extra p0, carrying the
        // merchant id 6 and model id 111 from the picks.
        Complaints written = (Complaints) shadowOf(form).getNextStartedActivity().getSerializableExtra("p0");
        assertEquals(6, written.getCpmerchantId());
        assertEquals(111, written.getCamodelId());

        // Type 3 (insurer) asks for a policy number instead of a purchase date; a change of type
        // clears the form.
        pickType(form, R.id.rb_insurance);
        // Changing the type clears the plate field, hides the model row and shows the policy
        // number row.
        assertEquals("", ((TextView) form.findViewById(R.id.et_car_no)).getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.rl_model).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.rl_policy_no).getVisibility());
        assertEquals(5, pickMerchant(form, "安心财产保险公司").getIntExtra("p0", -1));
        text(form, R.id.et_car_no, "津A12345");
        text(form, R.id.et_frame_no, "LSVAB4187E2123456");
        // For this type the policy number is asked for right after the plate and frame number.
        expectToast(form, "请输入保单号");

        // a repair shop typed by hand goes out without the insurer picked before
        pickType(form, R.id.rb_other);
        text(form, R.id.et_merchant, "街角快修");
        text(form, R.id.et_car_no, "津c88888");
        text(form, R.id.et_driven_dis, "12000");
        pickDate(form, R.id.tv_service_time);
        text(form, R.id.et_title, "标题");
        text(form, R.id.et_txt_detail, "内容");
        text(form, R.id.et_expect_result, "结果");
        next(form);
        settle();
        // The merchant typed by hand goes out with merchant id 0, not the insurer picked before
        // the type change.
        assertEquals(0, ((Complaints) shadowOf(form).getNextStartedActivity().getSerializableExtra("p0")).getCpmerchantId());
    }

    @Test
    public void aComplaintWrittenThroughTheContactStepShowsInMyComplaints() throws Exception {
        ComplaintWriteActivity form = openForm();
        pickType(form, R.id.rb_other);
        assertEquals("维修店", ((TextView) form.findViewById(R.id.tv_type)).getText().toString());
        // For this type the frame number row is hidden and a service time is asked for instead of
        // a purchase date.
        assertEquals(View.GONE, form.findViewById(R.id.rl_frame_no).getVisibility());
        String title = "写投诉 " + System.nanoTime();
        text(form, R.id.et_merchant, "街角快修");
        text(form, R.id.et_car_no, "津c88888");
        text(form, R.id.et_driven_dis, "12000");
        expectToast(form, "请选择服务时间");
        pickDate(form, R.id.tv_service_time);
        text(form, R.id.et_title, title);
        text(form, R.id.et_txt_detail, "换机油漏油");
        text(form, R.id.et_expect_result, "免费返修");
        addPhoto(form);
        ((CheckBox) form.findViewById(R.id.rb_agreement)).setChecked(true);
        next(form);
        settle();

        // Submitting the complete form starts the contact step, which must be
        // `ComplaintContactWayActivity`.
        Intent contactIntent = shadowOf(form).getNextStartedActivity();
        assertEquals(ComplaintContactWayActivity.class.getName(), contactIntent.getComponent().getClassName());
        ComplaintContactWayActivity contact = Robolectric.buildActivity(ComplaintContactWayActivity.class, contactIntent).setup().get();
        contact.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        // Lets the debounce reset run after the refused submit so that the next tap is handled.
        shadowOf(Looper.getMainLooper()).idle();
        text(contact, R.id.et_name, "林先生");
        text(contact, R.id.et_phone, "13800138000");
        contact.findViewById(R.id.tv_submit).performClick();
        settle();
        // A filled contact step finishes and starts the success screen, whose message begins with
        // 预计审核完成时间.
        assertTrue(contact.isFinishing());
        ComplaintWriteSuccessActivity success = Robolectric.buildActivity(ComplaintWriteSuccessActivity.class,
                shadowOf(contact).getNextStartedActivity()).setup().get();
        assertTrue(((TextView) success.findViewById(R.id.tv_success)).getText().toString().startsWith("预计审核完成时间"));
        next(success);
        // Next on the success screen sets `RESULT_OK`.
        assertEquals(Activity.RESULT_OK, shadowOf(success).getResultCode());
        // The contact step's own result is delivered to the form, which then finishes.
        shadowOf(form).receiveResult(contactIntent, shadowOf(contact).getResultCode(), shadowOf(contact).getResultIntent());
        assertTrue(form.isFinishing());

        MyComplaintActivity mine = Robolectric.buildActivity(MyComplaintActivity.class).setup().visible().get();
        settle();
        RecyclerView list = mine.findViewById(R.id.common_recycler);
        // The new complaint is the first row of the user's list, so that list puts the newest
        // first.
        assertEquals(title, ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());
    }
}
