/*
 * Walks a new user through FootballActiveZMBBSignInfoActivity one missing field at a time, filling
 * each field only after its error toast is seen, so the assertions pin the form's validation
 * order. The form is built from the intent the home started, and its result is fed back to the
 * home by hand. After that, the home's own entry block and the entry page lead to the same form in
 * edit mode. The final check reads the baby back through HttpApi, so the edit must reach the
 * backend.
 */
package com.galrimex.autocode.view.football;

import static com.galrimex.autocode.AccountSupport.click;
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
import android.widget.EditText;
import android.widget.TextView;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.bean.VoteUser;
import com.galrimex.autocode.widget.BottomSelectDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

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
 * The baby sign-up from the "最美宝贝儿" activity's home (activity 2, type 2): its checks in the
 * form's order, then the sign-up uploads the cover, stores the baby, its intro and the entry, and
 * the home shows the new entry as the user's own; from the entry's page the same form edits it.
 */
@RunWith(RobolectricTestRunner.class)
public class FootballActiveZMBBSignInfoActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void expectToast(Activity form, String message) throws InterruptedException {
        // Presses save and checks the newest toast. The 510 ms sleep keeps successive save clicks
        // on the form at least that far apart.
        Thread.sleep(510);
        click(form.findViewById(R.id.tv_save));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theChecksComeInOrderTheBabyJoinsTheVoteAndIsEdited() throws Exception {
        // A user created by this test rather than SEED_MOBILE, the account the other tests sign in
        // with.
        User user = AccountSupport.newUser("13955550003");
        AccountSupport.signIn(user);
        Intent homeIntent = new Intent(RuntimeEnvironment.getApplication(), FootballActiveHomeActivity.class)
                .putExtra("p0", 2).putExtra("p1", 2);
        FootballActiveHomeActivity home = Robolectric.buildActivity(FootballActiveHomeActivity.class, homeIntent).setup().visible().get();
        settle();
        click(home.findViewById(R.id.tv_zmbb_sign_up));
        Intent signUpIntent = shadowOf(home).getNextStartedActivity();
        FootballActiveZMBBSignInfoActivity form = Robolectric.buildActivity(FootballActiveZMBBSignInfoActivity.class, signUpIntent).setup().visible().get();
        settle();

        // The first check is the guardian's name, whose message comes from the string resource
        // guardian_name.
        expectToast(form, form.getString(R.string.guardian_name));
        ((EditText) form.findViewById(R.id.et_guardian_name)).setText("王妈妈");
        // The phone is checked next; the account's own number is used to fill it.
        expectToast(form, "请输入有效的监护人电话");
        ((EditText) form.findViewById(R.id.et_guardian_phone)).setText("13955550003");
        expectToast(form, "请设置参赛者头像");
        File cover = File.createTempFile("baby", ".jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", cover);
        // ll_change_logo starts a picker. receiveResult returns RESULT_OK with a JSON array
        // holding the cover's path under p0.
        click(form.findViewById(R.id.ll_change_logo));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("p0", "[\"" + cover.getAbsolutePath() + "\"]"));
        // Once a cover is set the label's text changes, which shows the result was taken before
        // the next check runs.
        assertEquals("点击更换封面图", ((TextView) form.findViewById(R.id.tv_change_logo)).getText().toString());
        expectToast(form, form.getString(R.string.bb_name));
        ((EditText) form.findViewById(R.id.et_bb_name)).setText("小球球");
        expectToast(form, form.getString(R.string.bb_age));
        // tv_bb_age opens a BottomSelectDialog whose list must be laid out before a row can be
        // clicked.
        click(form.findViewById(R.id.tv_bb_age));
        Dialog ages = ShadowDialog.getLatestDialog();
        assertTrue(ages instanceof BottomSelectDialog);
        RecyclerView list = ages.findViewById(R.id.common_recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Clicking row 3 puts 3岁 on the age label.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Runs queued main-looper work before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3岁", ((TextView) form.findViewById(R.id.tv_bb_age)).getText().toString());
        expectToast(form, "请输入参赛者简介");
        // As on the entry page, add_pic refuses while the intro is empty.
        click(form.findViewById(R.id.add_pic));
        assertEquals("请先输入参赛者简介", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_introduction)).setText("爱踢球的小朋友");

        // The last save, after the same wait. settle() follows because the assertions after it
        // read the outcome of the sign-up.
        Thread.sleep(510);
        click(form.findViewById(R.id.tv_save));
        settle();
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // A successful sign-up finishes the form.
        assertTrue(form.isFinishing());
        // Robolectric does not route results between activities built separately. So the form's
        // result code is delivered to the home by hand, with the original request intent and no
        // data.
        shadowOf(home).receiveResult(signUpIntent, shadowOf(form).getResultCode(), null);
        settle();
        // After the result arrives, the home shows ll_my_team with the new baby's name.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_my_team).getVisibility());
        assertEquals("小球球", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());

        // The entry's own page opens the same form to edit the baby.
        click(home.findViewById(R.id.ll_my_team));
        // Built from the intent that ll_my_team started, so the page gets the home's real extras.
        FootballActiveRoleHomapageActivity page = Robolectric.buildActivity(FootballActiveRoleHomapageActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        settle();
        assertEquals("小球球", ((TextView) page.findViewById(R.id.tv_bb_name)).getText().toString());
        // Here tv_write starts the sign-up form rather than revealing tv_save as in the team entry
        // test. Its intent carries the entry as a serializable VoteUser under p2.
        click(page.findViewById(R.id.tv_write));
        Intent editIntent = shadowOf(page).getNextStartedActivity();
        // The entry is kept so its vdObjId can be used for the final backend lookup.
        VoteUser entry = (VoteUser) editIntent.getSerializableExtra("p2");
        FootballActiveZMBBSignInfoActivity edit = Robolectric.buildActivity(FootballActiveZMBBSignInfoActivity.class, editIntent).setup().visible().get();
        settle();
        // The edit form comes prefilled with what the sign-up stored.
        assertEquals("王妈妈", ((EditText) edit.findViewById(R.id.et_guardian_name)).getText().toString());
        assertEquals("爱踢球的小朋友", ((EditText) edit.findViewById(R.id.et_introduction)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_bb_name)).setText("小球王");
        // No sleep precedes this click: it is the first save pressed on this new form.
        click(edit.findViewById(R.id.tv_save));
        settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // getBaby(vdObjId) returns a list; its first baby must carry the new name.
        assertEquals("小球王", HttpApi.getApi().getBaby(entry.vdObjId).toBlocking().first().getTarget().get(0).babyName);
    }
}
