/*
 * Checks the delivery-address form's order of checks and what a confirmed address turns into.
 * Sign-in is faked by writing the login flag and user id 77 straight into SpUtils. Each confirm
 * tap idles the main looper so its toast is posted before it is read. Once the fields are valid a
 * confirm dialog appears; its right button saves through the backend and hands the address back as
 * the result. The manager screen then expects exactly one address, so user 77 must start with none
 * stored.
 */
package com.galrimex.autocode.view.points;

import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.bean.PointsAddress;
import com.chad.library.adapter.base.BaseQuickAdapter;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A delivery address: the form asks for each field in turn, a confirmed address is stored by the
 * stand-in, handed back to the caller and listed by the address manager.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsAddressTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Idling the main looper runs posted UI work but does not wait for background replies, which
     * is why the final save also calls settle.
     */
    private static void confirm(Activity form) {
        form.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void formAsksForEachFieldThenStoresTheConfirmedAddress() throws Exception {
        RuntimeEnvironment.getApplication();
        SpUtils.put("CUserIsLogin", true);
        SpUtils.put("CUserId", 77);
        PointsAddressEditActivity form = Robolectric.buildActivity(PointsAddressEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PointsAddressEditActivity.class)).setup().visible().get();
        confirm(form);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("  ");
        confirm(form);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("赵女士");
        confirm(form);
        assertEquals("请输入收货人电话号码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_mobile)).setText("13600000077");
        ((EditText) form.findViewById(R.id.et_addr)).setText("和平路5号");
        // With mobile and address filled, confirm passes every check and opens the confirm dialog
        // instead of showing a toast.
        confirm(form);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_right).performClick();
        settle();
        // The result is RESULT_OK, with the saved PointsAddress as a Serializable extra under the
        // key address, the key that PointsMallTest and FuelCardOrderTest pass back through
        // receiveResult.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("赵女士", ((PointsAddress) shadowOf(form).getResultIntent().getSerializableExtra("address")).getAdcontact());

        PointsAddressManagerActivity manager = Robolectric.buildActivity(PointsAddressManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PointsAddressManagerActivity.class)).setup().visible().get();
        settle();
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) manager.findViewById(R.id.common_recycler)).getAdapter();
        // Exactly one address is listed for this user, and its detail holds the street that was
        // typed.
        assertEquals(1, list.getData().size());
        assertTrue(((PointsAddress) list.getData().get(0)).getAddetail().contains("和平路5号"));
    }
}
