/*
 * Runs the profile, settings and "My" screens under Robolectric against the test backend, started
 * once for the class, with AccountSupport.startApp() before each test. Each test that needs a user
 * creates one with its own mobile number and signs it in, so no two tests share a record. Actions
 * go through AccountSupport.click and settle(). Results are read back three ways: from the screen,
 * from the backend through AccountSupport.readUser, and from toasts or the intents a screen
 * started. Screens reached by navigation are built from the very intent the previous screen
 * started, so the real extras are used.
 */
package com.galrimex.autocode.view;

import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.AccountSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.PointsDetail;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.widget.ChangeNickNameDialog;
import com.galrimex.autocode.widget.SignTipDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import xyz.belvador.airship.imgsel.ImgSelActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile screens: AccountActivity shows the stored user and edits the nickname through the
 * stand-in, uploads the picked avatar and saves the chosen sex; the nickname dialog edits the
 * signature; the nickname and phone forms check their input; settings lead to About (agreement
 * texts), Help (its rules link) and feedback, clear the cache and log out; My page's sign-in tip
 * signs in once a day, its points logged.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void startApplication() {
        AccountSupport.startApp();
    }

    /**
     * Returns the first DialogFragment the activity holds. If none is shown it fails with an
     * AssertionError instead of a null pointer later on.
     */
    private static DialogFragment dialogOf(AccountActivity account) {
        for (Fragment f : account.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return (DialogFragment) f;
        }
        throw new AssertionError("no dialog shown");
    }

    @Test
    public void accountShowsTheUserAndSavesANewNickname() throws Exception {
        User user = AccountSupport.newUser("13933330001");
        AccountSupport.signIn(user);
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().visible().get();
        settle();
        // a new user has no nickname yet: the screen makes one from the mobile's last digits
        assertEquals("mtyc0001", ((TextView) account.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("13933330001", ((TextView) account.findViewById(R.id.tv_phone)).getText().toString());
        // A user without a signature gets the default_sign string.
        assertEquals(account.getString(R.string.default_sign), ((TextView) account.findViewById(R.id.tv_sign)).getText().toString());

        AccountSupport.click(account.findViewById(R.id.nick_name_layout));
        settle();
        View dialog = dialogOf(account).getView();
        EditText input = AccountSupport.ofType(dialog, EditText.class);
        // The field is cleared first so the empty check is hit whatever the dialog prefilled.
        input.setText("");
        AccountSupport.click(withText(dialog, "确认"));
        // The toast is read without settle() because the empty check runs before any request is
        // made.
        assertEquals("请输入昵称！", ShadowToast.getTextOfLatestToast());
        input.setText("山路慢行");
        AccountSupport.click(withText(dialog, "确认"));
        settle();

        // The name is checked in the backend first, then on the screen, so both the save and the
        // refresh are covered.
        assertEquals("山路慢行", AccountSupport.readUser(user.userId).nickName);
        assertEquals("山路慢行", ((TextView) account.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void nicknameDialogSavesTheSignatureAndRefusesAnEmptyOne() throws Exception {
        User user = AccountSupport.newUser("13933330002");
        AccountSupport.signIn(user);
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().visible().get();
        settle();
        // Mode 1 opens the dialog for the signature, as the title assert below shows.
        ChangeNickNameDialog.newInstance(1, "").show(account.getSupportFragmentManager(), "sign");
        settle();
        ChangeNickNameDialog dialog = (ChangeNickNameDialog) account.getSupportFragmentManager().findFragmentByTag("sign");
        View root = dialog.getView();
        assertEquals("编辑签名", ((TextView) root.findViewById(R.id.tv_nick_name_title)).getText().toString());
        AccountSupport.click(root.findViewById(R.id.tv_confirm));
        assertEquals("请输入签名！", ShadowToast.getTextOfLatestToast());
        ((EditText) root.findViewById(R.id.et_nike_name)).setText("  雨天也出发  ");
        AccountSupport.click(root.findViewById(R.id.tv_confirm));
        settle();
        assertEquals("雨天也出发", AccountSupport.readUser(user.userId).userSign);
        assertEquals("雨天也出发", ((TextView) account.findViewById(R.id.tv_sign)).getText().toString());
    }

    /**
     * Neither form calls the backend. Each one checks its fields on save and, once valid, hands
     * the value back through its result intent.
     */
    @Test
    public void nicknameAndPhoneFormsCheckTheirInputAndReturnIt() {
        ChangeNicknameActivity nick = Robolectric.buildActivity(ChangeNicknameActivity.class).setup().visible().get();
        TextView save = withText(nick.getWindow().getDecorView(), nick.getString(R.string.save));
        save.performClick();
        assertEquals("请先填写昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) nick.findViewById(R.id.input_text)).setText("老司机");
        save.performClick();
        // A valid nickname finishes the screen with RESULT_OK and the name under "nickname".
        assertTrue(nick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(nick).getResultCode());
        assertEquals("老司机", shadowOf(nick).getResultIntent().getStringExtra("nickname"));

        ChangePhoneActivity phone = Robolectric.buildActivity(ChangePhoneActivity.class).setup().visible().get();
        TextView savePhone = withText(phone.getWindow().getDecorView(), phone.getString(R.string.save));
        savePhone.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.input_phone)).setText("13933330003");
        savePhone.performClick();
        assertEquals("请验证码", ShadowToast.getTextOfLatestToast());
        AccountSupport.click(phone.findViewById(R.id.get_code));
        // The code request shows the code in a toast, and the same code entered below lets the
        // save go through.
        assertEquals("验证码为：9999", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.input_code)).setText("9999");
        savePhone.performClick();
        assertEquals("13933330003", shadowOf(phone).getResultIntent().getStringExtra("phone"));
    }

    @Test
    public void settingsLeadToAboutHelpFeedbackAndLogOut() throws Exception {
        AccountSupport.signIn(AccountSupport.newUser("13933330004"));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().visible().get();

        AccountSupport.click(settings.findViewById(R.id.tv_about));
        // The next screen is built from the intent settings actually started, so its extras are
        // the real ones.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        AccountSupport.click(about.findViewById(R.id.tv_function));
        Intent intro = shadowOf(about).getNextStartedActivity();
        ServiceAgreementActivity text = Robolectric.buildActivity(ServiceAgreementActivity.class, intro).setup().get();
        assertTrue(((TextView) text.findViewById(R.id.tv_agreement)).getText().length() > 0);
        // The "p0" extra selects which text the agreement screen shows.
        assertEquals(ServiceAgreementActivity.introductionType, intro.getIntExtra("p0", 0));

        AccountSupport.click(settings.findViewById(R.id.tv_help));
        HelpAndFeedBackActivity help = Robolectric.buildActivity(HelpAndFeedBackActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        TextView rulesLink = help.findViewById(R.id.helpContentTv7);
        AccountSupport.click(help.findViewById(R.id.helpQuestionLl7));
        assertEquals(View.VISIBLE, rulesLink.getVisibility());
        assertEquals("请查看示例出行内容规范及申诉流程", rulesLink.getText().toString());
        ((Spanned) rulesLink.getText()).getSpans(0, rulesLink.length(), ClickableSpan.class)[0].onClick(rulesLink);
        Intent rules = shadowOf(help).getNextStartedActivity();
        assertEquals(ServiceAgreementActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals(ServiceAgreementActivity.rulesType, rules.getIntExtra("p0", 0));
        AccountSupport.click(help.findViewById(R.id.help_btn));
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        AccountSupport.click(feedback.findViewById(R.id.confirm));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        File cached = new File(settings.getCacheDir(), "page.tmp");
        // Writes 2048 bytes into the cache directory so there is something to clear.
        java.nio.file.Files.write(cached.toPath(), new byte[2048]);
        AccountSupport.click(settings.findViewById(R.id.cache_layout));
        // Clearing waits for a confirmation dialog; its right button confirms.
        AccountSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_right));
        assertEquals("清理缓存成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        // After clearing, the shown cache size drops to "0M".
        assertEquals("0M", ((TextView) settings.findViewById(R.id.cache)).getText().toString());

        AccountSupport.click(settings.findViewById(R.id.login_out));
        AccountSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_right));
        settle();
        assertFalse(SpUtils.getBoolean("CUserIsLogin"));
        // After logout, currentUserId() returns the string "null".
        assertEquals("null", me.jessyan.armscomponent.commonsdk.ext.CommonExtKtKt.currentUserId()); // the modules' user id is gone too
        // The login screen is started from the application, so its intent is read from the
        // application's shadow, not the activity's.
        Intent relogin = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.galrimex.autocode.mvp.ui.activity.LoginActivity.class.getName(), relogin.getComponent().getClassName());
        assertTrue(relogin.getBooleanExtra("IS_RELOGIN", false));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void signInTipOnMyPageSignsInOnceADay() throws Exception {
        User user = AccountSupport.newUser("13933330005");
        AccountSupport.signIn(user);
        BlankActivity host = Robolectric.buildActivity(BlankActivity.class).setup().visible().get();
        com.galrimex.autocode.view.fragment.MyFragment my = new com.galrimex.autocode.view.fragment.MyFragment();
        // commitNow attaches the fragment at once, so its view exists before settle() runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        settle();
        // The name is made from the mobile's last four digits, as on the account screen:
        // 13933330005 gives "mtyc0005".
        assertEquals("mtyc0005", ((TextView) my.getView().findViewById(R.id.tv_user_name)).getText().toString());
        // not signed in today: the tip covers the page; its button signs in
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof SignTipDialog);
        assertEquals("点这里 每日签到赢码头币", ((TextView) tip.findViewById(R.id.tv_1)).getText().toString());
        tip.findViewById(R.id.stv_sign).performClick();
        settle();
        // After signing in, the latest dialog is the result dialog, which shows the points won.
        assertEquals("+5码头币", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_point_num)).getText().toString());
        // Reads the first entry of the user's points log straight from the API, blocking until it
        // arrives.
        PointsDetail logged = HttpApi.getApi().getPointsDetails(0, user.userId, 1, 20).toBlocking().first().getTarget().get(0);
        assertEquals("每日签到", logged.getPdDesc());
        assertEquals(5, logged.getDeprice());
        // The second sign-in on the same day is refused with a toast.
        AccountSupport.click(my.getView().findViewById(R.id.iv_sign));
        settle();
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void avatarFromThePickerAndTheChosenSexReachTheStandIn() throws Exception {
        User user = AccountSupport.newUser("13933330006");
        AccountSupport.signIn(user);
        // The storage permissions are granted ahead so the avatar tap goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().visible().get();
        settle();

        AccountSupport.click(account.findViewById(R.id.icon_head_layout));
        ShadowActivity.IntentForResult pick = shadowOf(account).getNextStartedActivityForResult();
        assertEquals(ImgSelActivity.class.getName(), pick.intent.getComponent().getClassName());
        File picture = new File(account.getCacheDir(), "head.png");
        // A real 8×8 PNG is written so the upload has a readable image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(account).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("p0", "[\"" + picture.getAbsolutePath() + "\"]"));
        settle();
        // The uploaded picture is stored under "userPic/<userId>/".
        assertTrue(AccountSupport.readUser(user.userId).picFile.startsWith("userPic/" + user.userId + "/"));

        assertEquals("男", ((TextView) account.findViewById(R.id.tv_sex)).getText().toString());
        AccountSupport.click(account.findViewById(R.id.sex_layout));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 is the second choice; it is saved as "1" and shown as "女".
        shadowOf(picker).clickOnItem(1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1", AccountSupport.readUser(user.userId).userSex);
        assertEquals("女", ((TextView) account.findViewById(R.id.tv_sex)).getText().toString());
    }

    @Test
    public void memberLevelPageRunsFromItsIntent() {
        // Built with the default intent and no extras.
        MemberLevelActivity level = Robolectric.buildActivity(MemberLevelActivity.class).setup().visible().get();
        assertEquals("我的会员", ((TextView) level.findViewById(R.id.actionbar_title)).getText().toString());
    }
}
