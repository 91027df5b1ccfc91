/*
 * Checks two small screens under Robolectric against the shared test backend. The photo viewer is
 * opened with a list of paths and a start index, and its counter is read before and after the
 * pager turns. The reward record page is opened twice for diary 202 with a DiaryAuthor whose id is
 * changed between the opens. The first open, by another user, shows the list and the reward
 * control; the second, by the author, hides the control and shows the total.
 */
package com.galrimex.autocode.view.content;

import com.galrimex.autocode.AccountSupport;

import static com.galrimex.autocode.view.content.ContentTestSupport.login;
import static com.galrimex.autocode.AccountSupport.open;
import static com.galrimex.autocode.view.content.ContentTestSupport.rows;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.DiaryAuthor;
import com.galrimex.autocode.view.DiaryRewardRecordActivity;
import com.galrimex.autocode.view.PhotoViewActitity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The photo viewer counts "i/n" as its pages turn; the reward record lists a diary's tips, with
 * the total for its author and "reward again" for anyone else.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewersTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        ContentTestSupport.start();
    }

    @Test
    public void photoViewerCountsItsPages() throws Exception {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("diary/202a.jpg", "diary/202b.jpg", "diary/201.jpg"));
        // The start index in "p1" is zero-based, so 1 shows the second of three pictures as "2/3".
        PhotoViewActitity photos = open(PhotoViewActitity.class, new Intent().putStringArrayListExtra("p0", urls).putExtra("p1", 1));
        TextView position = photos.findViewById(R.id.tv_pos);
        assertEquals("2/3", position.getText().toString());
        ((ViewPager) photos.findViewById(R.id.viewPager)).setCurrentItem(2);
        settle();
        assertEquals("3/3", position.getText().toString());
    }

    @Test
    public void rewardRecordShowsTheTotalToTheAuthorOnly() throws Exception {
        login();
        DiaryAuthor author = new DiaryAuthor();
        author.setUserId(2);
        // Author id 2 is not the signed-in user, so the page treats the viewer as a visitor.
        DiaryRewardRecordActivity visitor = open(DiaryRewardRecordActivity.class, new Intent().putExtra("p0", 202).putExtra("p1", author));
        // Diary 202 has a single tip in the backend data.
        assertEquals(1, rows(visitor, R.id.common_recycler));
        assertEquals(View.VISIBLE, visitor.findViewById(R.id.reward_operate_layout).getVisibility());

        author.setUserId(1);
        // With author id 1, the signed-in user, the reward control is hidden and the total is
        // shown in its place.
        DiaryRewardRecordActivity own = open(DiaryRewardRecordActivity.class, new Intent().putExtra("p0", 202).putExtra("p1", author));
        assertEquals(View.GONE, own.findViewById(R.id.reward_operate_layout).getVisibility());
        // With one tip, the total equals that tip's amount.
        assertEquals("¥1.88", ((TextView) own.findViewById(R.id.reward_amount)).getText().toString());
    }
}
