/*
 * Drives the hot-article carousel that HomeListAdapter nests inside its type-7 row, as an
 * endlessly repeating list. While data exists it reports Integer.MAX_VALUE items. getItem,
 * getItemViewType and getDefItemViewType all wrap the position with a modulo over mData, so every
 * adapter position maps back to a real element. Each card shows the cover, title, author, view
 * count and a relative publish time measured against server time.
 */
package com.galrimex.autocode.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.HomeItemBean;
import com.galrimex.autocode.utils.DateUtils;
import com.galrimex.autocode.utils.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;

public class HomeHotArticleAdapter extends BaseQuickAdapter<HomeItemBean, BaseViewHolder> {
    public HomeHotArticleAdapter() {
        super(R.layout.item_home_hot_article_sub);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeItemBean entity) {
        bindHotArticle(holder, entity);
    }

    @Nullable
    @Override
    public HomeItemBean getItem(int position) {
        // Routes the base lookup through the modulo, so click handlers get a real element instead
        // of an out-of-range position.
        return getItemAt(position);
    }

    protected void bindHotArticle(BaseViewHolder holder, HomeItemBean entity) {
        ImageLoader2.loadRoundedImage(mContext, TextUtils.isEmpty(entity.getImgFile()) && entity.getImages() != null && entity.getImages().size() > 0 ? entity.getImages().get(0) : entity.getImgFile(), (ImageView) holder.getView(R.id.iv_imgFile), R.drawable.default_img2);
        holder.setText(R.id.tv_title, entity.getTitle())
                .setText(R.id.tv_author, entity.getAuthor())
                .setText(R.id.tv_pageView, String.format("%s浏览", entity.getPageView()))
                .setText(R.id.tv_create_time, formatShowTime(entity.getShowTime()));
    }

    /**
     * 格式化显示时间
     *
     * @param time 时间文本
     * @return 格式化后的时间文本
     */
    @NonNull
    private String formatShowTime(String time) {
        // If the text cannot be parsed, it is returned as is, or as "" when null. Otherwise the
        // age in seconds is bucketed: under 60 gives "刚刚", under 3600 gives whole minutes (125 s
        // gives "2分钟前"), under 86400 gives whole hours (7300 s gives "2小时前"), and anything older
        // gives MM-dd. A time ahead of server time gives a negative age and so "刚刚".
        Date startDate = DateUtils.parseAnyDate(time);
        if (startDate == null) {
            return time == null ? "" : time;
        }
        Date endDate = DateUtils.getServerTime();
        long l = endDate.getTime() - startDate.getTime();
        l /= 1000;
        if (l < 60) {
            return "刚刚";
        } else if (l < 3600) {
            return (int) l / 60 + "分钟前";
        } else if (l < 86400) {
            return (int) l / 60 / 60 + "小时前";
        } else {
            return DateUtils.formatPattern(startDate, "MM-dd");
        }
    }

    // 位置按数据条数取余，实现循环展示
    @Nullable
    public HomeItemBean getItemAt(int position) {
        // With 4 items, position 1999 maps to index 3. mData must be non-empty here, since a
        // modulo by zero throws ArithmeticException.
        return super.getItem(position % mData.size());
    }

    /**
     * The view-type lookups wrap the position the same way, so the base class never indexes past
     * mData.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position % mData.size());
    }

    @Override
    protected int getDefItemViewType(int position) {
        return super.getDefItemViewType(position % mData.size());
    }

    @Override
    public int getItemCount() {
        // Reports a practically unlimited count when there is data so the user can keep scrolling
        // in either direction; the real item count lives only in mData.
        return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

}
