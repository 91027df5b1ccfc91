/*
 * Runs the diary detail and comment screens against the backend and checks each action both in the
 * views and through HttpApi. Screens get their article through article(), whose extras name the
 * target id, the favourite type and a title. Type 3 goes with diaries 201 and 203, and type 4 with
 * news 103 and 104. Replies reach the detail through EventBus with the tag replyComment, and the
 * inquiry footer gets its model and area through RxBus, so those tests post the events themselves.
 * Every test logs in first.
 */
package com.galrimex.autocode.view.content;

import com.galrimex.autocode.AccountSupport;

import static com.galrimex.autocode.view.content.ContentTestSupport.login;
import static com.galrimex.autocode.view.content.ContentTestSupport.click;
import static com.galrimex.autocode.AccountSupport.open;
import static com.galrimex.autocode.view.content.ContentTestSupport.rows;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.CommentDetail;
import com.galrimex.autocode.bean.ModelInfo;
import com.galrimex.autocode.bean.ReplyEvent;
import com.galrimex.autocode.view.CarBrandActivity;
import com.galrimex.autocode.view.CommentDetailActivity;
import com.galrimex.autocode.view.DiaryDetailActivity;
import com.galrimex.autocode.view.MyCollectionActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import xyz.belvador.airship.rxjava.RxBus;

