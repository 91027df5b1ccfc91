/*
 * Drives the gas-card purchase screens under Robolectric against TestBackend, which is started
 * once for the class. The first test signs in the user RICH and walks the card list, the rule
 * banner and the order screen. It hands the order screen a consignee result, pays through the
 * balance option of the payment dialog, and then checks the backend through blocking HttpApi
 * calls: the balance fell by the 95.00 price and the first card reports an isUpper of 1. The
 * second test drives the consignee form on its own, feeding it blank and then filled fields in
 * turn. ShadowDialog is reset before each test so that getLatestDialog only returns that test's
 * dialogs.
 */
package com.galrimex.autocode.view.refueling;

import static com.galrimex.autocode.AccountSupport.open;
import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.AccountSupport.signIn;
import static com.galrimex.autocode.AccountSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.RefuelingCard;
import com.galrimex.autocode.bean.User;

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
 * A gas card bought from the card list (its logo opens the rule images): a card must be chosen and the consignee filled in; paid
 * from the balance, the purchase is logged and the one-per-user card can't be chosen again. The
 * consignee form asks for each field and returns the confirmed consignee.
 */
@RunWith(RobolectricTestRunner.class)
public class GasCardTest {
    /**
     * Mobile number of a user the backend already holds; rich() looks it up on each call, so the
     * balance read after the purchase comes fresh from the backend rather than from the User
     * captured at the start.
     */
    private static final String RICH = "13700001500";

    /**
     * Runs once for the class; every HttpApi call and every screen request in these tests reaches
     * the backend it starts.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void app() {
        // Touching the application makes Robolectric set it up before any screen opens, and the
        // dialog reset keeps a dialog from an earlier test from being taken for the payment
        // dialog.
        RuntimeEnvironment.getApplication();
        ShadowDialog.reset();
    }

    /**
     * Blocks on the first emission of the RxJava observable and unwraps getTarget, so it waits for
     * the backend's reply; it is called both before and after paying to compare balances.
     */
    private static User rich() {
        return HttpApi.getApi().getUserByMobile(RICH).toBlocking().first().getTarget();
    }

    /**
     * Passes null as the second argument and returns the card list as the backend now sees it for
     * this user; the first test reads card 0's isUpper flag from it.
     */
    private static List<RefuelingCard> cards(User user) {
        return HttpApi.getApi().getRefuelingCards(user.userId, null).toBlocking().first().getTarget();
    }

