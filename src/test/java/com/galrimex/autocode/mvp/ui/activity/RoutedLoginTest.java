/*
 * Tests how screens lead to LoginActivity and what a login leaves behind. Starting AccountActivity
 * from SettingActivity is held back behind a dialog. After a code login, RESULT_OK is handed back
 * by hand and the held start goes through. A routed /app/web navigation goes to login while logged
 * out and to CommonWebActivity once signed in. The WeChat button reports the client unavailable,
 * BindOtherLoginActivity binds a union id to a mobile, and the invite page shows the signed-in
 * user's code.
 */
package com.galrimex.autocode.mvp.ui.activity;

import static com.galrimex.autocode.AccountSupport.CODE;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.view.AccountActivity;
import com.galrimex.autocode.view.CommonWebActivity;
import com.galrimex.autocode.view.SettingActivity;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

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
 * The routed login (/app/login) and what leads to it: the login gate of ActionbarActivity for
 * an @ActivityScope screen (replayed after login), the ARouter LoginInterceptor for routes with
 * extras 2; WeChat sign-in (not available here) and binding a WeChat account; the invite page.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutedLoginTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * The app starts again before each test, so each one begins logged out unless it signs in.
     */
    @Before
    public void startApplication() {
        AccountSupport.startApp();
    }

    @Test
    public void gatedScreenAsksForLoginAndOpensAfterCodeLogin() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().visible().get();
        // The gate holds the start back: nothing is recorded as started, and a dialog appears
        // instead.
        settings.startActivity(new Intent(settings, AccountActivity.class));
        assertEquals(null, shadowOf(settings).getNextStartedActivity());
        // Confirming with the dialog's right button starts LoginActivity for a result with request
        // code 368.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_right).performClick();
        settle();
        ShadowActivity.IntentForResult toLogin = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(368, toLogin.requestCode);
        assertEquals(LoginActivity.class.getName(), toLogin.intent.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin.intent).setup().visible().get();
        EditText mobile = login.findViewById(R.id.mMoblie);
        EditText code = login.findViewById(R.id.mVerifyCode);
        // A seven-digit number fails the mobile check as soon as a code is requested.
        mobile.setText("1392222");
        login.findViewById(R.id.mVerifyButton).performClick();
        assertEquals(login.getString(R.string.public_check_mobile), ShadowToast.getTextOfLatestToast());
        // With a valid number but no code typed, login is refused with the verify-code message.
        mobile.setText("13922220001");
        login.findViewById(R.id.mLogin).performClick();
        assertEquals(login.getString(R.string.public_check_verify_code), ShadowToast.getTextOfLatestToast());
        // The code is requested only now, and settle lets that request finish before CODE is
        // typed.
        login.findViewById(R.id.mVerifyButton).performClick();
        settle();
        code.setText(CODE);
        // The login button turns selected once both fields are filled, before it is clicked.
        assertTrue(login.findViewById(R.id.mLogin).isSelected());
        login.findViewById(R.id.mLogin).performClick();
        settle();

        // A successful login finishes with RESULT_OK. It also stores the logged-in flag under
        // CUserIsLogin and the account under CUserAccount.
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(SpUtils.getBoolean("CUserIsLogin"));
        assertEquals("13922220001", SpUtils.getString("CUserAccount"));
        // The result is handed back with receiveResult, and the settings screen then starts the
        // AccountActivity it held back.
        shadowOf(settings).receiveResult(toLogin.intent, Activity.RESULT_OK, null);
        settle();
        assertEquals(AccountActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        AccountSupport.assertKnownEverywhere("mtyc0001");
    }

    @Test
    public void interceptorSendsLoggedOutRoutesToLogin() throws Exception {
        // Navigates through ARouter with the application context, so the intent is read from the
        // application's shadow.
        ARouter.getInstance().build("/app/web").navigation(RuntimeEnvironment.getApplication());
        settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Creates a user for the mobile and signs it in, after which the same route is no longer
        // sent to login.
        AccountSupport.signIn(AccountSupport.newUser("13922220002"));
        ARouter.getInstance().build("/app/web").navigation(RuntimeEnvironment.getApplication());
        settle();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void weChatIsUnavailableAndABoundWeChatAccountSignsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        // With no client available, the button only toasts the unavailable string.
        login.findViewById(R.id.mBtWeChat).performClick();
        assertEquals(login.getString(R.string.ssdk_wechat_client_inavailable), ShadowToast.getTextOfLatestToast());

        Intent bind = new Intent(RuntimeEnvironment.getApplication(), BindOtherLoginActivity.class)
                .putExtra("unionid", "wx-union-3").putExtra("nickname", "微信车友");
        // The binding screen gets the union id and nickname as extras and shows the nickname.
        BindOtherLoginActivity binder = Robolectric.buildActivity(BindOtherLoginActivity.class, bind).setup().visible().get();
        assertEquals("微信车友", ((TextView) binder.findViewById(R.id.mTvNickName)).getText().toString());
        ((EditText) binder.findViewById(R.id.mMoblie)).setText("13922220003");
        binder.findViewById(R.id.mVerifyButton).performClick();
        settle();
        ((EditText) binder.findViewById(R.id.mVerifyCode)).setText(CODE);
        // Binding with the verify code logs the user in, which shows as RESULT_OK and the
        // logged-in flag.
        binder.findViewById(R.id.mLogin).performClick();
        settle();
        assertEquals(Activity.RESULT_OK, shadowOf(binder).getResultCode());
        assertTrue(SpUtils.getBoolean("CUserIsLogin"));

        // Calls loginByWeChat directly with an empty second argument. The bound union id returns
        // the user with the bound mobile, while an unbound one reports getSuccess as false.
        User bound = AccountSupport.api().loginByWeChat("wx-union-3", "").blockingFirst().getTarget();
        assertEquals("13922220003", bound.mobile);
        assertFalse(AccountSupport.api().loginByWeChat("wx-union-none", "").blockingFirst().getSuccess());
    }

    @Test
    public void invitePageShowsTheUsersCode() throws Exception {
        User user = AccountSupport.newUser("13922220004");
        // The new user is signed in before the invite page is built, so the page shows that user's
        // invite code.
        AccountSupport.signIn(user);
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().visible().get();
        settle();
        assertEquals("我的邀请码：" + user.inviteCode, ((TextView) invite.findViewById(R.id.mTvInviteCode)).getText().toString());
        // The invite button shows a dialog, and only its presence is checked.
        invite.findViewById(R.id.mBtInvite).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
