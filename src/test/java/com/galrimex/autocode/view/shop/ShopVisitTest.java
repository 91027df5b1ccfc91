/*
 * Tests the shop page's favourite toggle and rating form, the insurance page's login check and the
 * booking screens, against TestBackend. Each test that needs an account signs in a new user under
 * its own mobile number, so favourites and comments from one test do not reach another. icon finds
 * an image by the drawable resource it was built from, which is how the favourite state is read,
 * because the page swaps the like image. Screens are reopened from the same intent to check what
 * the backend kept.
 */
package com.galrimex.autocode.view.shop;

import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.newUser;
import static com.galrimex.autocode.AccountSupport.row;
import static com.galrimex.autocode.AccountSupport.settle;
import static com.galrimex.autocode.AccountSupport.signIn;
import static com.galrimex.autocode.AccountSupport.withText;
import static com.galrimex.autocode.view.shop.ShopListsTest.intent;
import static com.galrimex.autocode.view.shop.ShopListsTest.names;
import static com.galrimex.autocode.AccountSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.view.CommonWebActivity;
import com.galrimex.autocode.view.EvaluationActivity;
import com.galrimex.autocode.view.InsuranceActivity;
import com.galrimex.autocode.view.MyCarActivity;
import com.galrimex.autocode.view.MyCollectionTypeActivity;
import com.galrimex.autocode.view.MyReservationActivity;
import com.galrimex.autocode.view.ReservationActivity;
import com.galrimex.autocode.view.ReservationResultActivity;
import com.galrimex.autocode.view.ShopInfoActivity;
import com.galrimex.autocode.view.merchant.MerchantCollectActivity;
import com.galrimex.autocode.view.store.StoreInfoActivity;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A shop's detail page: its favourite, its rating form; then the insurance page and a booking's
 * pages from the confirmation to "我的预约".
 */
