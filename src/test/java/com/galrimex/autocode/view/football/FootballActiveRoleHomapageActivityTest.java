package com.galrimex.autocode.view.football;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.api.HttpApi;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A contestant's page (type, entry id, user, activity id): it shows the entry and takes a vote. */
@RunWith(RobolectricTestRunner.class)
public class FootballActiveRoleHomapageActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theEntryPageShowsTheTeamAndCountsAVote() throws Exception {
        RuntimeEnvironment.getApplication();
        SpUtils.put("CUserIsLogin", true);
        SpUtils.put("CUserId", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FootballActiveRoleHomapageActivity.class)
                .putExtra("p0", 3).putExtra("p1", 2).putExtra("p2", 0).putExtra("p3", 1);
        FootballActiveRoleHomapageActivity page = Robolectric.buildActivity(FootballActiveRoleHomapageActivity.class, intent).setup().visible().get();
        settle();
        assertEquals("疾风队", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        TextView vote = page.findViewById(R.id.tv_vote);
        assertEquals("投票(57)", vote.getText().toString());
        vote.performClick();
        settle();
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已投票(58)", vote.getText().toString());
        assertEquals(58, HttpApi.getApi().getVoteDetail("2", 3).toBlocking().first().getTarget().vdTicketCount);
    }
}
