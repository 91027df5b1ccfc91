/*
 * Helpers for Robolectric account tests. startApp resets and restarts ARouter for the test's
 * application. open builds a screen, and settle runs the main looper until background requests
 * have posted their results. newUser and signIn create and store a user through the app's own
 * ApiService and UserSession. withText, ofType and row find the views a test taps or checks.
 * Everything runs on the test thread, and the blocking calls wait on the Rx streams directly.
 */
package com.galrimex.autocode;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.car.mvp.ui.activity.DealerDetailActivity;
import com.galrimex.autocode.mvp.model.api.service.ApiService;
import com.galrimex.autocode.utils.UserSession;

import me.jessyan.armscomponent.commonsdk.entity.BaseResp;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Shared steps of the account tests: wait for requests, make a user on the stand-in, find views. */
public final class AccountSupport {
    /** The code the stand-in issues (seed settings.verifyCode). */
    public static final String CODE = "246810";
    /** The mobile of the seeded user 1. */
    public static final String SEED_MOBILE = "13800138000";

    private AccountSupport() {
    }

    /**
     * Starts the application for this test. Each test is a fresh start of the app, but ARouter's
     * statics outlive the previous test's application: it is started again on this one, and the
     * test waits for its interceptors, which ARouter builds on a background thread.
     */
    public static void startApp() {
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            Field hasInit = com.alibaba.android.arouter.launcher.ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            // Clearing the static flag lets ARouter.init run its setup again instead of treating
            // the router as already started.
            hasInit.setBoolean(null, false);
            Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
            Method clear = warehouse.getDeclaredMethod("clear");
            clear.setAccessible(true);
            // Empties the tables the previous init filled, so init loads them again for this
            // application.
            clear.invoke(null);
            com.alibaba.android.arouter.launcher.ARouter.init(app);
            Field interceptors = warehouse.getDeclaredField("interceptors");
            interceptors.setAccessible(true);
            // Polls up to 100 times at 20 ms, about 2 seconds. If the list is still empty then, it
            // goes on without failing.
            for (int i = 0; i < 100 && ((java.util.List<?>) interceptors.get(null)).isEmpty(); i++) {
                Thread.sleep(20);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A tap on a ButterKnife-bound view. ButterKnife ignores a tap until the main looper has run
     * the re-enable it posted after the last one; that post is lost when a test's looper ends.
     */
    public static void click(View view) {
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The flag is static and shared by every bound view, so setting it re-enables taps on
            // all of them.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    /**
     * Runs the main looper's queued tasks and then sleeps 100 ms, 20 times, for about 2 seconds in
     * all. This lets work on background threads finish and post back. The last idle runs whatever
     * was posted during the final sleep.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen from the Intent, shown, and waits for its first requests. */
    public static <T extends android.app.Activity> T open(Class<T> screen, android.content.Intent intent) throws InterruptedException {
        // setClass changes the Intent passed in, so afterwards the caller's Intent points at this
        // screen. setup drives the activity through create, start and resume.
        T activity = org.robolectric.Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().visible().get();
        settle();
        return activity;
    }

    public static ApiService api() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The Retrofit service comes from the running application's component, so requests go
        // wherever the app itself sends them.
        return app.getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);
    }

    /** Registers a user on the stand-in by code login, as the app does, and returns it. */
    public static User newUser(String mobile) {
        // The code is requested first and then used as CODE in the login. blockingFirst waits for
        // each response on this thread.
        api().getUserVerifyCode(mobile).blockingFirst();
        BaseResp<User> resp = api().login(mobile, CODE, "", null).blockingFirst();
        return resp.getTarget();
    }

    /** Stores the user as the app's logins do. */
    public static void signIn(User user) {
        UserSession.saveUser(user);
    }

    /** Logs the user of this mobile in on the stand-in (the seeded user 1 is SEED_MOBILE) and stores it as the app does. */
    public static User signIn(String mobile) {
        User user = newUser(mobile);
        signIn(user);
        return user;
    }

    /**
     * After a login through a login screen: the Mine tab shows the user's name, and a favourite of
     * dealer 1 in the car module is stored for the user, so a fresh dealer page reads it back.
     */
    public static void assertKnownEverywhere(String name) throws InterruptedException {
        com.galrimex.autocode.view.MainActivity main = open(com.galrimex.autocode.view.MainActivity.class, new android.content.Intent());
        // Taps with performClick directly, without the flag reset that click does.
        main.findViewById(R.id.main_mine).performClick();
        settle();
        org.junit.Assert.assertEquals(name, ((TextView) main.findViewById(R.id.tv_nick_name)).getText().toString());
        android.content.Intent dealer = new android.content.Intent().putExtra("dealer_id", "1");
        // Favourites dealer 1 on one screen; a second, newly opened screen must then show the
        // stored state.
        click(open(DealerDetailActivity.class, dealer).findViewById(R.id.mBtFavorite));
        settle();
        TextView favourite = open(DealerDetailActivity.class, dealer).findViewById(R.id.mBtFavorite);
        // This is the label the button shows once the dealer is a favourite.
        org.junit.Assert.assertEquals("已收藏", favourite.getText().toString());
    }

    public static User readUser(int userId) {
        return api().getUserById(String.valueOf(userId)).blockingFirst().getTarget();
    }

    /** The first view under root showing exactly this text. */
    public static TextView withText(View root, String text) {
        // Searches depth-first, checking a view before its children, and returns the first match,
        // or null when nothing matches; ofType searches the same way.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list's row at the position, the list laid out as a screen lays it out (rows bind on layout). */
    public static View row(android.support.v7.widget.RecyclerView list, int position) {
        // Lays the list out 1080 px wide and up to 20000 px tall. Only rows within that height get
        // a holder, so the position must fall inside it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view of this type under root. */
    public static <T extends View> T ofType(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = ofType(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
