/*
 * Drives the football zone screens under Robolectric against the backend that TestBackend starts
 * once for the class. openZone writes the login keys into SpUtils and launches zone 2's detail
 * activity. tab reaches into the pager's fragments, and pick and expectToast wrap the click, idle
 * and wait steps that the dialogs and the submit button need. The first test walks the sign-up
 * checks one at a time and then reads the stored player back through HttpApi. The second seeds two
 * players with the same shirt number, has user 99 refuse them, and checks what the refused player
 * sees on his next entries.
 */
package com.galrimex.autocode.view.football;

import static com.galrimex.autocode.AccountSupport.row;
import static com.galrimex.autocode.AccountSupport.click;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.FootballPlayer;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.widget.BottomSelectDialog;
import com.galrimex.autocode.widget.BottomTeamSelectDialog;
import com.galrimex.autocode.widget.ImgNoticeDialog;
import com.galrimex.autocode.widget.RejectAuditDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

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
 * Signing up for a zone's match (zone 2 has one admitted team of level 1): the sign-up tab's
 * level and team pickers, the player form and its checks, the sign-up reaching the stand-in;
 * then the committee, who may not admit two players of one shirt number, refuses the new players
 * with a typed reason, and a player is told so by the image notice on his next entry.
 */
@RunWith(RobolectricTestRunner.class)
public class FootballGameSignUpFragmentTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once per class, not per test, so players submitted by one test are still on the
        // server for the next; each test therefore signs up under its own mobile number.
        TestBackend.start();
    }

    @After
    public void runPosted() {
        // Drains whatever a test left posted on the main looper, so it cannot run inside the next
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The login keys are written before the activity is built, so its setup already runs as the
     * given user; "p0" carries zone id 2 and "p1" the title.
     */
    private static FootballGameDetailActivity openZone(int userId) throws InterruptedException {
        SpUtils.put("CUserIsLogin", true);
        SpUtils.put("CUserId", userId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FootballGameDetailActivity.class)
                .putExtra("p0", 2).putExtra("p1", "车友杯");
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window, so views can be found and clicked.
        FootballGameDetailActivity detail = Robolectric.buildActivity(FootballGameDetailActivity.class, intent).setup().visible().get();
        settle();
        return detail;
    }

    /**
     * Uses the fragment that getItem returns and reads its view; if getItem made a new, unattached
     * fragment, getView() would be null and the caller would fail on it.
     */
    private static View tab(FootballGameDetailActivity detail, int position) {
        ViewPager pager = detail.findViewById(R.id.vp);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /** Picks a row of the bottom list dialog that the view opens. */
    private static void pick(View opener, Class<? extends Dialog> type, int position) {
        click(opener);
        // Checking the type makes sure the click opened a new dialog; otherwise getLatestDialog
        // would still return an older dialog and the wrong list would be tapped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(type.isInstance(dialog));
        row((RecyclerView) dialog.findViewById(R.id.common_recycler), position).performClick();
        // Runs the selection callback that the row click posted, so the opener's text is updated
        // before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void expectToast(Activity screen, int viewId, String message) throws InterruptedException {
        // Keeps each tap more than half a second after the one before, so the submit button takes
        // it and the toast read next belongs to this tap.
        Thread.sleep(510);
        click(screen.findViewById(viewId));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Writes a real 64×64 all-black RGB JPEG, so the form receives a path it can decode as a
     * photo.
     */
    private static File photo() throws Exception {
        File photo = File.createTempFile("player", ".jpg");
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        return photo;
    }

    @Test
    public void theChecksComeInOrderAndTheSignUpReachesTheStandIn() throws Exception {
        User user = AccountSupport.newUser("13955550001");
        AccountSupport.signIn(user);
        FootballGameDetailActivity detail = openZone(user.userId);
        View signUp = tab(detail, 0);
        TextView level = signUp.findViewById(R.id.tv_match_level);
        TextView team = signUp.findViewById(R.id.tv_select_team);
        assertEquals(View.VISIBLE, level.getVisibility());

        // The checks run in a fixed order: with nothing picked, "next" asks for a team, and
        // tapping the team picker before a level asks for the level first.
        click(signUp.findViewById(R.id.bt_next));
        assertEquals(detail.getString(R.string.select_team), ShadowToast.getTextOfLatestToast());
        click(team);
        assertEquals("请先选择比赛级别", ShadowToast.getTextOfLatestToast());
        // Row 1 is a level with no admitted team in zone 2, so the team picker only toasts; row 0
        // is the level of the single admitted team, which then fills the team picker.
        pick(level, BottomSelectDialog.class, 1);
        assertEquals("甲级队", level.getText().toString());
        click(team);
        assertEquals("暂无可选球队", ShadowToast.getTextOfLatestToast());
        pick(level, BottomSelectDialog.class, 0);
        pick(team, BottomTeamSelectDialog.class, 0);
        assertEquals("车友队", team.getText().toString());
        click(signUp.findViewById(R.id.bt_next));
        // The form is started with the zone (2) in "p0" and the picked team's id (3) in "p1".
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(FootballGameSignInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("p0", 0));
        assertEquals(3, next.getIntExtra("p1", 0));

        FootballGameSignInfoActivity form = Robolectric.buildActivity(FootballGameSignInfoActivity.class, next).setup().visible().get();
        settle();
        // The form fills in the mobile number of the signed-in user.
        assertEquals(user.mobile, ((TextView) form.findViewById(R.id.tv_mobile)).getText().toString());
        expectToast(form, R.id.bt_submit_info, "请选择照片");
        click(form.findViewById(R.id.rl_head));
        Intent picker = shadowOf(form).getNextStartedActivity();
        // The picker's result hands the form a JSON array of file paths as a string in "p0", here
        // a single temp photo.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("p0", "[\"" + photo().getAbsolutePath() + "\"]"));
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_head).getVisibility());
        expectToast(form, R.id.bt_submit_info, "请选择您的身份");
        // Role row 2 reads "队员" and is stored as role code 9, as the read-back below shows.
        pick(form.findViewById(R.id.tv_player_role), BottomSelectDialog.class, 2);
        assertEquals("队员", ((TextView) form.findViewById(R.id.tv_player_role)).getText().toString());
        expectToast(form, R.id.bt_submit_info, "请输入您的姓名");
        EditText name = form.findViewById(R.id.et_player_name);
        name.setText("Tom7");
        expectToast(form, R.id.bt_submit_info, "请输入合法的姓名");
        name.setText("张小球");
        expectToast(form, R.id.bt_submit_info, "请选择您的球衣号码");
        // 00 is the committee member's: the list starts at 01.
        pick(form.findViewById(R.id.tv_player_number), BottomSelectDialog.class, 7);
        // Row 7 of a list that starts at 01 gives 7 + 1 = 08, which is stored as the int 8.
        assertEquals("08", ((TextView) form.findViewById(R.id.tv_player_number)).getText().toString());

        Thread.sleep(510);
        click(form.findViewById(R.id.bt_submit_info));
        settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit both finishes the form and sets RESULT_OK for whoever started it.
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Reads the player straight from the API for this user in zone 2: status 1 and team 3 show
        // the sign-up is recorded and waiting for review.
        FootballPlayer stored = HttpApi.getApi().getFootballPlayerRole(user.userId, 2).toBlocking().first().getTarget();
        assertEquals("张小球", stored.getPlayerName());
        assertEquals(8, stored.getPlayerNumber());
        assertEquals(9, stored.getPlayerRole());
        assertEquals(1, stored.getStatus());
        assertEquals(3, stored.getTeamId());

        // On the next entry the first tab turns into the team tab and shows the fl_wait panel
        // instead of the sign-up form.
        FootballGameDetailActivity again = openZone(user.userId);
        assertEquals("我的球队", ((ViewPager) again.findViewById(R.id.vp)).getAdapter().getPageTitle(0).toString());
        assertEquals(View.VISIBLE, tab(again, 0).findViewById(R.id.fl_wait).getVisibility());
    }

    @Test
    public void aPlayerRefusedWithATypedReasonIsToldOnHisNextEntry() throws Exception {
        User user = AccountSupport.newUser("13955550002");
        // Both players join team 3 in zone 2 with shirt 11, so selecting all of them gives the
        // committee two equal numbers to refuse.
        HttpApi.submitPlayerInfo(photo().getAbsolutePath(), 2, 3, 9, "李大脚", 11, user.mobile).toBlocking().first();
        HttpApi.submitPlayerInfo(photo().getAbsolutePath(), 2, 3, 9, "赵飞腿", 11, "13955550009").toBlocking().first();

        // User 99 is the committee, whose second tab lists the teams waiting for review.
        FootballGameDetailActivity committee = openZone(99);
        RecyclerView waiting = tab(committee, 1).findViewById(R.id.common_recycler);
        assertEquals(1, waiting.getAdapter().getItemCount());
        assertEquals("车友队", ((TextView) row(waiting, 0).findViewById(R.id.tv_team_name)).getText().toString());
        row(waiting, 0).findViewById(R.id.bt_audit).performClick();
        Intent auditIntent = shadowOf(committee).getNextStartedActivity();
        FootballGameAuditDetailActivity audit = Robolectric.buildActivity(FootballGameAuditDetailActivity.class, auditIntent).setup().visible().get();
        settle();
        click(audit.findViewById(R.id.tv_choose_all));
        click(audit.findViewById(R.id.tv_through));
        // Approving everyone is refused because two of the selected players share shirt 11, so the
        // audit stays open for the refusal.
        assertEquals("您审核通过的球员中有球衣号相同的球员", ShadowToast.getTextOfLatestToast());
        Thread.sleep(510);
        click(audit.findViewById(R.id.tv_reject));
        // Lets the reject dialog show before it is fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog reject = ShadowDialog.getLatestDialog();
        assertTrue(reject instanceof RejectAuditDialog);
        ((EditText) reject.findViewById(R.id.et_reason)).setText("照片不清楚");
        shadowOf(Looper.getMainLooper()).idle();
        click(reject.findViewById(R.id.tv_reject));
        settle();
        // Confirming the refusal finishes the audit screen; the player's status becomes 2 and the
        // typed text is stored as his refuse reason.
        assertTrue(audit.isFinishing());
        FootballPlayer refused = HttpApi.getApi().getFootballPlayerRole(user.userId, 2).toBlocking().first().getTarget();
        assertEquals(2, refused.getStatus());
        assertEquals("照片不清楚", refused.getRefuseReason());

        FootballGameDetailActivity mine = openZone(user.userId);
        // Entering the zone after being refused opens the image notice at once, showing the
        // ballgame_mask_img2 drawable.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof ImgNoticeDialog);
        assertEquals(R.drawable.ballgame_mask_img2,
                shadowOf(((ImageView) notice.findViewById(R.id.iv_img)).getDrawable()).getCreatedFromResId());
        RecyclerView team = tab(mine, 0).findViewById(R.id.common_recycler);
        // The returned row is not used; the call puts the first row in place before withText
        // searches the list for the reason.
        row(team, 0);
        assertNotNull(AccountSupport.withText(team, "拒绝原因：照片不清楚"));

        openZone(user.userId);
        // A third entry opens no new dialog: the latest dialog is still the same notice, so the
        // notice is shown only once.
        assertSame(notice, ShadowDialog.getLatestDialog());
    }
}
