/*
 * Runs FootballGameAuditDetailActivity for team 2, which has one pending player, and goes through
 * the audit in the order the screen enforces. Nothing can be passed before a player is chosen; the
 * shirt number is changed from a picker dialog; then the chosen player is refused, which needs a
 * reason. After the last pending player is handled, the screen finishes with RESULT_OK. HttpApi
 * reads then show the backend kept the status, number and reason.
 */
package com.galrimex.autocode.view.football;

import static com.galrimex.autocode.AccountSupport.row;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.FootballPlayer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The committee's audit of a team's pending players: a player is picked, given another shirt
 * number (ChangePlayerNumberDialog) and refused with a preset reason (RejectAuditDialog); the
 * answers travel over the bus to the presenter, the stand-in keeps them and the screen closes
 * once nobody is left to audit.
 */
@RunWith(RobolectricTestRunner.class)
public class FootballGameAuditDetailActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPendingPlayerGetsANewNumberAndIsRefusedWithAReason() throws Exception {
        RuntimeEnvironment.getApplication();
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FootballGameAuditDetailActivity.class)
                .putExtra("p0", 2).putExtra("p1", "疾风队");
        FootballGameAuditDetailActivity audit = Robolectric.buildActivity(FootballGameAuditDetailActivity.class, intent).setup().visible().get();
        settle();
        RecyclerView players = audit.findViewById(R.id.common_recycler);
        // Only one player waits, so refusing that player leaves none and ends the screen.
        assertEquals(1, players.getAdapter().getItemCount());
        assertEquals("球衣:09", ((TextView) row(players, 0).findViewById(R.id.tv_player_number)).getText().toString());
        // Passing with no player chosen only shows a toast.
        audit.findViewById(R.id.tv_through).performClick();
        assertEquals("请选择您要审核的球员", ShadowToast.getTextOfLatestToast());

        row(players, 0).findViewById(R.id.tv_change_player_number).performClick();
        Dialog numbers = ShadowDialog.getLatestDialog();
        // Row 10 of the number picker gives shirt number 10, both on the player's row and in the
        // stored player; tv_change applies it.
        row((RecyclerView) numbers.findViewById(R.id.common_recycler), 10).performClick();
        numbers.findViewById(R.id.tv_change).performClick();
        settle();
        assertEquals("球衣:10", ((TextView) row(players, 0).findViewById(R.id.tv_player_number)).getText().toString());

        // tv_choose marks the player as chosen before the refusal.
        row(players, 0).findViewById(R.id.tv_choose).performClick();
        settle();
        audit.findViewById(R.id.tv_reject).performClick();
        // Runs queued main-looper work before the latest dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog reject = ShadowDialog.getLatestDialog();
        // Refusing without a reason only shows a toast, and the same dialog is used again below.
        reject.findViewById(R.id.tv_reject).performClick();
        assertEquals("请选择拒绝原因", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        reject.findViewById(R.id.tv_full).performClick();
        // The reason is read from the view rather than written into the test, so the final check
        // follows whatever preset tv_full shows.
        String reason = ((TextView) reject.findViewById(R.id.tv_full)).getText().toString();
        shadowOf(Looper.getMainLooper()).idle();
        reject.findViewById(R.id.tv_reject).performClick();
        settle();

        // With nobody left, the screen shows a toast, finishes and returns RESULT_OK to its
        // caller.
        assertEquals("当前球队暂无未审核球员", ShadowToast.getTextOfLatestToast());
        assertTrue(audit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(audit).getResultCode());
        FootballPlayer stored = HttpApi.getApi().getFootballPlayers(2).toBlocking().first().getTarget().get(0);
        // Status 2 is what the refusal leaves stored.
        assertEquals(2, stored.getStatus());
        assertEquals(10, stored.getPlayerNumber());
        assertEquals(reason, stored.getRefuseReason());
    }
}