    /**
     * Reads the shown text of a TextView; the cast fails if the id belongs to a view of another
     * type.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void chosenCardPaidFromTheBalanceIsLoggedAndLimited() throws Exception {
        User user = rich();
        signIn(user);
        RefuelingCardActivity list = open(RefuelingCardActivity.class, new Intent());
        RecyclerView recycler = list.findViewById(R.id.common_recycler);
        // Two cards are listed before any is chosen.
        assertEquals(2, recycler.getAdapter().getItemCount());
        // Tapping the logo starts the rule screen with p0 of 1, and the banner opened from that
        // same intent shows three images.
        click(list.findViewById(R.id.iv_card_logo));
        Intent rules = shadowOf(list).getNextStartedActivity();
        assertEquals(1, rules.getIntExtra("p0", 0));
        RefuelingCardBannerActivity banner = open(RefuelingCardBannerActivity.class, rules);
        assertEquals(3, ((RecyclerView) banner.findViewById(R.id.common_recycler)).getAdapter().getItemCount());
        // With no card chosen, buy only toasts and starts nothing.
        click(list.findViewById(R.id.tv_buy));
        assertEquals("请选择您要购买的油卡", ShadowToast.getTextOfLatestToast());
        // Choosing the first row sets the price label to 95.00, the amount later taken from the
        // balance.
        recycler.getChildAt(0).performClick();
        assertEquals("需支付：¥95.00", text(list, R.id.tv_price));
        click(list.findViewById(R.id.tv_buy));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RefuelingCardOrderActivity.class.getName(), next.getComponent().getClassName());

        RefuelingCardOrderActivity order = open(RefuelingCardOrderActivity.class, next);
        assertEquals("昆仑好客100元加油卡", text(order, R.id.tv_card_name));
        // A second copy is refused because this kind of card is limited to one.
        click(order.findViewById(R.id.iv_add));
        assertEquals("当前种类油卡限购一张", ShadowToast.getTextOfLatestToast());
        // Buying before a consignee is set toasts the name prompt first.
        click(order.findViewById(R.id.tv_buy));
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        click(order.findViewById(R.id.ll_add_addr));
        Intent consignee = shadowOf(order).getNextStartedActivity();
        assertEquals(RefuelingCardOrderConsigneeActivity.class.getName(), consignee.getComponent().getClassName());
        // Delivers the consignee screen's result straight to the order screen, as if the form had
        // returned it, so the order shows the name without running the form.
        shadowOf(order).receiveResult(consignee, Activity.RESULT_OK,
                new Intent().putExtra("name", "孙师傅").putExtra("mobile", "13700001597").putExtra("address", "红桥区光荣道3号"));
        assertEquals("孙师傅", text(order, R.id.tv_name));

        // Now that a consignee is set, buy opens the payment dialog; settle lets the backend reply
        // arrive before the dialog is read.
        click(order.findViewById(R.id.tv_buy));
        settle();
        Dialog pay = ShadowDialog.getLatestDialog();
        // The balance option is selected before confirming; the second settle waits for the
        // payment so that the order screen has set RESULT_OK.
        pay.findViewById(R.id.balance_layout).performClick();
        pay.findViewById(R.id.confirm).performClick();
        settle();
        assertEquals(Activity.RESULT_OK, shadowOf(order).getResultCode());
        // user.balance was read before buying, so the difference traces the price: a balance of
        // 200 would read 105 afterwards, checked within 0.001.
        assertEquals(user.balance - 95, rich().balance, 0.001);
        assertEquals(1, cards(user).get(0).getIsUpper());

        // Bought up to its limit, the card is no longer chosen.
        list = open(RefuelingCardActivity.class, new Intent());
        ((RecyclerView) list.findViewById(R.id.common_recycler)).getChildAt(0).performClick();
        // Tapping the limited card no longer selects it, so buy gives the same no-card toast and
        // starts no order screen.
        click(list.findViewById(R.id.tv_buy));
        assertEquals("请选择您要购买的油卡", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void consigneeFormAsksForEachFieldThenReturnsTheConfirmedOne() throws Exception {
        // Opened as the order screen's address row opens it, with the current consignee.
        RefuelingCardOrderConsigneeActivity form = open(RefuelingCardOrderConsigneeActivity.class, new Intent().putExtra("p0", "孙师傅").putExtra("p1", "13700001597")
                .putExtra("p2", "红桥区光荣道3号"));
        // The editing title shows once the form has opened with p0 to p2 filled.
        assertNotNull(withText(form.getWindow().getDecorView(), "编辑收货信息"));
        // Each step is a view id name, the text to type and the toast expected on confirm; a null
        // toast means the field is only filled and confirm is not pressed. A name or address of
        // spaces and an empty mobile are each rejected, and each rejection is checked before that
        // field is filled in.
        String[][] steps = {{"et_name", " ", "请输入收货人姓名"}, {"et_name", "钱师傅", null}, {"et_mobile", "", "请输入收货人电话号码"},
                {"et_mobile", "13700001596", null}, {"et_addr", "  ", "请输入收货人详细地址"}, {"et_addr", "河北区中山路8号", null}};
        for (String[] step : steps) {
            ((EditText) form.findViewById(form.getResources().getIdentifier(step[0], "id", form.getPackageName()))).setText(step[1]);
            if (step[2] == null) continue;
            click(form.findViewById(R.id.tv_confirm));
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        // All fields are valid now, so confirm opens a dialog whose right button accepts, and only
        // then does the form set its result.
        click(form.findViewById(R.id.tv_confirm));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_right).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Intent result = shadowOf(form).getResultIntent();
        // The three extras are joined with '|' so that one assertion checks them all and shows any
        // difference at once.
        assertEquals("钱师傅|13700001596|河北区中山路8号", result.getStringExtra("name") + "|" + result.getStringExtra("mobile") + "|" + result.getStringExtra("address"));
    }
}
