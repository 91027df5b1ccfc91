/*
 * Static helpers that the car screen tests share: they fetch a RecyclerView's BaseQuickAdapter,
 * call its item click listener directly, click a TextView found by its text through a depth-first
 * walk, and read the next started activity from the application's Robolectric shadow.
 */
package com.galrimex.autocode.car.mvp.ui.activity;

import static com.galrimex.autocode.AccountSupport.settle;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the car screens' tests. */
final class CarTestSupport {
    private CarTestSupport() {
    }

    /**
     * Casts twice, so a ClassCastException follows if the id is not a RecyclerView or its adapter
     * is not a BaseQuickAdapter.
     */
    static BaseQuickAdapter<?, ?> adapter(View root, int recyclerId) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(recyclerId)).getAdapter();
    }

    /** Taps the adapter row at the position as its click listener gets it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void tapRow(BaseQuickAdapter adapter, int position) {
        // Passes a null view to the listener, so only the adapter and the position reach it.
        adapter.getOnItemClickListener().onItemClick(adapter, null, position);
    }

    /** Clicks the first text view under root showing the text. */
    static boolean clickText(View root, String text) {
        // Pre-order depth-first search. A matching view returns whatever performClick returns, so
        // a match that reports false counts as a miss and its siblings are still tried.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Stops at the first child subtree that reports a click.
                if (clickText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The next activity started through ARouter (on the application) or by an activity. */
    static Intent nextStarted() {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call yields
        // the next start, and null means none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
