/*
 * Opens zone 1 as committee user 99, taps "look" on the first team in the all-teams tab, and
 * checks that the team detail it starts shows the team's name and its reviewed players. The
 * backend is started once for the class by TestBackend, and the login keys are written into
 * SpUtils before the activity is built so that its setup runs as that user.
 */
package com.galrimex.autocode.view.football;

import static com.galrimex.autocode.AccountSupport.row;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The committee's "all teams" tab of a zone: a team's "look" opens its detail, which lists the
 * team's reviewed players from the stand-in under the team's name.
 */
@RunWith(RobolectricTestRunner.class)
public class FootballGameTeamDetailActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class; every test here sees the same server data.
        TestBackend.start();
    }

    @After
    public void runPosted() {
        // Drains work left posted on the main looper, so it does not run inside the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTeamsLookOpensItsReviewedPlayers() throws Exception {
        SpUtils.put("CUserIsLogin", true);
        SpUtils.put("CUserId", 99);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FootballGameDetailActivity.class)
                .putExtra("p0", 1).putExtra("p1", "超级联赛平顶山赛区");
        FootballGameDetailActivity detail = Robolectric.buildActivity(FootballGameDetailActivity.class, intent).setup().visible().get();
        settle();
        ViewPager pager = detail.findViewById(R.id.vp);
        // Reads the view of the fragment that getItem returns for page 0, which for the committee
        // is the all-teams list.
        RecyclerView teams = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.common_recycler);
        row(teams, 0).findViewById(R.id.bt_look).performClick();
        Intent teamIntent = shadowOf(detail).getNextStartedActivity();
        // The team detail is started with the team's id, 1, in "p0".
        assertEquals(1, teamIntent.getIntExtra("p0", 0));

        FootballGameTeamDetailActivity team = Robolectric.buildActivity(FootballGameTeamDetailActivity.class, teamIntent).setup().visible().get();
        settle();
        // The title bar shows the team's name, loaded from the server by team id.
        assertEquals("飞驰队", ((TextView) team.findViewById(R.id.actionbar_title)).getText().toString());
        RecyclerView players = team.findViewById(R.id.common_recycler);
        // Only the team's reviewed players are listed, two here; the first row shows the name with
        // a "姓名：" prefix and shirt 10 with a "球衣:" prefix.
        assertEquals(2, players.getAdapter().getItemCount());
        assertEquals("姓名：林小车", ((TextView) row(players, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("球衣:10", ((TextView) row(players, 0).findViewById(R.id.tv_player_number)).getText().toString());
    }
}
