/*
 * Tests a vote activity's home page under Robolectric against the test backend, which starts once
 * per class. Each test signs in with the seeded mobile number and builds the page with the
 * activity id and type in "p0" and "p1". Clicks are followed by settle so the request answers
 * update the views. An @After step drains the main looper so that work posted by one test does not
 * run during the next. The first test changes the backend's vote count, and the second does not
 * depend on it.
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
import android.widget.EditText;
import android.widget.TextView;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.VoteUser;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A vote activity's home (opened from a zone's vote logo with the activity id and type): the
 * user's own entry with its rank and votes; a vote counts once a day, a second one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FootballActiveHomeActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @After
    public void runPosted() {
        // Runs anything still posted on the main looper before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aVoteCountsOnceADayAndTheSecondIsRefused() throws Exception {
        // Touching the application first makes sure it exists before signIn stores the user.
        RuntimeEnvironment.getApplication();
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FootballActiveHomeActivity.class)
                .putExtra("p0", 1).putExtra("p1", 3);
        FootballActiveHomeActivity home = Robolectric.buildActivity(FootballActiveHomeActivity.class, intent).setup().visible().get();
        settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_my_team).getVisibility());
        assertEquals("飞驰队", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("当前排名：2", ((TextView) home.findViewById(R.id.tv_rank)).getText().toString());
        TextView vote = home.findViewById(R.id.tv_vote);
        // The user's entry starts with 41 votes in the seeded data.
        assertEquals("投票(41)", vote.getText().toString());

        vote.performClick();
        settle();
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());
        // A successful vote raises the shown count by one, from 41 to 42.
        assertEquals("投票(42)", vote.getText().toString());

        vote.performClick();
        settle();
        // The second vote on the same day is refused, and the count stays at 42.
        assertEquals("今天已经投过票了，明天再来吧", ShadowToast.getTextOfLatestToast());
        // Reads the entry back through the API; first() takes the single emission.
        List<VoteUser> mine = HttpApi.getApi().getFootballVoteDetail(1, 3, 1, 1, 1).toBlocking().first().getTarget();
        assertEquals(42, mine.get(0).vdTicketCount);
        // The backend also holds 42 votes, and voteCheck is 1 after today's vote.
        assertEquals(1, mine.get(0).voteCheck);
    }

    @Test
    public void aSearchByNameKeepsTheMatchesAndLookAllShowsEveryEntry() throws Exception {
        RuntimeEnvironment.getApplication();
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FootballActiveHomeActivity.class)
                .putExtra("p0", 1).putExtra("p1", 3);
        FootballActiveHomeActivity home = Robolectric.buildActivity(FootballActiveHomeActivity.class, intent).setup().visible().get();
        settle();
        RecyclerView entries = home.findViewById(R.id.recyclerView);
        // Both entries are listed before any search.
        assertEquals(2, entries.getAdapter().getItemCount());

        ((EditText) home.findViewById(R.id.search)).setText("疾风");
        AccountSupport.click(home.findViewById(R.id.iv_search));
        settle();
        // Two entries still match after searching "疾风", and the first row is the match.
        assertEquals(2, entries.getAdapter().getItemCount());
        assertEquals("疾风队", ((TextView) row(entries, 0).findViewById(R.id.tv_name)).getText().toString());
        // Clicking the second row, which acts as look-all, clears the search box and lists every
        // entry again, with 飞驰队 second.
        row(entries, 1).performClick();
        settle();
        assertEquals("", ((EditText) home.findViewById(R.id.search)).getText().toString());
        assertEquals(2, entries.getAdapter().getItemCount());
        assertEquals("飞驰队", ((TextView) row(entries, 1).findViewById(R.id.tv_name)).getText().toString());
    }

}
