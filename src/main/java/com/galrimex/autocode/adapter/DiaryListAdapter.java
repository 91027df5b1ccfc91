/*
 * Binds Diary rows for a feed list: title, like, view and comment counts, an optional three-image
 * strip with a corner tag, and a like button that raises its count on screen. setItemData hands
 * each row to bindDiary, which fills every view from the item and sets up the like click. The like
 * view's tag carries the count currently shown, so the click listener can tell whether this row
 * has already been liked since it was bound. The held Activity serves both as the image loader
 * context and for drawable lookup.
 */
package com.galrimex.autocode.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Diary;
import com.galrimex.autocode.utils.DateUtils;
import com.galrimex.autocode.utils.ImageLoader2;

import java.util.Date;

import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemChildClickListener;

public class DiaryListAdapter extends BaseRecyclerAdapter<Diary>{

    /**
     * Host activity, used as the image loading context and to fetch the liked-heart drawable.
     */
    private Activity activity;

    public DiaryListAdapter(Activity activity) {
        super(activity, R.layout.item_diary_list);
        this.activity=activity;
    }

    @Override
    protected void setItemData(ViewHolderHelper helper, int position, Diary data) {
        bindDiary(helper, position, (Diary) data);
    }

    /**
     * Writes every view on each call, so a recycled row keeps nothing from the diary bound to it
     * before.
     */
    protected void bindDiary(ViewHolderHelper helper, final int position, Diary diaryType) {

        final int thumbNum=diaryType.thumbNum;
        // The tag holds the displayed like count; the click handler compares it with the captured
        // thumbNum to allow one increment per bind.
        helper.getView(R.id.diary_like).setTag(thumbNum);
        helper.setText(R.id.diary_title, diaryType.title);
        helper.setText(R.id.diary_like, String.valueOf(diaryType.thumbNum));
        helper.setText(R.id.diary_browse, String.valueOf(diaryType.pageView));
        helper.setText(R.id.diary_comment, String.valueOf(diaryType.commentNum));

        // Only exactly three images show the strip; with two or four images the strip and the tag
        // icon are both hidden, so a new or original tag is seen only on three-image diaries.
        if ((diaryType.images!=null&&diaryType.images.size() == 3)) {

            helper.setVisibility(R.id.diary_image_layout, View.VISIBLE).setVisibility(R.id.iv_tag, View.VISIBLE);
            ImageView diaryImageView1 = (ImageView) helper.getView(R.id.diary_image_1);
            ImageView diaryImageView2 = (ImageView) helper.getView(R.id.diary_image_2);
            ImageView diaryImageView3 = (ImageView) helper.getView(R.id.diary_image_3);

            ImageLoader2.loadRoundedImage(activity, diaryType.images.get(0), diaryImageView1,0);
            ImageLoader2.loadRoundedImage(activity, diaryType.images.get(1), diaryImageView2,0);
            ImageLoader2.loadRoundedImage(activity, diaryType.images.get(2), diaryImageView3,0);

        } else {
            helper.setVisibility(R.id.diary_image_layout, View.GONE).setVisibility(R.id.iv_tag, View.GONE);
        }

        // When date is null the new tag is skipped and the isOriginal check decides.
        Date date = DateUtils.parseAnyDate(diaryType.publishTime);

        // diaries published within the last 48 hours are tagged as new
        if(date != null && DateUtils.getTimeDifference(date, new Date(), 3600000L) < 48){
            // The unit passed is 3600000 ms, one hour; a diary 30 hours old gives 30 < 48 and gets
            // the new icon, which takes priority over the original icon.
            helper.setImageResource(R.id.iv_tag, R.drawable.icon_lable_new);
        }else if("1".equals(diaryType.isOriginal)){
            helper.setImageResource(R.id.iv_tag, R.drawable.icon_lable_original);
        }else {
            // Resource 0 clears the tag image when neither label applies.
            helper.setImageResource(R.id.iv_tag,0);
        }
        helper.setItemChildClickListener(R.id.diary_like);

        helper.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View childView, int position) {
                TextView mTextView = (TextView)childView;
                int _thumbNum = (Integer)mTextView.getTag();
                // On the first tap the tag still equals the bound count, so the heart is swapped
                // in, the count rises by one and is stored back in the tag; later taps see a
                // larger tag and change nothing.
                if(thumbNum==_thumbNum){
                    Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_like_pre);
                    // setCompoundDrawables draws nothing without bounds, so they are taken from
                    // the drawable's own size.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                    mTextView.setCompoundDrawables(drawable, null, null, null);
                    _thumbNum++;
                    mTextView.setText(String.valueOf(_thumbNum));
                    mTextView.setTag(_thumbNum);
                }
            }
        });
    }

    @Override
    protected void setFullSpan(RecyclerView.ViewHolder holder) {
        super.setFullSpan(holder);
        int type = holder.getItemViewType();
        // Only holders of view type 273 are stretched to full width with wrapped height; other
        // types keep the params the base class set.
        if (type == 273) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setLayoutParams(layoutParams);
        }
    }
}
