/*
 * Signs in a fresh mobile number and opens the points screen twice, settling after each open so
 * the backend's data has arrived. A new account starts at 0 points, with two tasks and a non-empty
 * goods list that must not contain the off-sale item. Tapping the first sign-in button shows a
 * dialog. A second open then shows 5 points, so the gain is read from a fresh load rather than
 * from the screen already open.
 */
package com.galrimex.autocode.view.points;

import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galrimex.autocode.AccountSupport;
import com.galrimex.autocode.R;
import com.galrimex.autocode.TestBackend;
import com.galrimex.autocode.bean.PointsCommodity;
import com.galrimex.autocode.bean.User;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The task centre from the stand-in: a new user's points, the task list and the goods on sale;
 * signing in once a day adds the sign-in task's points.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPointsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Builds, shows and settles a new points screen on each call; calling it again does not
     * refresh a screen opened earlier.
     */
    private static MyPointsActivity open() throws InterruptedException {
        MyPointsActivity points = Robolectric.buildActivity(MyPointsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPointsActivity.class)).setup().visible().get();
        settle();
        return points;
    }

    @Test
    public void newUserSeesTasksAndGoodsAndSignsInOnceADay() throws Exception {
        User user = AccountSupport.signIn("13700001501");

        MyPointsActivity points = open();
        assertEquals("0码头币", ((TextView) points.findViewById(R.id.tv_point)).getText().toString());
        BaseQuickAdapter<?, ?> tasks = (BaseQuickAdapter<?, ?>) ((RecyclerView) points.findViewById(R.id.task_recycler)).getAdapter();
        assertEquals(2, tasks.getData().size());
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) ((RecyclerView) points.findViewById(R.id.recyclerView)).getAdapter();
        assertFalse(goods.getData().isEmpty());
        for (Object item : goods.getData()) {
            // No goods item may carry the off-sale item's name.
            assertFalse("已下架的抱枕".equals(((PointsCommodity) item).getPcname()));
        }

        points.findViewById(R.id.bt_sign_1).performClick();
        settle();
        assertNotNull(ShadowDialog.getLatestDialog());
        // One sign-in takes the new account from 0 to 5 points.
        assertEquals("5码头币", ((TextView) open().findViewById(R.id.tv_point)).getText().toString());
    }
}
