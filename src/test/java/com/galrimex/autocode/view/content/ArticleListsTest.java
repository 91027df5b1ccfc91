/*
 * Opens two article lists through AccountSupport.open against the content backend and checks their
 * data straight from the adapters. The ranking test checks the order by page views and follows the
 * first row's click to the next started activity. The diary-list test compares its row count with
 * the count the API returns and checks each shown diary's review flag.
 */
package com.galrimex.autocode.view.content;

import com.galrimex.autocode.AccountSupport;

import static com.galrimex.autocode.AccountSupport.open;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.DiaryListAdapter;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Diary;
import com.galrimex.autocode.mvp.model.entity.FeatureInfoDto;
import com.galrimex.autocode.mvp.ui.activity.ArticlesRanksActivity;
import com.galrimex.autocode.view.DiaryDetailActivity;
import com.galrimex.autocode.view.DiaryListActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The article lists: the browsing ranking (/app/articlesRanks, type 2) orders the shown diaries
 * by views and a row opens its detail; the diary list (p0 3) shows only reviewed diaries.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleListsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Starts the backend and creates the application once for the class.
        ContentTestSupport.start();
    }

    @Test
    public void browsingRankingOrdersDiariesByViewsAndOpensTheDetail() throws Exception {
        // Rank type 2 is the one the expected first title and the page-view order belong to.
        ArticlesRanksActivity ranks = open(ArticlesRanksActivity.class, new Intent().putExtra("articles_rank_type", 2));
        RecyclerView list = ranks.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        List<FeatureInfoDto> rows = adapter.getData();
        // The first row is the seeded diary with the most views. The loop then checks that each
        // adjacent pair does not increase, so equal counts pass, and a list of one row passes
        // trivially.
        assertEquals("川西自驾七日记", rows.get(0).getTitle());
        for (int i = 1; i < rows.size(); i++) {
            assertTrue(rows.get(i - 1).getPageView() >= rows.get(i).getPageView());
        }
        // The listener is called directly for position 0 rather than clicking a row view, so no
        // layout is needed. The started intent is then read from the application's shadow.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        settle();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DiaryDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 202 is the id of the top-ranked diary, passed on as ARTICLES_TARGETID.
        assertEquals(202, detail.getIntExtra("ARTICLES_TARGETID", 0));
    }

    @Test
    public void diaryListShowsReviewedDiariesOnly() throws Exception {
        DiaryListActivity diaries = open(DiaryListActivity.class, new Intent().putExtra("p0", 3));
        RecyclerView list = diaries.findViewById(R.id.common_recycler);
        List<Diary> shown = ((DiaryListAdapter) list.getAdapter()).getDatas();
        // The screen must show exactly as many diaries as getDiaryList(null, 0, 20) returns, and
        // every one of them must have isReview "1".
        assertEquals(HttpApi.getApi().getDiaryList(null, 0, 20).toBlocking().single().getTarget().size(), shown.size());
        for (Diary diary : shown) {
            assertEquals("1", diary.isReview);
        }
    }
}
