/*
 * Follows the path from FootballActiveHomeActivity's detail link to FootballActiveRuleActivity,
 * building the rule screen from the exact intent the home started. It then checks the screen's
 * title, its two list rows and the share menu item. The backend starts once for the class, and the
 * main looper is drained after the test.
 */
package com.galrimex.autocode.view.football;

import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.widget.ShareDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A vote activity's rules (its home's "look detail"): the stand-in's text sections under the
 * activity type's title, the trailing rule picture kept apart, and a share of the rules.
 */
@RunWith(RobolectricTestRunner.class)
public class FootballActiveRuleActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRulesShowTheActivitysSectionsAndShare() throws Exception {
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        // Activity 1 of type 3: the same extras that the football home's first logo produces in
        // FootballGameHomeFragmentTest.
        Intent homeIntent = new Intent(RuntimeEnvironment.getApplication(), FootballActiveHomeActivity.class)
                .putExtra("p0", 1).putExtra("p1", 3);
        FootballActiveHomeActivity home = Robolectric.buildActivity(FootballActiveHomeActivity.class, homeIntent).setup().visible().get();
        settle();
        click(home.findViewById(R.id.tv_look_detail));
        // Using the captured intent rather than a handmade one ties this test to the extras the
        // home really passes.
        Intent ruleIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(FootballActiveRuleActivity.class.getName(), ruleIntent.getComponent().getClassName());

        FootballActiveRuleActivity rules = Robolectric.buildActivity(FootballActiveRuleActivity.class, ruleIntent).setup().visible().get();
        settle();
        assertEquals("人气球队规则详情", ((TextView) rules.findViewById(R.id.actionbar_title)).getText().toString());
        RecyclerView list = rules.findViewById(R.id.common_recycler);
        // The rule text checked below sits at position 1, not 0.
        assertEquals(2, list.getAdapter().getItemCount());
        // The list must be measured and laid out before findViewHolderForAdapterPosition can
        // return a holder; 4000 px of height leaves room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals("每人每天可为每支球队投一票",
                ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text)).getText().toString());

        ViewGroup menu = rules.findViewById(R.id.actionbar_menu);
        // The share item is taken as the menu's last child, so adding a menu item after it would
        // break this lookup.
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }
}
