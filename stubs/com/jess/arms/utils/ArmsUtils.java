// Stand-in for MVPArms 2.5 (not served): only the members this app calls.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

/** Small helpers: unit conversion, resources, toasts, view lookup by name, the AppComponent. */
public final class ArmsUtils {
    private static Toast mToast;

    private ArmsUtils() {
    }

    /** dp to px, rounded. */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** px to dp, rounded. */
    public static int pix2dip(Context context, int pix) {
        final float densityDpi = context.getResources().getDisplayMetrics().density;
        return (int) (pix / densityDpi + 0.5f);
    }

    public static int getDimens(Context context, int id) {
        return (int) context.getResources().getDimension(id);
    }

    public static int getColor(Context context, int id) {
        return context.getResources().getColor(id);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Shows a short toast, reusing one Toast so a new text replaces the one on screen. */
    public static void makeText(Context context, String string) {
        if (mToast == null) {
            mToast = Toast.makeText(context, string, Toast.LENGTH_SHORT);
        }
        mToast.setText(string);
        mToast.show();
    }

    /** The view under {@code view} whose id resource is named {@code viewName}, or null. */
    public static <T extends View> T findViewByName(Context context, View view, String viewName) {
        int id = context.getResources().getIdentifier(viewName, "id", context.getPackageName());
        return view.findViewById(id);
    }

    /** The view of the activity whose id resource is named {@code viewName}, or null. */
    public static <T extends View> T findViewByName(Context context, Activity activity, String viewName) {
        int id = context.getResources().getIdentifier(viewName, "id", context.getPackageName());
        return activity.findViewById(id);
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /** The AppComponent of the Application, which must implement {@link App}. */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "%s cannot be null", Context.class.getName());
        Preconditions.checkState(context.getApplicationContext() instanceof App,
                "%s must be implements %s", context.getApplicationContext().getClass().getName(), App.class.getName());
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}
