/*
 * Exercises the repair-shop screens under Robolectric against the TestBackend server. The local
 * click idles the main looper after every tap, pick taps the first view in the latest dialog whose
 * text matches, and names turns an adapter's data into display names for plain list asserts. The
 * first test filters the shop list by type and district and opens a shop's detail. The second
 * books service goods 302 through the form's checks and finds the booking in the bookings screen.
 * The third fills the join form one field at a time until the success panel shows.
 */
package com.galrimex.autocode.view.merchant;

import static com.galrimex.autocode.AccountSupport.open;
import static com.galrimex.autocode.AccountSupport.row;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.bean.OrderBookBean;
import com.galrimex.autocode.view.MyBookActivity;
import com.galrimex.autocode.view.order.OrderBookHomeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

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
 * Repair shops from the stand-in: the list by shop type with scores and sales, a shop's hours,
 * services and goods, and a service booking from the goods page through the booking form to the
 * bookings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantBookingTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once per class, so bookings made here stay on the server for later tests.
        TestBackend.start();
    }

    /** ButterKnife takes the next click only after the main looper has run. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of the shown picker dialog that reads text. */
    private static void pick(String text) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text that contains the given string, ignoring case, and in
        // view-tree order, so the first match is tapped; with no match get(0) throws and the test
        // fails.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        settle();
    }

    private static List<String> names(BaseQuickAdapter<?, ?> adapter) {
        List<String> names = new ArrayList<>();
        for (Object item : adapter.getData()) {
            // Any item that is not a Merchant is cast to OrderBookBean, so an adapter holding some
            // other type makes this throw ClassCastException.
            names.add(item instanceof Merchant ? ((Merchant) item).merchantName : ((OrderBookBean) item).getCommodityName());
        }
        return names;
    }

    @Test
    public void shopListByTypeOpensTheShopWithItsServicesAndGoods() throws Exception {
        // Creates the application before SpUtils and sign-in are used.
        RuntimeEnvironment.getApplication();
        SpUtils.put("CUserIsLogin", true); // the shop page is behind the login gate
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        // the route's extras (merchant_type) are injected by ARouter, whose route table is not
        // loaded under Robolectric: the list starts with every shop type, and the type and
        // district pickers narrow it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantListActivity.class);
        MerchantListActivity list = open(MerchantListActivity.class, intent);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.common_recycler)).getAdapter();
        // The assert message is the loaded names, so a failure shows what the list actually held.
        assertTrue(names(adapter).toString(), names(adapter).containsAll(List.of("河西汽修厂", "南开变速箱专修", "东丽轮胎快修")));
        RecyclerView rows = list.findViewById(R.id.common_recycler);
        // The order of shops is not asserted, so a row is found by name; a missing name gives
        // index -1 and fails in row().
        View wash = row(rows, names(adapter).indexOf("精洗美容工坊"));
        // The score shows two decimals with a "分" suffix and the sales show as "月销" plus the
        // count.
        assertEquals("4.00分", ((TextView) wash.findViewById(R.id.tv_store_score)).getText().toString());
        assertEquals("月销45", ((TextView) wash.findViewById(R.id.tv_saleAmount)).getText().toString());
        click(list, R.id.store_type);
        pick("专修店");
        // Picking a type reloads the list with that type only and writes the type into the
        // picker's label.
        assertEquals(List.of("南开变速箱专修"), names(adapter));
        assertEquals("专修店", ((TextView) list.findViewById(R.id.store_type)).getText().toString());
        click(list, R.id.store_type);
        pick("汽修店");
        click(list, R.id.store_place);
        pick("河西区");
        // The filters combine: the repair-shop type and the district together leave one shop.
        assertEquals(List.of("河西汽修厂"), names(adapter));

        row(rows, names(adapter).indexOf("河西汽修厂")).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        // The shop's id, 3, goes in "p0"; other tests open the same shop by that id.
        assertEquals(3, detailIntent.getIntExtra("p0", 0));
        MerchantDetailActivity detail = open(MerchantDetailActivity.class, detailIntent);
        assertEquals("河西汽修厂", ((TextView) detail.findViewById(R.id.tv_store_name)).getText().toString());
        assertEquals("营业时间：08:30-18:00", ((TextView) detail.findViewById(R.id.tv_work_time)).getText().toString());
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.service_recyclerView)).getAdapter();
        // The goods list of shop 3 holds two items.
        assertEquals(2, goods.getData().size());
    }

    @Test
    public void bookingNeedsTimeAndContactsThenShowsInTheBookings() throws Exception {
        RuntimeEnvironment.getApplication();
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailActivity.class).putExtra("p0", 302);
        CommodityDetailActivity goods = open(CommodityDetailActivity.class, intent);
        click(goods, R.id.tv_order);
        CommodityBookEditActivity form = open(CommodityBookEditActivity.class, shadowOf(goods).getNextStartedActivity());
        assertEquals("空调清洗", ((TextView) form.findViewById(R.id.tv_commodityName)).getText().toString());

        click(form, R.id.bt_save);
        // The visit time is checked before the contact fields.
        assertEquals("请选择预约到店时间", ShadowToast.getTextOfLatestToast());
        click(form, R.id.tv_book_date);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the date picker as it opens keeps its preselected date, which is enough to
        // pass the time check.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Thread.sleep(1100); // the save button ignores a second tap within a second
        click(form, R.id.bt_save);
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_contact)).setText("林先生");
        ((EditText) form.findViewById(R.id.et_mobile)).setText("13800138000");
        ((EditText) form.findViewById(R.id.tv_carModel)).setText("奥迪A4L");
        ((EditText) form.findViewById(R.id.tv_plateNumber)).setText("津A12345");
        Thread.sleep(1100);
        click(form, R.id.bt_save);
        settle();
        // After a successful save the form stays open and shows ll_success instead of finishing.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_success).getVisibility());
        click(form, R.id.stv_back);
        // Going back from the success panel starts the next screen with the new order number in
        // "p0"; it is kept to find the booking in the list.
        String orNo = shadowOf(form).getNextStartedActivity().getStringExtra("p0");
        assertNotNull(orNo);

        MyBookActivity book = open(MyBookActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyBookActivity.class));
        click(book, R.id.bt_service);
        OrderBookHomeActivity home = open(OrderBookHomeActivity.class, shadowOf(book).getNextStartedActivity());
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter().getCount());
        // Reads the first tab's list from the fragment manager, and the new booking is expected as
        // its first row.
        RecyclerView rows = home.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.common_recycler);
        BaseQuickAdapter<?, ?> orders = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        assertEquals(orNo, ((OrderBookBean) orders.getData().get(0)).getOrNo());
        assertEquals("空调清洗", names(orders).get(0));
    }

    @Test
    public void joinApplicationAsksForEachFieldInTurnThenShowsTheSuccessPanel() throws Exception {
        RuntimeEnvironment.getApplication();
        // Starts without signing in; "apply_type" 1 is passed as an extra.
        MerchantJoinActivity join = open(MerchantJoinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MerchantJoinActivity.class).putExtra("apply_type", 1));
        click(join, R.id.bt_save);
        // The district is asked for first, before the name and contact fields.
        assertEquals("请选择所在区县", ShadowToast.getTextOfLatestToast());
        click(join, R.id.tv_area);
        pick("南开区");
        ((EditText) join.findViewById(R.id.et_merName)).setText("南开钣喷中心");
        ((EditText) join.findViewById(R.id.et_contacts)).setText("王师傅");
        click(join, R.id.bt_save);
        // With district, name and contact filled, the next missing field is the phone.
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        ((EditText) join.findViewById(R.id.et_phone)).setText("13900000009");
        ((EditText) join.findViewById(R.id.et_address)).setText("长江道1号");
        click(join, R.id.bt_save);
        settle();
        assertEquals(View.VISIBLE, join.findViewById(R.id.ll_success).getVisibility());
        // On success the panel shows and the title bar text changes as well.
        assertEquals("提交成功", ((TextView) join.findViewById(R.id.actionbar_title)).getText().toString());
    }
}
