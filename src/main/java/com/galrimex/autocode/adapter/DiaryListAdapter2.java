/*
 * Binds each Information item to a diary row: title, like, view and reply counts, an optional
 * strip of three rounded images, and a corner label chosen from the creation time and isOriginal.
 * The like counter keeps its running value in the view's tag, which bindDiary resets from the item
 * on every bind and the child click listener then raises. setFullSpan widens one view type to the
 * full row width.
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
import com.galrimex.autocode.bean.Information;
import com.galrimex.autocode.utils.DateUtils;
import com.galrimex.autocode.utils.ImageLoader2;

import java.util.Date;

import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemChildClickListener;

/**
 * @Description 行车日记的adapter
 */
//要想将头布局适应瀑布流效果，必须实现setFullSpan方法
public class DiaryListAdapter2 extends BaseRecyclerAdapter<Information> {

    /**
     * Used to load images and read drawables; the constructor also hands it to the base adapter as
     * the context.
     */
    private Activity activity;

    public DiaryListAdapter2(Activity activity) {
        super(activity, R.layout.item_diary_list);
        this.activity=activity;
    }

    /**
     * @Description 实现该方法绑定数据
     */
    @Override
    protected void setItemData(ViewHolderHelper helper, int position, Information data) {
        bindDiary(helper, position, (Information) data);
    }

    protected void bindDiary(final ViewHolderHelper helper, int position, final Information item) {
        final int thumbNum = item.thumbNum;

        // The tag starts equal to thumbNum, so the click listener can tell whether this row has
        // been liked since it was bound.
        helper.getView(R.id.diary_like).setTag(thumbNum);
        helper.setText(R.id.diary_title, item.title)
                .setText(R.id.diary_like, String.valueOf(item.thumbNum))
                .setText(R.id.diary_browse, String.valueOf(item.pageView)) // 浏览次数
                .setText(R.id.diary_comment, String.valueOf(item.commentNum));  // 回复个数

        //加载图片
        if (item.images != null && item.images.size() == 3) {
            // Only a list of exactly three images shows the strip and the label; with null, two or
            // four images both are GONE, so the label chosen below stays hidden too.
            helper.setVisibility(R.id.diary_image_layout, View.VISIBLE).setVisibility(R.id.iv_tag, View.VISIBLE);
            ImageView imageView1 = helper.getView(R.id.diary_image_1);
            ImageView imageView2 = helper.getView(R.id.diary_image_2);
            ImageView imageView3 = helper.getView(R.id.diary_image_3);
            ImageLoader2.loadRoundedImage(activity, item.images.get(0), imageView1, 0);
            ImageLoader2.loadRoundedImage(activity, item.images.get(1), imageView2, 0);
            ImageLoader2.loadRoundedImage(activity, item.images.get(2), imageView3, 0);
        } else {
            helper.setVisibility(R.id.diary_image_layout, View.GONE).setVisibility(R.id.iv_tag, View.GONE);
        }
        // 3600000L is one hour in milliseconds, so the difference is counted in hours: an item
        // created 30 hours ago gives 30, below 48, and gets the new label ahead of the original
        // one. When parseAnyDate returns null, only the isOriginal check decides.
        final Date date = DateUtils.parseAnyDate(item.createTime);
        // 48小时内发布的标记为新
        if (date != null && DateUtils.getTimeDifference(date, new Date(), 3600000L) < 48) {
            helper.setImageResource(R.id.iv_tag, R.drawable.icon_lable_new);
        } else if ("1".equals(item.isOriginal)){
            helper.setImageResource(R.id.iv_tag, R.drawable.icon_lable_original);
        }else {
            // Resource id 0 clears any label left on a recycled row.
            helper.setImageResource(R.id.iv_tag, 0);
        }

        //设置子item中控件的点击事件
        helper.setItemChildClickListener(R.id.diary_like);
        helper.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View childView, int position) {
                TextView textView = (TextView) childView;
                // The tag holds a boxed Integer, so the cast unboxes it. Example: bound with 5,
                // the first click sees 5 equal to thumbNum, lights the icon and shows 6; a later
                // click sees 6, skips the icon and shows 7.
                int like_num = (int) textView.getTag();
                if (thumbNum == like_num) {
                    //设置点亮图片
                    Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_like_pre);
                    // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(drawable, null, null, null);
                }
                like_num++;
                textView.setText(String.valueOf(like_num));
                textView.setTag(like_num);
            }
        });
    }

    @Override
    protected void setFullSpan(RecyclerView.ViewHolder viewHolder) {
        super.setFullSpan(viewHolder);
        //让配置布局占据整个空间，使用瀑布流效果
        if (viewHolder.getItemViewType() == 273) {
            ViewGroup.LayoutParams flp = viewHolder.itemView.getLayoutParams();
            //宽高必须设置
            flp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            flp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            viewHolder.itemView.setLayoutParams(flp);
        }
    }
}
