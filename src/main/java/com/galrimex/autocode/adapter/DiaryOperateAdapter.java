/*
 * Lists the user's own diaries with their review state and the buttons each state allows, and
 * turns button taps into navigation to the diary editor. bindDiary maps the isReview code to a
 * state label, a state icon and the visibility of the left and right buttons, then registers both
 * buttons as child click targets. onItemChildClick reads the same code from the item at the tapped
 * position to choose what the right button does. The two methods share these codes: "1" and "3"
 * show the right button when binding and are the codes that act on a tap.
 */
package com.galrimex.autocode.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Diary;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.DiaryWriteActivity;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemChildClickListener;

/**
 * 日志操作状态列表适配器
 */

public class DiaryOperateAdapter extends BaseRecyclerAdapter<Diary> implements OnItemChildClickListener {

    /**
     * Host activity; onItemChildClick casts it to BaseActivity, so this adapter must be built with
     * a BaseActivity or those taps throw ClassCastException.
     */
    private Activity activity;

    public DiaryOperateAdapter(Activity activity) {
        super(activity, R.layout.item_diary_operate);
        this.activity = activity;
    }

    @Override
    protected void setItemData(ViewHolderHelper helper, int position, Diary data) {
        bindDiary(helper, position, (Diary) data);
    }

    protected void bindDiary(ViewHolderHelper helper, final int position, Diary diaryType) {
        helper.setText(R.id.diary_title, diaryType.title);

        // Exactly three images show the strip; each loads with a 2 dp corner and default_img1 as
        // placeholder.
        if ((diaryType.images != null && diaryType.images.size() == 3)) {
            helper.setVisibility(R.id.diary_image_layout, View.VISIBLE);
            ImageView diaryImageView1 = (ImageView) helper.getView(R.id.diary_image_1);
            ImageView diaryImageView2 = (ImageView) helper.getView(R.id.diary_image_2);
            ImageView diaryImageView3 = (ImageView) helper.getView(R.id.diary_image_3);

            ImageLoader2.loadPlaceholderImage(activity, diaryType.images.get(0), diaryImageView1, ScreenUtils.dp2px(2), R.drawable.default_img1,true);
            ImageLoader2.loadPlaceholderImage(activity, diaryType.images.get(1), diaryImageView2, ScreenUtils.dp2px(2), R.drawable.default_img1,true);
            ImageLoader2.loadPlaceholderImage(activity, diaryType.images.get(2), diaryImageView3, ScreenUtils.dp2px(2), R.drawable.default_img1,true);
        } else {
            helper.setVisibility(R.id.diary_image_layout, View.GONE);
        }
        // A null code and any code outside the listed cases both hide both buttons and blank the
        // state text.
        if (diaryType.isReview != null) {
            /**
             * 状态：0 审核中 1 已发表 2 退回 3 草稿 4 已删除
             */
            switch (diaryType.isReview) {
                // Published: only the right button, labelled as write another.
                case "1":
                    helper.setVisibility(R.id.diary_left, View.GONE)
                            .setVisibility(R.id.diary_right, View.VISIBLE)
                            .setText(R.id.diary_right, "再写一篇")
                            .setText(R.id.diary_state, "已发表")
                            .setImageResource(R.id.diary_state_image, R.drawable.wdrj_chenggong);

                    break;
                // Draft: both buttons shown, the right one labelled continue editing.
                case "3":
                    helper.setVisibility(R.id.diary_left, View.VISIBLE)
                            .setVisibility(R.id.diary_right, View.VISIBLE)
                            .setText(R.id.diary_right, "继续编辑")
                            .setText(R.id.diary_state, "草稿")
                            .setImageResource(R.id.diary_state_image, R.drawable.wdrj_caogao);
                    break;
                // Under review: no buttons, and the success icon is reused.
                case "0":
                    helper.setVisibility(R.id.diary_left, View.GONE)
                            .setVisibility(R.id.diary_right, View.GONE)
                            .setText(R.id.diary_state, "审核中")
                            .setImageResource(R.id.diary_state_image, R.drawable.wdrj_chenggong);
                    break;
                // Returned: both buttons hidden, with the failure icon.
                case "2":
                    helper.setVisibility(R.id.diary_left, View.GONE)
                            .setVisibility(R.id.diary_right, View.GONE)
                            .setText(R.id.diary_right, "重新编辑")
                            .setText(R.id.diary_state, "退回")
                            .setImageResource(R.id.diary_state_image, R.drawable.wdrj_shibai);
                    break;
                // Deleted: same layout as returned apart from the state label.
                case "4":
                    helper.setVisibility(R.id.diary_left, View.GONE)
                            .setVisibility(R.id.diary_right, View.GONE)
                            .setText(R.id.diary_right, "继续编辑")
                            .setText(R.id.diary_state, "已删除")
                            .setImageResource(R.id.diary_state_image, R.drawable.wdrj_shibai);
                    break;

                default:
                    helper.setVisibility(R.id.diary_left, View.GONE)
                            .setVisibility(R.id.diary_right, View.GONE)
                            .setText(R.id.diary_state, "");
                    break;
            }
        } else {
            helper.setVisibility(R.id.diary_left, View.GONE)
                    .setVisibility(R.id.diary_right, View.GONE)
                    .setText(R.id.diary_state, "");
        }
        // Both buttons are registered on every bind; taps on the left one reach onItemChildClick
        // and are ignored there.
        helper.setItemChildClickListener(R.id.diary_left);
        helper.setItemChildClickListener(R.id.diary_right);

    }

    /**
     * Acts only on children other than the left button; the item is read again by position so the
     * code matches the row that was tapped.
     */
    @Override
    public void onItemChildClick(View v, int position) {
        if (v.getId() != R.id.diary_left) {
            if (((Diary) getItem(position)).isReview == null) {
                return;
            }
            switch (((Diary) getItem(position)).isReview) {
                // Published: calls advance with DiaryWriteActivity and no extras, then exit on the
                // host.
                case "1":
                    ((BaseActivity) activity).advance(DiaryWriteActivity.class);
                    ((BaseActivity) activity).exit();
                    break;
                // Draft: passes the draft's diaryId and title along with DiaryWriteActivity, then
                // exits the host.
                case "3":
                    ((BaseActivity) activity).advance(DiaryWriteActivity.class,
                            ((Diary) getItem(position)).diaryId,
                            ((Diary) getItem(position)).title);
                    ((BaseActivity) activity).exit();
                    break;
                // Under review and returned do nothing; code "4" and any other code match no case
                // and also do nothing.
                case "0":
                    break;
                case "2":
                    break;
            }
        }

    }

}
