/*
 * Static helpers the content tests share: starting the backend and creating the Robolectric
 * application, signing in with the seeded mobile, clicking then idling the main looper, and
 * counting a list's rows.
 */
package com.galrimex.autocode.view.content;

import static com.galrimex.autocode.AccountSupport.settle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the content screen tests share: the stand-in, a logged-in user, starting and settling. */
final class ContentTestSupport {
    private ContentTestSupport() {
    }

    static void start() throws Exception {
        TestBackend.start();
        // Touching the application makes Robolectric create it before any screen opens.
        RuntimeEnvironment.getApplication();
    }

    static void login() {
        // Signs in the account seeded under SEED_MOBILE.
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
    }

    /** A click, then the main looper idles: ButterKnife's click guard drops a second click until then. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int rows(Activity activity, int recyclerId) {
        RecyclerView list = activity.findViewById(recyclerId);
        // A list that has no adapter yet counts as 0 rows instead of throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
