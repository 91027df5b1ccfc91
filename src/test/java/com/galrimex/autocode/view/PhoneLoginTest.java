/*
 * Drives the phone-number login screen through Robolectric against the test backend started once
 * per class. The app state is reset before each test. Each test enters through the chooser screen,
 * so the Intent that LoginActivity receives is the one the chooser really builds. It then checks
 * toasts, the SpUtils keys and the next started activity. Sign-in needs the code request to finish
 * (settle) before the confirm button is pressed, and the visitor path is checked to leave the
 * login flag false.
 */
package com.galrimex.autocode.view;

import static com.galrimex.autocode.AccountSupport.CODE;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * view.LoginActivity, opened from LoginChooseActivity: the code is sent only for a well-formed
 * mobile, login needs a 6-character code and signs in with the code the stand-in issued, storing
 * the keys the rest of the app reads; the agreement links open ServiceAgreementActivity; the
 * visitor buttons open the main screen without login.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    /**
     * Runs once for the whole class, so every test talks to the same backend process and sees data
     * left by earlier tests.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Runs before each test, so SpUtils login keys start from the app's initial state rather than
     * a previous test's sign-in.
     */
    @Before
    public void startApplication() {
        AccountSupport.startApp();
    }

    /**
     * Clicks the chooser's login button and captures the Intent it starts, failing early if it
     * does not target LoginActivity; visible() attaches the window so clicks and toasts behave as
     * on screen.
     */
    private static LoginActivity openFromChooser() {
        LoginChooseActivity chooser = Robolectric.buildActivity(LoginChooseActivity.class).setup().get();
        AccountSupport.click(chooser.findViewById(R.id.login));
        Intent next = shadowOf(chooser).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Building from the captured Intent passes on any extras the chooser set, unlike a bare
        // Intent.
        return Robolectric.buildActivity(LoginActivity.class, next).setup().visible().get();
    }

    @Test
    public void issuedCodeSignsInAndStoresTheUserUnderTheKeysTheAppReads() throws Exception {
        LoginActivity login = openFromChooser();
        EditText phone = login.findViewById(R.id.phone_input);
        EditText code = login.findViewById(R.id.authcode);
        TextView confirm = login.findViewById(R.id.login_confirm);

        // Seven digits are refused by the client before any request is made, so the format toast
        // shows with no settle.
        phone.setText("1391111");
        AccountSupport.click(login.findViewById(R.id.get_code));
        assertEquals("请输入正确格式的手机号", ShadowToast.getTextOfLatestToast());

        // An eleven-digit mobile passes the check, and settle() lets the code request reach the
        // backend and return before its toast is read.
        phone.setText("13911110001");
        AccountSupport.click(login.findViewById(R.id.get_code));
        settle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // After a successful send the get-code label changes to a text containing "S)", which is
        // what is checked instead of an exact countdown value.
        assertTrue(((TextView) login.findViewById(R.id.get_code)).getText().toString().contains("S)"));

        // Five characters keep the confirm button disabled; enabling follows the code's length,
        // not its value.
        code.setText("24681");
        assertFalse(confirm.isEnabled());
        code.setText(CODE);
        assertTrue(confirm.isEnabled());
        // Confirm is clicked only once the button is enabled, with the code the backend issued for
        // this mobile.
        AccountSupport.click(confirm);
        settle();

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SpUtils.getBoolean("CUserIsLogin"));
        assertEquals("13911110001", SpUtils.getString("CUserAccount"));
        // The stored id must be above 1, which excludes the id 1 that other tests query for the
        // seed account.
        assertTrue(SpUtils.getInt("CUserId") > 1);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Checks that the signed-in user is known through AccountSupport's own checks under this
        // identifier.
        AccountSupport.assertKnownEverywhere("mtyc0001");
    }

    @Test
    public void wrongCodeFailsAndAgreementLinksOpenTheirTexts() throws Exception {
        LoginActivity login = openFromChooser();
        ((EditText) login.findViewById(R.id.phone_input)).setText("13911110002");
        AccountSupport.click(login.findViewById(R.id.get_code));
        settle();
        ((EditText) login.findViewById(R.id.authcode)).setText("000000");
        AccountSupport.click(login.findViewById(R.id.login_confirm));
        settle();
        assertEquals("登录失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(SpUtils.getBoolean("CUserIsLogin"));
        assertNull(shadowOf(login).getNextStartedActivity());

        // The agreement links work without a login; the privacy Intent is replayed into
        // ServiceAgreementActivity to check the text it shows.
        AccountSupport.click(login.findViewById(R.id.privacy_policy));
        Intent privacy = shadowOf(login).getNextStartedActivity();
        ServiceAgreementActivity text = Robolectric.buildActivity(ServiceAgreementActivity.class, privacy).setup().get();
        assertEquals("我们只收集提供服务所需的信息，不会向第三方出售您的个人信息。",
                ((TextView) text.findViewById(R.id.tv_agreement)).getText().toString());
        AccountSupport.click(login.findViewById(R.id.login_protocol));
        Intent agreement = shadowOf(login).getNextStartedActivity();
        // The service link is checked only by its extra: p0 must carry TYPE_SERVICE_AGREEMENT (0
        // is the default if it is missing).
        assertEquals(ServiceAgreementActivity.TYPE_SERVICE_AGREEMENT, agreement.getIntExtra("p0", 0));
    }

    @Test
    public void visitorButtonsLetAVisitorInWithoutLogin() throws Exception {
        // Both visitor buttons, on the chooser and on the login screen, must start MainActivity
        // directly with no backend call.
        LoginChooseActivity chooser = Robolectric.buildActivity(LoginChooseActivity.class).setup().get();
        AccountSupport.click(chooser.findViewById(R.id.login_visitors));
        Intent main = shadowOf(chooser).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        LoginActivity login = openFromChooser();
        AccountSupport.click(login.findViewById(R.id.login_visitors));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // MainActivity is built from the chooser's Intent, and settle() lets its startup work
        // finish before the five-page pager and the unchanged login flag are checked.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
        settle();
        assertFalse(SpUtils.getBoolean("CUserIsLogin"));
        assertEquals(5, ((android.support.v4.view.ViewPager) home.findViewById(R.id.home_viewPager)).getAdapter().getCount());
    }
}
