/*
 * Drives FootballActiveRoleHomapageActivity through Robolectric against TestBackend, which starts
 * once for the class and whose data both tests read and change. Each test signs in, builds the
 * page from an intent with extras p0 to p3 and calls settle(). It then checks both the views and
 * what HttpApi reads back from the backend, so a change that updates only the screen still fails.
 * The helpers lay out the RecyclerView so row holders exist, and write small JPEG files whose
 * paths are handed back as picker results.
 */
package com.galrimex.autocode.view.football;

import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A contestant's page (type, entry id, own entry id, activity id): it shows the entry and takes a
 * vote; its owner edits the intro, the logo and the photos, which the stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class FootballActiveRoleHomapageActivityTest {
    /**
     * Starts the shared backend once before any test in the class runs.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @After
    public void runPosted() {
        // Runs whatever the test left queued on the main looper, so posted work finishes before
        // the next test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theEntryPageShowsTheTeamAndCountsAVote() throws Exception {
        RuntimeEnvironment.getApplication();
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        // Entry 2 under type 3 with p2 at 0; the owner test below opens entry 1 with p2 at 1, and
        // there tv_write is visible.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FootballActiveRoleHomapageActivity.class)
                .putExtra("p0", 3).putExtra("p1", 2).putExtra("p2", 0).putExtra("p3", 1);
        FootballActiveRoleHomapageActivity page = Robolectric.buildActivity(FootballActiveRoleHomapageActivity.class, intent).setup().visible().get();
        settle();
        assertEquals("疾风队", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        TextView vote = page.findViewById(R.id.tv_vote);
        // The count starts at 57 in the seeded data. One click must add exactly one, giving 58
        // both on the button and in the backend.
        assertEquals("投票(57)", vote.getText().toString());
        vote.performClick();
        settle();
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已投票(58)", vote.getText().toString());
        // Reading the entry back through HttpApi shows the vote reached the backend rather than
        // only changing the button's text.
        assertEquals(58, HttpApi.getApi().getVoteDetail("2", 3).toBlocking().first().getTarget().vdTicketCount);
    }

    @Test
    public void theOwnerSavesAnIntroANewLogoAndAPhoto() throws Exception {
        RuntimeEnvironment.getApplication();
        AccountSupport.signIn(AccountSupport.SEED_MOBILE);
        // The GL texture limit that the photo rows cap their height at, as the app caches it:
        // Robolectric has no GL to measure it.
        SpUtils.put("EGL_MAX_HEIGHT", 2048);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FootballActiveRoleHomapageActivity.class)
                .putExtra("p0", 3).putExtra("p1", 1).putExtra("p2", 1).putExtra("p3", 1);
        FootballActiveRoleHomapageActivity page = Robolectric.buildActivity(FootballActiveRoleHomapageActivity.class, intent).setup().visible().get();
        settle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_write).getVisibility());
        // tv_write is the owner's edit switch; clicking it reveals tv_save.
        AccountSupport.click(page.findViewById(R.id.tv_write));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_save).getVisibility());
        // Saving with an empty intro is refused. add_pic is also refused until an intro exists,
        // which is why the intro is typed before the photo is picked.
        AccountSupport.click(page.findViewById(R.id.tv_save));
        assertEquals("请输入参赛者简介", ShadowToast.getTextOfLatestToast());
        AccountSupport.click(page.findViewById(R.id.add_pic));
        assertEquals("请先输入参赛者简介", ShadowToast.getTextOfLatestToast());

        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Row holders exist only after a layout pass; without it
        // findViewHolderForAdapterPosition(0) would return null. Row 0's itemView is itself the
        // intro EditText.
        layout(list);
        ((EditText) list.findViewHolderForAdapterPosition(0).itemView).setText("八人制冠军球队");
        AccountSupport.click(page.findViewById(R.id.add_pic));
        // getNextStartedActivity takes the picker intent that add_pic launched. receiveResult
        // hands it back with RESULT_OK and a JSON array holding one file path under p0.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("p0", "[\"" + image("photo").getAbsolutePath() + "\"]"));
        // The logo goes through the same picker result shape, with its own file.
        AccountSupport.click(page.findViewById(R.id.ll_change_logo));
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("p0", "[\"" + image("logo").getAbsolutePath() + "\"]"));
        AccountSupport.click(page.findViewById(R.id.tv_save));
        settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A successful save leaves edit mode, hiding tv_save again.
        assertEquals(View.GONE, page.findViewById(R.id.tv_save).getVisibility());
        // The list is rebuilt after the save, so it is laid out again before its holders are read.
        layout(list);
        // Two rows: the intro and the one photo added above.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("八人制冠军球队", ((EditText) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());

        VoteUser saved = HttpApi.getApi().getVoteDetail("1", 3).toBlocking().first().getTarget();
        // The backend must hold an uploaded logo path and two content sections, the second of
        // which, at index 1, has section type 2.
        assertTrue(saved.vdLogoFile.startsWith("upload/22/"));
        assertEquals(2, saved.content.size());
        assertEquals(2, saved.content.get(1).getSectionType());
    }

    private static void layout(RecyclerView list) {
        // Exactly 1080 px wide and at most 20000 px tall, so every row fits and gets a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    private static File image(String name) throws Exception {
        // A temp file gives each call a fresh name. The 64 by 48 image uses TYPE_INT_RGB because
        // the JPEG writer takes no alpha channel.
        File file = File.createTempFile(name, ".jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }
}
