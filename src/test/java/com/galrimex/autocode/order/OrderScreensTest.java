/*
 * Drives the order list and order detail screens under Robolectric against the test backend. Each
 * test first creates an order with BuyTestSupport.order, where the first argument 1 makes a
 * viewing booking and 2 a purchase. It then builds the screen from an Intent carrying "order_type"
 * or "order_id" and calls settle() after every step that loads or posts. Checks run against
 * adapter data, toasts, view visibility and the intents the screen started. listed() rebuilds the
 * list screen on every call, so a check made after a cancel sees the backend's current state.
 * find() and collect() walk a dialog's view tree to reach its buttons and input.
 */
package com.galrimex.autocode.order;

import com.galrimex.autocode.AccountSupport;

import static com.galrimex.autocode.car.mvp.ui.activity.BuyTestSupport.order;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galrimex.autocode.car.mvp.ui.activity.BuyTestSupport;
import com.galrimex.autocode.order.mvp.model.entity.OrderEntity;
import com.galrimex.autocode.order.mvp.ui.activity.BuyCarOrderDetailActivity;
import com.galrimex.autocode.order.mvp.ui.activity.LookCarOrderActivity;
import com.galrimex.autocode.order.mvp.ui.activity.LookCarOrderDetailActivity;
import com.galrimex.autocode.order.mvp.ui.fragment.OrderListFragment;
import com.galrimex.autocode.pay.mvp.ui.activity.PayActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The order screens: a viewing booking and a purchase are listed under their own kind and tab; a
 * booking's detail needs a reason to cancel, and a cancelled booking loses its cancel button.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {
    /**
     * Runs once for the class, before any test and before the per-test setup below.
     */
    @BeforeClass
    public static void backend() throws Exception {
        com.galrimex.autocode.TestBackend.start();
    }

    /**
     * Runs before every test, so each one starts from BuyTestSupport's starting state.
     */
    @Before
    public void startBackend() throws Exception {
        BuyTestSupport.start();
    }

    /**
     * Opens a fresh LookCarOrderActivity for one order kind, turns its pager to the tab for the
     * given status and returns the order numbers in that tab's list. It returns an empty list when
     * no OrderListFragment carries that status.
     */
    private static List<String> listed(int orderType, int status) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookCarOrderActivity.class).putExtra("order_type", orderType);
        LookCarOrderActivity activity = Robolectric.buildActivity(LookCarOrderActivity.class, intent).setup().visible().get();
        ((ViewPager) activity.findViewById(com.galrimex.autocode.order.R.id.mViewPager)).setCurrentItem(status - 1);
        // Waits for the tab's list to load; without this the adapter could still be empty.
        settle();
        List<String> orNos = new ArrayList<>();
        // The fragment manager also holds neighbouring pages the pager keeps alive, so the tab is
        // picked by its "order_status" argument and not by its position.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Every OrderListFragment is expected to carry arguments; a missing bundle would throw
            // here.
            if (f instanceof OrderListFragment && f.getArguments().getInt("order_status") == status) {
                for (OrderEntity o : ((OrderListFragment) f).getMAdapter().getData()) orNos.add(o.getOrNo());
            }
        }
        return orNos;
    }

    @Test
    public void bookingsAndPurchasesAreListedUnderTheirKindAndTab() throws Exception {
        // Both orders use the same second argument, so the two only differ in their kind.
        String booked = order(1, "1005");
        String bought = order(2, "1005");
        List<String> bookings = listed(1, 1);
        assertTrue(bookings.contains(booked));
        assertFalse(bookings.contains(bought));
        // The new purchase must show on the first tab and on tab 2, and tab 3 must not list it
        // yet.
        assertTrue(listed(2, 1).contains(bought));
        assertTrue(listed(2, 2).contains(bought)); // 待支付
        assertFalse(listed(2, 3).contains(bought)); // 待服务
    }

    /**
     * Depth-first search, parent before children, that returns the first view of the given type
     * whose text equals text, or null when nothing matches. A null text matches any view of the
     * type. A non-null text casts to TextView, so the type must then be a TextView subclass.
     * Example: find(dialog, Button.class, "确认") returns the first button with that label.
     */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void bookingDetailNeedsAReasonToCancel() throws Exception {
        String orNo = order(1, "1002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookCarOrderDetailActivity.class).putExtra("order_id", orNo);
        LookCarOrderDetailActivity detail = Robolectric.buildActivity(LookCarOrderDetailActivity.class, intent).setup().visible().get();
        settle();
        // The merchant name comes from the backend's data for the order made with "1002".
        assertEquals("港区平行进口车城", ((TextView) detail.findViewById(com.galrimex.autocode.order.R.id.mTvMerchantName)).getText().toString());
        View cancel = detail.findViewById(com.galrimex.autocode.order.R.id.mBtCancel);
        cancel.performClick();
        settle();
        // The cancel dialog is a DialogFragment tagged "circleDialog" in the activity's fragment
        // manager. The settle() before it lets the show transaction commit.
        View dialog = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("circleDialog")).getView();
        // Confirming with an empty reason only shows a toast and leaves the dialog open, so the
        // same dialog view is searched again below.
        find(dialog, Button.class, "确认").performClick();
        assertEquals("请输入取消订单原因", ShadowToast.getTextOfLatestToast());
        find(dialog, EditText.class, null).setText("行程有变");
        find(dialog, Button.class, "确认").performClick();
        settle();
        assertEquals("取消预约成功", ShadowToast.getTextOfLatestToast());
        // cancel is the same view found before the click, so its visibility is read without a new
        // lookup.
        assertEquals(View.GONE, cancel.getVisibility());
    }

    @Test
    public void purchaseDetailCountsDownThePayTimeAndCancelsWithAReason() throws Exception {
        String orNo = order(2, "1004");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyCarOrderDetailActivity.class).putExtra("order_id", orNo);
        BuyCarOrderDetailActivity detail = Robolectric.buildActivity(BuyCarOrderDetailActivity.class, intent).setup().visible().get();
        settle();
        assertEquals(orNo, ((TextView) detail.findViewById(com.galrimex.autocode.order.R.id.mOrNo)).getText().toString());
        // The countdown reads minutes then seconds, so "29:" means between 29 and 30 minutes are
        // left. A setup slower than a minute would fail this check.
        assertTrue(((TextView) detail.findViewById(com.galrimex.autocode.order.R.id.mPayTime)).getText().toString().startsWith("支付时间还剩：29:"));
        detail.findViewById(com.galrimex.autocode.order.R.id.mCancel).performClick();
        settle();
        View dialog = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("circleDialog")).getView();
        find(dialog, Button.class, "确认").performClick();
        // The empty-reason prompt differs from the booking screen's, so each test asserts its own
        // text.
        assertEquals("请输入取消预约原因", ShadowToast.getTextOfLatestToast());
        find(dialog, EditText.class, null).setText("暂不需要");
        find(dialog, Button.class, "确认").performClick();
        settle();
        assertEquals("取消预约成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.findViewById(com.galrimex.autocode.order.R.id.mLLAction).getVisibility());
        // listed() builds a new list screen, so this also checks that the cancel reached the
        // backend.
        assertFalse(listed(2, 2).contains(orNo)); // no longer waiting for payment
    }

    @Test
    public void purchaseRowOpensItsDetailAndPaymentAndCancelsWithAReason() throws Exception {
        String orNo = order(2, "1002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookCarOrderActivity.class).putExtra("order_type", 2);
        LookCarOrderActivity activity = Robolectric.buildActivity(LookCarOrderActivity.class, intent).setup().visible().get();
        ((ViewPager) activity.findViewById(com.galrimex.autocode.order.R.id.mViewPager)).setCurrentItem(1);
        settle();
        OrderListFragment unpaid = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // If several fragments match, the last one wins; if none match, unpaid stays null and
            // the next lines throw.
            if (f instanceof OrderListFragment && f.getArguments().getInt("order_status") == 2) unpaid = (OrderListFragment) f;
        }
        int position = 0;
        while (!orNo.equals(unpaid.getMAdapter().getData().get(position).getOrNo())) position++;
        RecyclerView recycler = unpaid.getView().findViewById(com.galrimex.autocode.order.R.id.mRecyclerView);
        // findViewHolderForAdapterPosition returns null for rows that are not bound, so the row is
        // scrolled into view and laid out first.
        recycler.scrollToPosition(position);
        settle();
        View row = recycler.findViewHolderForAdapterPosition(position).itemView;

        row.performClick();
        settle();
        // getNextStartedActivity removes the intent from the queue, so the pay check below sees
        // only later starts.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyCarOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orNo, detail.getStringExtra("order_id"));

        row.findViewById(com.galrimex.autocode.order.R.id.stv_go_pay).performClick();
        settle();
        ShadowActivity.IntentForResult pay = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), pay.intent.getComponent().getClassName());
        // The payment screen is started for a result with request code 203 and gets the order
        // number and the amount as string extras.
        assertEquals(203, pay.requestCode);
        assertEquals(orNo, pay.intent.getStringExtra("target_id"));
        assertEquals("5000.0", pay.intent.getStringExtra("pay_money"));

        // cancelling: no reason keeps the order, a reason cancels it
        row.findViewById(com.galrimex.autocode.order.R.id.stv_cancel).performClick();
        settle();
        // This dialog lives in the list fragment's child fragment manager, not the activity's, and
        // is taken as its first fragment.
        View dialog = ((DialogFragment) unpaid.getChildFragmentManager().getFragments().get(0)).getView();
        List<Button> buttons = new ArrayList<>();
        collect(dialog, buttons);
        // The last button in layout order is taken as confirm; a change in the dialog's button
        // order would break this.
        buttons.get(buttons.size() - 1).performClick();
        settle();
        assertTrue(listed(2, 2).contains(orNo));
        find(dialog, EditText.class, null).setText("资金未到位");
        // The buttons list is reused because the first confirm, without a reason, left the dialog
        // open.
        buttons.get(buttons.size() - 1).performClick();
        settle();
        assertFalse(listed(2, 2).contains(orNo));
    }

    /**
     * Adds every Button under root to buttons, parent before children, so the list follows layout
     * order.
     */
    private static void collect(View root, List<Button> buttons) {
        if (root instanceof Button) buttons.add((Button) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), buttons);
        }
    }
}
