package com.galrimex.autocode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import server.BackendServer;

/**
 * The start command (README): runs the app as Android starts it, with the backend stand-in on
 * loopback, and prints what each main tab shows; -Dscreenshot=FILE.png also saves the home tab.
 * Not a test of its own: surefire's default patterns leave it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 is passed, and the URLs are read back from the server below rather than fixed
        // here.
        server = new BackendServer(0);
        server.start();
        // These must be set before the app builds its first request, because the legacy request
        // path keeps the first base URL it reads.
        System.setProperty("autocode.baseUrl", server.getUrl());
        System.setProperty("autocode.imageUrl", server.getFilesUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void launch() throws Exception {
        // The intent matches the manifest's MAIN/LAUNCHER entry and is limited to the app's own
        // package, so only its activities can resolve.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // The first match is taken and its class is loaded by name, so Robolectric can build it
        // like any other activity class.
        Class<? extends Activity> start = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("launcher: " + start.getName());
        Activity first = Robolectric.buildActivity(start).setup().get();
        // The launcher activity's start of the next screen is only recorded by the shadow;
        // getNextStartedActivity hands over that intent and clears it.
        Intent next = shadowOf(first).getNextStartedActivity();
        // The next screen is built from the recorded intent so its extras carry over, and
        // visible() attaches the window so views are laid out and have a size.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().visible().get();
        settle();
        print("home tab", main);
        String shot = System.getProperty("screenshot");
        if (shot != null && !shot.isEmpty()) {
            View root = main.getWindow().getDecorView();
            // The bitmap is sized to the laid-out decor view, and the class's NATIVE graphics mode
            // makes draw fill it with real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                // PNG is lossless, so the quality value of 100 has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + shot);
        }
        String[] tabs = {"main_welfare", "main_evaluation", "main_service", "main_mine"};
        for (String tab : tabs) {
            // The ids are found by entry name at run time, so the list holds only resource names.
            int id = main.getResources().getIdentifier(tab, "id", main.getPackageName());
            main.findViewById(id).performClick();
            settle();
            // The started intent is checked first and is consumed, so a later tab never sees an
            // earlier tab's intent.
            Intent opened = shadowOf(main).getNextStartedActivity();
            // getLatestDialog keeps returning the last dialog after it is dismissed, which is why
            // isShowing is checked too.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (opened != null) {
                System.out.println("== tab " + tab + " opens " + opened.getComponent().getClassName());
            } else if (dialog != null && dialog.isShowing()) {
                System.out.println("== tab " + tab + " shows a dialog");
                print(dialog.getWindow().getDecorView(), main, "");
                // The dialog is dismissed so it does not cover the screen for the next tab.
                dialog.dismiss();
            } else {
                print("tab " + tab, main);
            }
        }
    }

    /** Lets the requests to the stand-in come back and the main thread handle their answers. */
    private static void settle() throws InterruptedException {
        // Each of the 30 rounds runs the main thread's queued work and then sleeps 100 ms, about 3
        // s in all, so background requests can post their answers.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // One last idle handles anything posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(String title, Activity activity) {
        System.out.println("== " + title);
        print(activity.getWindow().getDecorView(), activity, "");
    }

    private static void print(View view, Activity activity, String indent) {
        // Returning here also skips the whole subtree of a hidden or gone view.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws a RuntimeException for ids with no resource entry,
                // and such views are printed by class name only.
                line.append(" #").append(activity.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                // an id made at run time
            }
        }
        // The row count comes from the adapter, because a RecyclerView's children are only the
        // rows currently bound.
        if (view instanceof android.support.v7.widget.RecyclerView && ((android.support.v7.widget.RecyclerView) view).getAdapter() != null) {
            line.append(" (").append(((android.support.v7.widget.RecyclerView) view).getAdapter().getItemCount()).append(" rows)");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                print(group.getChildAt(i), activity, indent + "  ");
            }
        }
    }
}
