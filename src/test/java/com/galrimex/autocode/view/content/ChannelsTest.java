/*
 * Opens channel screens with AccountSupport.open and checks what they build: the headline list's
 * titles, the news pager's page count and the favourites menu's next intent. Only the menu needs a
 * logged-in user, so login() runs just before it.
 */
package com.galrimex.autocode.view.content;

import static com.galrimex.autocode.view.content.ContentTestSupport.click;
import static com.galrimex.autocode.view.content.ContentTestSupport.login;
import static com.galrimex.autocode.AccountSupport.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.HomeItemBean;
import com.galrimex.autocode.view.CarHeadlineActivity;
import com.galrimex.autocode.view.MyCollectionActivity;
import com.galrimex.autocode.view.MyCollectionTypeActivity;
import com.galrimex.autocode.view.NewsListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Channel pages: 平行头条 (/app/carHeadline) shows the news of category 6 only; the news tabs make
 * one page per home category; the favourites menu opens the diary favourites (type 3).
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // The backend and application start once for the class.
        ContentTestSupport.start();
    }

    @Test
    public void carHeadlineShowsTheParallelImportNewsOnly() throws Exception {
        CarHeadlineActivity headline = open(CarHeadlineActivity.class, new Intent());
        RecyclerView list = headline.findViewById(R.id.mRecyclerView);
        List<String> titles = new ArrayList<>();
        // Only HomeItemBean rows give titles; other row types in the adapter data are skipped. The
        // list must therefore hold exactly these two news items, in this order.
        for (Object row : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            if (row instanceof HomeItemBean) titles.add(((HomeItemBean) row).getTitle());
        }
        assertEquals(Arrays.asList("平行进口车型本周到港清单", "中规与平行进口怎么选"), titles);
    }

    @Test
    public void newsTabsAndFavouritesMenuReachTheirPages() throws Exception {
        NewsListActivity news = open(NewsListActivity.class, new Intent());
        // Five pages in the pager, one per home category.
        assertEquals(5, ((ViewPager) news.findViewById(R.id.viewPager)).getAdapter().getCount());

        login();
        MyCollectionTypeActivity menu = open(MyCollectionTypeActivity.class, new Intent());
        // click() idles the main looper after the click, so the start of the next activity is
        // recorded before it is read.
        click(menu.findViewById(R.id.collect_diary));
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(MyCollectionActivity.class.getName(), next.getComponent().getClassName());
        // p0 3 is the diary type the collection screen is opened with.
        assertEquals(3, next.getIntExtra("p0", 0));
    }
}
