/*
 * Exercises the diary editor end to end under Robolectric against the shared test backend. One
 * test checks that publish validates its fields in order, feeds a picked picture back through the
 * picker's result intent, and publishes. It then follows the diary through the API, the uploaded
 * picture's URL and the my-diaries screen. The other test leaves the editor with text to save a
 * draft, checks that the drafts list shows it, and reopens the editor to restore it. Both tests
 * sign in first, because the drafts and diaries are read for user 1.
 */
package com.galrimex.autocode.view.content;

import com.galrimex.autocode.AccountSupport;

import static com.galrimex.autocode.view.content.ContentTestSupport.login;
import static com.galrimex.autocode.view.content.ContentTestSupport.click;
import static com.galrimex.autocode.AccountSupport.open;
import static com.galrimex.autocode.AccountSupport.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.galrimex.autocode.R;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Diary;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.DiaryWriteActivity;
import com.galrimex.autocode.view.MyDiaryActivity;
import com.galrimex.autocode.view.fragment.MyDiaryListFragment;
import com.galrimex.autocode.view.fragment.OrderFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Writing a diary: title and body are required; a picture picked is uploaded and kept, and the
 * picture host answers it with the bytes that were sent; a published
 * diary waits for review, so it shows in my diaries (all and in-review tabs) and not in the public
 * list. A saved draft is offered on the next start, and 继续填写 loads it into the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class DiaryWriteTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        ContentTestSupport.start();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture is drawn from its file as on a device
    public void publishedDiaryWaitsForReviewInMyDiaries() throws Exception {
        login();
        DiaryWriteActivity write = open(DiaryWriteActivity.class, new Intent());
        // The body editor is the first child of the content container; a picked picture is
        // inserted as a later child, which the ImageView check after picking relies on.
        EditText body = (EditText) ((ViewGroup) write.findViewById(R.id.et_new_content)).getChildAt(0);

        // Title is checked before body: with both empty, only the title message appears.
        click(write.findViewById(R.id.publish));
        assertEquals("请先输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.et_new_title)).setText("雨天跑高速的一点体会");
        click(write.findViewById(R.id.publish));
        assertEquals("请先输入正文", ShadowToast.getTextOfLatestToast());

        body.setText("雨天开高速一定要开雾灯，保持车距。");
        // add_pic only starts the picker; its intent is consumed below to deliver a result as if
        // the user had picked a picture.
        click(write.findViewById(R.id.add_pic));
        File picture = new File(write.getCacheDir(), "road.png");
        // Writes a real 8×8 RGB PNG into the cache directory, so the editor can decode and
        // compress an actual file from its path.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Boxing.EXTRA_RESULT carries one BaseMedia with the file path, which is how the editor
        // receives picker results.
        shadowOf(write).receiveResult(shadowOf(write).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra(Boxing.EXTRA_RESULT, new ArrayList<>(List.of(new BaseMedia(picture.getPath())))));
        // settle runs the posted work that decodes the picture and inserts it into the content
        // container.
        settle();
        assertTrue(((ViewGroup) write.findViewById(R.id.et_new_content)).getChildAt(1) instanceof ImageView);
        click(write.findViewById(R.id.publish));
        settle();
        assertEquals("已发布", ShadowToast.getTextOfLatestToast());
        // Reads user 1's diaries with the same "0" filter the in-review tab uses; the newest entry
        // comes first, so index 0 is the diary just published.
        List<Diary> mine = HttpApi.getApi().getUserDiaryList(1, "0", 0, 20).toBlocking().single().getTarget();
        assertEquals("雨天跑高速的一点体会", mine.get(0).title);
        // The diary stores a relative path under "upload/", which ImageLoader2.getFullUrl turns
        // into a fetchable URL below.
        assertTrue(mine.get(0).imgFile.startsWith("upload/"));
        // luban_disk_cache holds the compressed file that was actually sent; exactly one file
        // means only the one picture was compressed and uploaded.
        File[] sent = new File(write.getCacheDir(), "luban_disk_cache").listFiles();
        assertEquals(1, sent.length);
        // Comparing against the compressed file, not the original PNG, shows that the server hands
        // back exactly the uploaded bytes.
        try (InputStream in = new URL(ImageLoader2.getFullUrl(mine.get(0).imgFile)).openStream()) {
            assertArrayEquals(Files.readAllBytes(sent[0].toPath()), in.readAllBytes());
        }
        // A public search by the title's start finds nothing, because a diary under review is left
        // out of the public list.
        assertTrue(HttpApi.getApi().getDiaryList("雨天跑高速", 0, 20).toBlocking().single().getTarget().isEmpty());

        MyDiaryActivity diaries = open(MyDiaryActivity.class, new Intent());
        int inReview = -1;
        // Keeps the last fragment whose "is_review" is "0"; if none exists the count stays -1 and
        // the assertion fails.
        for (Fragment f : diaries.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyDiaryListFragment && "0".equals(f.getArguments().getString("is_review"))) {
                RecyclerView list = f.getView().findViewById(R.id.common_recycler);
                inReview = list.getAdapter().getItemCount();
            }
        }
        // The in-review tab must list as many rows as the API returned for that filter.
        assertEquals(mine.size(), inReview);
    }

    @Test
    public void leavingWithTextSavesADraft() throws Exception {
        login();
        DiaryWriteActivity write = open(DiaryWriteActivity.class, new Intent());
        ((EditText) write.findViewById(R.id.et_new_title)).setText("草稿：保养清单");
        ((EditText) ((ViewGroup) write.findViewById(R.id.et_new_content)).getChildAt(0)).setText("机油、机滤、空滤");
        // Backing out with a title and body saves a draft instead of discarding, then finishes the
        // editor.
        click(write.findViewById(R.id.iamge_back));
        settle();
        assertEquals("保存草稿成功", ShadowToast.getTextOfLatestToast());
        assertTrue(write.isFinishing());
        List<Diary> drafts = HttpApi.getApi().getDiaryDraftList(1).toBlocking().single().getTarget();
        // New drafts are appended, so the last element is the one just saved.
        assertEquals("草稿：保养清单", drafts.get(drafts.size() - 1).title);

        // With "p0" set to 4, the drafts list is hosted by an OrderFragment, which must show every
        // draft the API returns.
        MyDiaryActivity diaries = open(MyDiaryActivity.class, new Intent().putExtra("p0", 4));
        int shown = -1;
        for (Fragment f : diaries.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) {
                RecyclerView list = f.getView().findViewById(R.id.common_recycler);
                shown = list.getAdapter().getItemCount();
            }
        }
        assertEquals(drafts.size(), shown);

        // Starting the editor again with a saved draft shows the offer dialog during creation, so
        // it is the latest dialog straight away.
        DiaryWriteActivity again = open(DiaryWriteActivity.class, new Intent());
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.dialog_button_right).performClick(); // 继续填写
        settle();
        // After the choice is handled, the offer is dismissed and the draft's title is loaded into
        // the editor.
        assertFalse(offer.isShowing());
        assertEquals("草稿：保养清单", ((EditText) again.findViewById(R.id.et_new_title)).getText().toString());
    }
}