@RunWith(RobolectricTestRunner.class)
public class ShopVisitTest {
    /**
     * Started once for the class; the pages and the sign-in all reach this backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The first image under root drawn from this resource. */
    public static ImageView icon(View root, int resId) {
        if (root instanceof ImageView && ((ImageView) root).getDrawable() != null
                && shadowOf(((ImageView) root).getDrawable()).getCreatedFromResId() == resId) {
            return (ImageView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ImageView found = icon(((ViewGroup) root).getChildAt(i), resId);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * newUser creates a user with this mobile number, and signIn makes it the current account
     * before any screen opens.
     */
    private static User signedIn(String mobile) {
        User user = newUser(mobile);
        signIn(user);
        return user;
    }

    @Test
    public void favouriteShopShowsInMyFavouritesAndStaysFavouritedOnReopening() throws Exception {
        signedIn("13800003801");
        // This one intent reopens the same shop, p1 of 5, at every step.
        Intent shop = intent(ShopInfoActivity.class).putExtra("p0", 1).putExtra("p1", 5).putExtra("p2", 0);
        ShopInfoActivity info = open(ShopInfoActivity.class, shop);
        View decor = info.getWindow().getDecorView();
        // Tapping the empty heart adds the favourite; after settle the filled icon has replaced
        // it.
        icon(decor, R.drawable.wdsc_icon_like).performClick();
        settle();
        assertNotNull(icon(decor, R.drawable.wdsc_icon_like_pre));

        // The merchant favourites, reached through the collection types screen, hold just that
        // shop.
        MyCollectionTypeActivity types = open(MyCollectionTypeActivity.class, intent(MyCollectionTypeActivity.class));
        click(types.findViewById(R.id.collect_merchant));
        MerchantCollectActivity collect = open(MerchantCollectActivity.class, shadowOf(types).getNextStartedActivity());
        assertEquals(List.of("东丽轮胎快修"), names(collect.findViewById(R.id.common_recycler)));

        // A new page for the same shop starts with the filled icon, so the favourite came back
        // from the backend.
        ShopInfoActivity again = open(ShopInfoActivity.class, shop);
        View decor2 = again.getWindow().getDecorView();
        assertNotNull(icon(decor2, R.drawable.wdsc_icon_like_pre));
        icon(decor2, R.drawable.wdsc_icon_like_pre).performClick(); // a second tap removes it
        settle();
        // After the removal the empty icon shows, and a third opening confirms that the removal
        // was kept.
        assertNotNull(icon(decor2, R.drawable.wdsc_icon_like));
        ShopInfoActivity third = open(ShopInfoActivity.class, shop);
        assertNotNull(icon(third.getWindow().getDecorView(), R.drawable.wdsc_icon_like));
    }

    @Test
    public void rateTheShopFromItsPageNeedsATextThenStoresTheComment() throws Exception {
        signedIn("13800003802");
        // do_comment starts the rating form with p0 of 4, the same value as the page's p1.
        ShopInfoActivity info = open(ShopInfoActivity.class, intent(ShopInfoActivity.class).putExtra("p0", 1).putExtra("p1", 4).putExtra("p2", 0));
        click(info.findViewById(R.id.do_comment));
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(4, next.getIntExtra("p0", 0));
        EvaluationActivity rate = open(EvaluationActivity.class, next);
        // Releasing with no text only toasts that the content can't be empty.
        click(rate.findViewById(R.id.release));
        assertEquals("评价内容不能为空", ShadowToast.getTextOfLatestToast());
        ((RatingBar) rate.findViewById(R.id.ratingbar_service)).setRating(4);
        // A rating of four shows the label 好.
        assertEquals("好", ((TextView) rate.findViewById(R.id.ratingbar_service_text)).getText().toString());
        ((RatingBar) rate.findViewById(R.id.ratingbar_skill)).setRating(5);
        ((EditText) rate.findViewById(R.id.evaluation_contention)).setText("换油很仔细");
        // Once text is set, release posts the comment, toasts success and finishes the form; the
        // shop page's comment list then shows it in row 0.
        click(rate.findViewById(R.id.release));
        settle();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(rate.isFinishing());
        View written = row(info.findViewById(R.id.comment_recycler), 0);
        assertEquals("换油很仔细", ((TextView) written.findViewById(R.id.comment_content)).getText().toString());
    }

    @Test
    public void insuranceAsksAVisitorToLogInAndOpensThePageForAUser() throws Exception {
        // The login flag is written straight to SpUtils, and the page reads it on each tap: while
        // it is false the car insurance button shows a dialog and starts nothing.
        SpUtils.put("CUserIsLogin", false);
        InsuranceActivity insurance = open(InsuranceActivity.class, intent(InsuranceActivity.class));
        click(insurance.findViewById(R.id.insurance_car));
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(insurance).getNextStartedActivity());
        // With the flag true, the non-car button opens CommonWebActivity with the page's name in
        // p0.
        SpUtils.put("CUserIsLogin", true);
        click(insurance.findViewById(R.id.insurance_car_non));
        Intent web = shadowOf(insurance).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("示例出行定制非车险", web.getStringExtra("p0"));
    }

    @Test
    public void reservationPicksACarAndConfirmsIntoMyReservationsTabs() throws Exception {
        signedIn("13800003803"); // the car list is behind the login gate
        // The car row starts its screen for a result, so getNextStartedActivityForResult is used
        // to read the request code along with the intent.
        ReservationActivity booking = open(ReservationActivity.class, intent(ReservationActivity.class).putExtra("p0", 7));
        click(booking.findViewById(R.id.car_info_layout));
        org.robolectric.shadows.ShadowActivity.IntentForResult cars = shadowOf(booking).getNextStartedActivityForResult();
        assertEquals(MyCarActivity.class.getName(), cars.intent.getComponent().getClassName());
        assertEquals(2, cars.intent.getIntExtra("p0", 0));
        assertEquals(3001, cars.requestCode);
        // Confirming starts MyReservationActivity without waiting for a car to come back.
        click(booking.findViewById(R.id.operate_button));
        Intent mine = shadowOf(booking).getNextStartedActivity();
        assertEquals(MyReservationActivity.class.getName(), mine.getComponent().getClassName());

        MyReservationActivity reservations = open(MyReservationActivity.class, mine);
        ViewPager pager = reservations.findViewById(R.id.viewPager);
        // There are three tabs, and tapping 预约失败 selects page 2.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("预约成功", pager.getAdapter().getPageTitle(1));
        withText(reservations.getWindow().getDecorView(), "预约失败").performClick();
        settle();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void reservationResultShowsFailureWithARetryAndTheShop() throws Exception {
        // Without p0 the result screen shows the success text; p0 of 1 shows the failure text and
        // a visible retry button.
        ReservationResultActivity ok = open(ReservationResultActivity.class, intent(ReservationResultActivity.class));
        assertEquals("请尽快到店服务", ((TextView) ok.findViewById(R.id.service_desc)).getText().toString());
        ReservationResultActivity failed = open(ReservationResultActivity.class, intent(ReservationResultActivity.class).putExtra("p0", 1));
        assertEquals("预约失败，商户已打烊", ((TextView) failed.findViewById(R.id.service_desc)).getText().toString());
        assertEquals(View.VISIBLE, failed.findViewById(R.id.operate_button).getVisibility());
        // Retry starts a new booking, and the shop name opens the shop page.
        click(failed.findViewById(R.id.operate_button));
        assertEquals(ReservationActivity.class.getName(), shadowOf(failed).getNextStartedActivity().getComponent().getClassName());
        click(failed.findViewById(R.id.shop_name));
        assertEquals(ShopInfoActivity.class.getName(), shadowOf(failed).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storeScorePopupShowsTheFourRatingsAndThePromotionsPopupOpens() throws Exception {
        // Opened with p0 of 2 and p1 of 3, the score label opens a dialog showing each rating with
        // its score and word.
        StoreInfoActivity store = open(StoreInfoActivity.class, intent(StoreInfoActivity.class).putExtra("p0", 2).putExtra("p1", 3));
        click(store.findViewById(R.id.tv_store_score));
        Dialog score = ShadowDialog.getLatestDialog();
        assertTrue(score.isShowing());
        assertEquals("4.80分", ((TextView) score.findViewById(R.id.ratingbar_attitude_score)).getText().toString());
        assertEquals("非常好", ((TextView) score.findViewById(R.id.ratingbar_attitude_text)).getText().toString());
        assertEquals("4.60分", ((TextView) score.findViewById(R.id.ratingbar_cost_score)).getText().toString());
        // The score dialog is closed and 600 ms pass before the promotions tap, which must open a
        // new dialog rather than leave the score dialog as the latest one.
        score.dismiss();
        Thread.sleep(600);
        click(store.findViewById(R.id.iv_is_promotions));
        Dialog promotions = ShadowDialog.getLatestDialog();
        assertTrue(promotions != score && promotions.isShowing());
        assertNotNull(promotions.findViewById(R.id.tv_promotions));
    }
}