/**
 * The article detail (/app/articleDetail): a diary from the stand-in with its comments; a comment
 * posted there is stored, shown as 1楼 and on the comment page; the favourite toggle lands in my
 * collection. Empty comments are refused. The purchase inquiry under a diary checks model, area,
 * name and phone in that order, then is sent. The comment page sends a comment of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class DiaryDetailTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        ContentTestSupport.start();
    }

    private static Intent article(int id, int type) {
        // The title extra is not what the action bar shows: the first test expects the diary's own
        // title there.
        return new Intent().putExtra("ARTICLES_TARGETID", id).putExtra("ARTICLES_FAVORITETYPE", type).putExtra("ARTICLES_TITLE", "日记");
    }

    @Test
    public void commentPostedOnADiaryIsStoredAndListedOnTheCommentPage() throws Exception {
        login();
        DiaryDetailActivity detail = open(DiaryDetailActivity.class, article(203, 3));
        assertEquals("第一次自己换机油", ((TextView) detail.findViewById(R.id.actionbar_title)).getText().toString());
        assertTrue(rows(detail, R.id.rcv_diary_detail) > 0);

        // Publishing with an empty input is refused with a toast and stores nothing.
        click(detail.findViewById(R.id.comment_publish));
        assertEquals("请先输入评价内容", ShadowToast.getTextOfLatestToast());

        ((EditText) detail.findViewById(R.id.comment_input)).setText("换机油前记得热车");
        click(detail.findViewById(R.id.comment_publish));
        settle();
        // Reads page 1, size 10, of diary 203's comments; get(0) must be the comment just posted.
        List<CommentDetail> stored = HttpApi.getApi().getCzCommentList("1", "10", "203").toBlocking().single().getTarget();
        assertEquals("换机油前记得热车", stored.get(0).getContent());
        RecyclerView rows = detail.findViewById(R.id.rcv_diary_detail);
        AccountSupport.row(rows, 0);
        // After the post, the header counts one comment and the comment is labelled 1楼.
        assertNotNull(AccountSupport.withText(rows, "全部评论（1条）"));
        View floor = AccountSupport.withText(rows, "1楼");
        assertNotNull(floor); // floors count from 1
        while (floor.getParent() != rows) floor = (View) floor.getParent();
        click(floor.findViewById(R.id.tv_thumb_num)); // a comment's like keeps the page up

        CommentDetailActivity comments = open(CommentDetailActivity.class, article(203, 3).putExtra("CATEGORY_NAME", "车主日记"));
        RecyclerView list = comments.findViewById(R.id.rcv_diary_detail);
        // The comment page lists exactly the one stored comment.
        assertEquals(1, ((BaseQuickAdapter) list.getAdapter()).getData().size());
    }

    @Test
    public void favouriteToggleShowsTheNewsItemInMyCollection() throws Exception {
        login();
        DiaryDetailActivity detail = open(DiaryDetailActivity.class, article(104, 4));
        // Collecting news 104 stores a type-4 favourite for user 1, which becomes the only row of
        // the type-4 collection list. Clicking again on the detail removes it.
        click(detail.findViewById(R.id.diary_collect));
        settle();
        assertEquals(104, (int) HttpApi.getApi().getUserFavoriteByType(4, 1).toBlocking().single().getTarget().get(0).targetId);
        MyCollectionActivity collection = open(MyCollectionActivity.class, new Intent().putExtra("p0", 4));
        assertEquals(1, rows(collection, R.id.common_recycler));

        click(detail.findViewById(R.id.diary_collect));
        settle();
        assertTrue(HttpApi.getApi().getUserFavoriteByType(4, 1).toBlocking().single().getTarget().isEmpty());
    }

    @Test
    public void replyGoesToAnotherUsersCommentButNotToYourOwn() throws Exception {
        login();
        DiaryDetailActivity detail = open(DiaryDetailActivity.class, article(103, 4));
        // The two events differ in their second value and name. With "1", the logged-in user, the
        // reply is refused as your own. With "7", the reply panel opens and the hint names that
        // user.
        EventBus.getDefault().post(new ReplyEvent("2", "1", "车友小林"), "replyComment");
        assertEquals("不能回复自己", ShadowToast.getTextOfLatestToast());

        EventBus.getDefault().post(new ReplyEvent("2", "7", "路人甲"), "replyComment");
        EditText input = detail.findViewById(R.id.comment_input);
        assertEquals("回复路人甲:", input.getHint().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.panel_root).getVisibility());
        // Back is dispatched as a key-down only, and it hides the panel while the activity stays
        // open.
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, detail.findViewById(R.id.panel_root).getVisibility()); // Back closes the panel first
        input.setText("谢谢分享");
        click(detail.findViewById(R.id.comment_publish));
        settle();
        // The reply is stored as the last entry of the reply list of news 103's first comment, and
        // the input hint goes back to the plain prompt.
        CommentDetail comment = HttpApi.getApi().getZxCommentList("1", "10", "103").toBlocking().single().getTarget().get(0);
        assertEquals("谢谢分享", comment.getReplyList().get(comment.getReplyList().size() - 1).getContent());
        assertEquals("写评论...", input.getHint().toString());
    }

    @Test
    public void inquiryFooterChecksItsFieldsInOrderAndSendsTheInquiry() throws Exception {
        login();
        DiaryDetailActivity detail = open(DiaryDetailActivity.class, article(203, 3));
        RecyclerView list = detail.findViewById(R.id.rcv_diary_detail);
        // the list is laid out tall enough to hold every row, as scrolling down would bring the footer in
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        View footer = detail.findViewById(R.id.tv_submit);
        while (footer.getParent() != list) footer = (View) footer.getParent();
        View submit = footer.findViewById(R.id.tv_submit);
        // The footer shows the toast for the first check that fails, in a fixed order: model, then
        // area, then name, then phone.
        submit.performClick();
        assertEquals("请选择您的意向车型", ShadowToast.getTextOfLatestToast());
        footer.findViewById(R.id.tv_brand_name).performClick();
        Intent picker = shadowOf(detail).getNextStartedActivity();
        assertEquals(CarBrandActivity.class.getName(), picker.getComponent().getClassName());

        ModelInfo model = new ModelInfo();
        model.modelId = 111;
        model.modelName = "GLE 450 4MATIC 豪华型";
        // Posts the model a picker would send back under the tag ModelChoose, then settles so the
        // footer receives it.
        RxBus.getInstance().post("ModelChoose", model);
        settle();
        submit.performClick();
        assertEquals("请选择您的地区", ShadowToast.getTextOfLatestToast());
        // The area arrives the same way, under the tag get_area.
        RxBus.getInstance().post("get_area", "成都市");
        settle();
        submit.performClick();
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) footer.findViewById(R.id.et_name)).setText("王先生");
        ((EditText) footer.findViewById(R.id.et_mobile)).setText("1391234");
        // A 7-digit number fails the phone check; the 11-digit number set next passes, and the
        // inquiry is sent.
        submit.performClick();
        assertEquals("请输入有效的电话号码", ShadowToast.getTextOfLatestToast());
        ((EditText) footer.findViewById(R.id.et_mobile)).setText("13912345678");
        submit.performClick();
        settle();
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentPageSendsACommentAndListsIt() throws Exception {
        login();
        CommentDetailActivity comments = open(CommentDetailActivity.class, article(201, 3).putExtra("CATEGORY_NAME", "车主日记"));
        RecyclerView list = comments.findViewById(R.id.rcv_diary_detail);
        // The count is taken before sending, so the check below only needs this test's comment to
        // add one row.
        int before = ((BaseQuickAdapter) list.getAdapter()).getData().size();
        click(comments.findViewById(R.id.comment_publish));
        assertEquals("请先输入评价内容", ShadowToast.getTextOfLatestToast());
        ((EditText) comments.findViewById(R.id.comment_input)).setText("一年保养花了多少？");
        click(comments.findViewById(R.id.comment_publish));
        settle();
        // The new comment comes first in the stored list and adds one row to the page's own list
        // without the page being reopened.
        assertEquals("一年保养花了多少？", HttpApi.getApi().getCzCommentList("1", "10", "201").toBlocking().single().getTarget().get(0).getContent());
        assertEquals(before + 1, ((BaseQuickAdapter) list.getAdapter()).getData().size());
    }
}
