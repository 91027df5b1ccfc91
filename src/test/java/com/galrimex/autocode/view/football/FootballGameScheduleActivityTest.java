/*
 * Follows a division to its fixtures and one fixture to its results.
 * FootballGameDivisionActivity's division_one button starts FootballGameScheduleActivity, whose
 * single fixture row has a game_more link that starts FootballGameResultActivity. Each screen is
 * built from the intent the screen before it started, so the extras checked on the way are the
 * ones really passed. No user signs in for this test.
 */
package com.galrimex.autocode.view.football;

import static com.galrimex.autocode.AccountSupport.row;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A division's fixtures from the stand-in; a fixture's "more" opens its result pictures. */
@RunWith(RobolectricTestRunner.class)
public class FootballGameScheduleActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDivisionListsItsFixturesAndAFixtureOpensItsResults() throws Exception {
        Intent divisionIntent = new Intent(RuntimeEnvironment.getApplication(), FootballGameDivisionActivity.class)
                .putExtra("p0", 1).putExtra("p1", "超级联赛平顶山赛区");
        // Built without visible() or settle(); only its division_one button is used.
        FootballGameDivisionActivity division = Robolectric.buildActivity(FootballGameDivisionActivity.class, divisionIntent).setup().get();
        division.findViewById(R.id.division_one).performClick();
        Intent scheduleIntent = shadowOf(division).getNextStartedActivity();
        // p0 keeps the division intent's 1, and division_one sets p1 to 2.
        assertEquals(1, scheduleIntent.getIntExtra("p0", 0));
        assertEquals(2, scheduleIntent.getIntExtra("p1", 0));
        FootballGameScheduleActivity schedule = Robolectric.buildActivity(FootballGameScheduleActivity.class, scheduleIntent).setup().visible().get();
        settle();
        RecyclerView fixtures = schedule.findViewById(R.id.common_recycler);
        // One fixture, in round 1, with its image shown.
        assertEquals(1, fixtures.getAdapter().getItemCount());
        assertEquals("第1轮", ((TextView) row(fixtures, 0).findViewById(R.id.game_round)).getText().toString());
        assertEquals(View.VISIBLE, row(fixtures, 0).findViewById(R.id.image).getVisibility());

        // game_more starts the result screen with p0 set to 1.
        row(fixtures, 0).findViewById(R.id.game_more).performClick();
        Intent resultIntent = shadowOf(schedule).getNextStartedActivity();
        assertEquals(1, resultIntent.getIntExtra("p0", 0));
        FootballGameResultActivity result = Robolectric.buildActivity(FootballGameResultActivity.class, resultIntent).setup().visible().get();
        settle();
        // The result screen lists one item for this fixture.
        assertEquals(1, ((RecyclerView) result.findViewById(R.id.common_recycler)).getAdapter().getItemCount());
    }
}
