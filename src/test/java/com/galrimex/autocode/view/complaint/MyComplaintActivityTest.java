/*
 * Drives user 1's complaint list end to end against the test backend. complaint() saves three
 * complaints through HttpApi and moves two of them out of their first state. The activity is then
 * built, and each row's action button is clicked. Every action is checked against the backend
 * through stored(), and where the list keeps its own copy, against the adapter item that indexOf
 * and item() find. The backend starts once per class, each test logs in as user one first, and
 * after each test the main looper runs whatever was posted. The test ends by opening a row's
 * detail and reading its track rows.
 */
package com.galrimex.autocode.view.complaint;

import com.galrimex.autocode.AccountSupport;

import static com.galrimex.autocode.AccountSupport.row;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Complaints;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My complaints: a pending one is withdrawn with a reason, one in progress is finished, one
 * waiting for the media is handed over through the authorisation screen (request 777); the
 * stand-in keeps each change and a row opens the detail, whose tracks tell the changes.
 */
@RunWith(RobolectricTestRunner.class)
public class MyComplaintActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class; both the HttpApi calls below and the activity reach it.
        TestBackend.start();
    }

    @Before
    public void logIn() throws Exception {
        // Each test runs as user 1, the same user that complaint() stores complaints for and that
        // getComplaintsByUser reads back.
        ComplaintWriteActivityTest.logInAsUserOne();
    }

    @After
    public void runPosted() {
        // Runs tasks the activities posted to the main looper but never ran, so they are not left
        // pending after the test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A complaint of user 1 stored through the app's API, then moved to the given state. */
    static Complaints complaint(String title, int status, int completeType) {
        // The form carries only owner, type, title and detail; the backend assigns the cpid and
        // the starting status.
        Map<String, String> form = new HashMap<>();
        form.put("cpuserId", "1");
        form.put("cptype", "4");
        form.put("cptitle", title);
        form.put("cptxtDetail", "详情 " + title);
        HttpApi.getApi().saveComplaints(form).toBlocking().first();
        // Reads page 1, size 10, of user 1's complaints and takes get(0) as the one just saved.
        // The title check below fails the test if the newest complaint is not first.
        List<Complaints> mine = HttpApi.getApi().getComplaintsByUser(1, 1, 10).toBlocking().first().getTarget();
        Complaints c = mine.get(0);
        assertEquals(title, c.getCptitle());
        // Status 1 is left as saved; any other status is written by a second save that names the
        // cpid. The returned c was read before that change, so it still carries the old state.
        if (status != 1) {
            Map<String, String> change = new HashMap<>();
            change.put("cpid", String.valueOf(c.getCpid()));
            change.put("cpstatus", String.valueOf(status));
            change.put("cpcompleteType", String.valueOf(completeType));
            HttpApi.getApi().saveComplaints(change).toBlocking().first();
        }
        return c;
    }

    /**
     * Reads the complaint fresh from the backend, so assertions see what was stored rather than
     * the adapter's copy.
     */
    static Complaints stored(int cpid) {
        return HttpApi.getApi().getComplaintDetail(cpid, 1).toBlocking().first().getTarget();
    }

    /**
     * Finds the adapter position of cpid by a linear scan. A missing complaint fails the test with
     * its id, instead of a bad index reaching row().
     */
    private static int indexOf(RecyclerView list, int cpid) {
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((Complaints) data.get(i)).getCpid() == cpid) return i;
        }
        throw new AssertionError("not listed: " + cpid);
    }

    private static Complaints item(RecyclerView list, int cpid) {
        // Returns the adapter's own item at that position, so checks see whether the list updated
        // its data in place.
        return (Complaints) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(indexOf(list, cpid));
    }

    /**
     * Depth-first search that returns the first view of the given type, the root itself included,
     * or null. The dialogs' button and text field are reached this way by type, not by id.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void withdrawFinishAndMediaChangeTheComplaintAndARowOpensItsDetail() throws Exception {
        // nanoTime makes the titles unique, since complaint() checks get(0) by title and earlier
        // complaints of user 1 stay in the backend.
        String tag = String.valueOf(System.nanoTime());
        // Three states: status 1 as saved, status 2 with complete type 0, and status 2 with
        // complete type 2. The test clicks a different action on each.
        Complaints pending = complaint("待撤销 " + tag, 1, 0);
        Complaints running = complaint("待结束 " + tag, 2, 0);
        Complaints media = complaint("待曝光 " + tag, 2, 2);
        MyComplaintActivity mine = Robolectric.buildActivity(MyComplaintActivity.class).setup().visible().get();
        // Rows are read only after settle(), so the list's load has completed first.
        settle();
        RecyclerView list = mine.findViewById(R.id.common_recycler);

        row(list, indexOf(list, pending.getCpid())).findViewById(R.id.tv_cancel).performClick();
        Dialog cancel = ShadowDialog.getLatestDialog();
        // The first Button in the dialog's decor view is used as confirm. Clicking it with the
        // reason still empty only shows a toast and leaves the dialog up for the second click.
        Button confirm = find(cancel.getWindow().getDecorView(), Button.class);
        confirm.performClick();
        assertEquals("请输入撤销原因", ShadowToast.getTextOfLatestToast());
        find(cancel.getWindow().getDecorView(), EditText.class).setText("已和商家协商解决");
        // The same confirm button, now with a reason: the backend then holds status 5 and the
        // reason as cpcheckDetail.
        confirm.performClick();
        settle();
        assertEquals(5, stored(pending.getCpid()).getCpstatus());
        assertEquals("已和商家协商解决", stored(pending.getCpid()).getCpcheckDetail());
        // The adapter item shows status 5 too, without the list being rebuilt.
        assertEquals(5, item(list, pending.getCpid()).getCpstatus());

        row(list, indexOf(list, running.getCpid())).findViewById(R.id.tv_finish).performClick();
        Dialog finish = ShadowDialog.getLatestDialog();
        // dialog_button_left confirms here. Afterwards the dialog is closed, a success toast
        // shows, and the backend holds status 4 with complete type 1.
        finish.findViewById(R.id.dialog_button_left).performClick();
        settle();
        assertFalse(finish.isShowing());
        assertEquals("结束投诉成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, stored(running.getCpid()).getCpstatus());
        assertEquals(1, stored(running.getCpid()).getCpcompleteType());

        row(list, indexOf(list, media.getCpid())).findViewById(R.id.tv_media).performClick();
        // The media action starts the authorisation screen instead of changing the complaint
        // directly; its intent is captured here and used to build that screen.
        Intent attorney = shadowOf(mine).getNextStartedActivity();
        ComplaintPowerOfAttorneyActivity power = Robolectric.buildActivity(ComplaintPowerOfAttorneyActivity.class, attorney).setup().get();
        // Confirming there saves complete type 3 and finishes the screen.
        power.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertTrue(power.isFinishing());
        assertEquals(3, stored(media.getCpid()).getCpcompleteType());
        // The authorisation screen was built separately, so its result intent is handed back to
        // the list by hand. Only after that does the list item show complete type 3.
        shadowOf(mine).receiveResult(attorney, Activity.RESULT_OK, shadowOf(power).getResultIntent());
        assertEquals(3, item(list, media.getCpid()).getCpcompleteType());

        // Clicking the row itself, not one of its buttons, starts the detail with the cpid in
        // extra p0.
        row(list, indexOf(list, media.getCpid())).performClick();
        Intent detail = shadowOf(mine).getNextStartedActivity();
        assertEquals(ComplaintDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(media.getCpid(), detail.getIntExtra("p0", 0));
        // the detail's tracks: submitted, in progress, handed to the media, each naming the user
        ComplaintDetailActivity shown = Robolectric.buildActivity(ComplaintDetailActivity.class, detail).setup().visible().get();
        settle();
        // Track index 2 is the third entry, the hand-over to the media. The nick name there is the
        // user's nickName followed by a full-width colon.
        View handed = row(shown.findViewById(R.id.rv_track), 2);
        assertEquals(AccountSupport.readUser(1).nickName + "：", ((TextView) handed.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals("投诉已转交媒体跟进", ((TextView) handed.findViewById(R.id.tv_detail)).getText().toString());
    }
}
