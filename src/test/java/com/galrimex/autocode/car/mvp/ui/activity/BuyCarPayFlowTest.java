package com.galrimex.autocode.car.mvp.ui.activity;

import com.galrimex.autocode.AccountSupport;

import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.galrimex.autocode.car.R;
import com.galrimex.autocode.pay.mvp.ui.activity.PayActivity;
import com.galrimex.autocode.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying: the goods detail's buy button opens the order form, whose checks come before the order
 * is placed and the pay screen opens; WeChat pay answers not paid here, and only a WeChat result
 * handed to WXPayEntryActivity makes the pay screen report the order paid and open the success
 * screen, which shows the order's dealer and amount.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyCarPayFlowTest {
    @BeforeClass
    public static void backend() throws Exception {
        com.galrimex.autocode.TestBackend.start();
    }

    @Before
    public void startBackend() throws Exception {
        // This runs before every test because Robolectric gives each test a fresh application, so
        // the sign-in and location must be set again.
        BuyTestSupport.start();
    }

    @Test
    public void orderFormChecksItsFieldsThenPlacesTheOrderAndOpensPay() throws Exception {
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class).putExtra("car_goods_id", "1004");
        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class, detailIntent).setup().get();
        settle();
        // The screen is settled first so the goods have loaded before the buy button is tapped.
        detail.findViewById(R.id.mBtBuyCar).performClick();
        settle();
        Intent formIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(BuyCarOrderActivity.class.getName(), formIntent.getComponent().getClassName());

        // The form is built from the recorded intent so it receives the detail's extras.
        BuyCarOrderActivity form = Robolectric.buildActivity(BuyCarOrderActivity.class, formIntent).setup().get();
        settle();
        assertEquals("城南名车汇", ((TextView) form.findViewById(R.id.mDealerName)).getText().toString());
        // The checks run in a fixed order: contact, then mobile, then the pay-statement box. Each
        // field filled brings up the next toast, and the order is placed only when all three pass.
        form.findViewById(R.id.mBtSubmit).performClick();
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.mContact)).setText("赵先生");
        form.findViewById(R.id.mBtSubmit).performClick();
        assertEquals("请输入联系人手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.mMobile)).setText("13911112222");
        form.findViewById(R.id.mBtSubmit).performClick();
        assertEquals("请阅读支付声明", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.mCbPay)).setChecked(true);
        form.findViewById(R.id.mBtSubmit).performClick();
        // The settle lets the buy request come back before the pay screen is started.
        settle();

        Intent payIntent = shadowOf(form).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());
        assertTrue(payIntent.getStringExtra("target_id").startsWith("IC"));
        // The amount travels as a string extra holding the double's text form.
        assertEquals("5000.0", payIntent.getStringExtra("pay_money"));

        // payment left unpaid: the form hands over to the order's detail and closes
        shadowOf(form).receiveResult(payIntent, Activity.RESULT_CANCELED, new Intent().putExtra("order_id", payIntent.getStringExtra("target_id")));
        settle();
        Intent orderDetail = shadowOf(form).getNextStartedActivity();
        assertEquals("com.galrimex.autocode.order.mvp.ui.activity.BuyCarOrderDetailActivity", orderDetail.getComponent().getClassName());
        assertEquals(payIntent.getStringExtra("target_id"), orderDetail.getStringExtra("order_id"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void weChatPayIsNotPaidUntilAWeChatResultArrives() throws Exception {
        String orNo = BuyTestSupport.order(2, "1003");
        // Granting these on the application's shadow makes permission checks for both pass while
        // the pay screen runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent payIntent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("target_id", orNo).putExtra("pay_money", "5000.0");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        settle();
        // WeChat must be chosen before go-pay, since the third test shows that go-pay with nothing
        // chosen does nothing.
        pay.findViewById(com.galrimex.autocode.pay.R.id.mWxPay).performClick();
        pay.findViewById(com.galrimex.autocode.pay.R.id.mGoPay).performClick();
        settle();
        // no WeChat app: nothing is paid, the screen stays and reports cancelled
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());

        // The entry activity is built without an intent, and onResp is called directly with ERR_OK
        // in place of WeChat's callback; the asserts below show the open pay screen picking it up.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(paid);
        settle();
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        Intent successIntent = shadowOf(pay).getNextStartedActivity();
        assertEquals(BuyCarPaySuccessActivity.class.getName(), successIntent.getComponent().getClassName());

        // The success screen is built from the pay screen's intent; the dealer it shows belongs to
        // the order, which is placed with dealerId 2.
        BuyCarPaySuccessActivity success = Robolectric.buildActivity(BuyCarPaySuccessActivity.class, successIntent).setup().get();
        settle();
        assertEquals("城南名车汇", ((TextView) success.findViewById(R.id.mTvDealerName)).getText().toString());
    }

    @Test
    public void alipayLeavesTheOrderNotPaid() throws Exception {
        String orNo = BuyTestSupport.order(2, "1001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent payIntent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("target_id", orNo).putExtra("pay_money", "5000.0");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        settle();
        // no way of paying picked: nothing happens
        pay.findViewById(com.galrimex.autocode.pay.R.id.mGoPay).performClick();
        settle();
        // A null here means no toast has been shown yet in this test's fresh application.
        assertNull(ShadowToast.getTextOfLatestToast());
        pay.findViewById(com.galrimex.autocode.pay.R.id.mAliPay).performClick();
        assertTrue(((CheckBox) pay.findViewById(com.galrimex.autocode.pay.R.id.mCbAliPay)).isChecked());
        pay.findViewById(com.galrimex.autocode.pay.R.id.mGoPay).performClick();
        // This settles up to five more times, about 15 s, until the SDK's message arrives as a
        // toast.
        for (int i = 0; i < 5 && ShadowToast.getTextOfLatestToast() == null; i++) settle();
        // the Alipay SDK answers here without paying: its message is shown, nothing is paid
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
        assertEquals(1, BuyTestSupport.post("icarorderc/getOrderDetail", "orNo", orNo)
                .getAsJsonObject("target").get("payState").getAsInt());
    }
}
