/*
 * Binds the home feed, a multi-type list of articles, adverts, separators and two nested
 * horizontal strips. Each item's type number selects a layout registered in the constructor. The
 * flash flag swaps several article layouts and changes which counts appear. bindEntity first fills
 * the fields shared by every HomeItemBean, then switches on the type for images and nested lists.
 * Types 7 and 8 host a child RecyclerView. Their scroll offset is stored in the
 * HomeMultItemEntity, so it survives holder recycling and is applied again on the next bind.
 */
package com.galrimex.autocode.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Advertise;
import com.galrimex.autocode.bean.HomeItemBean;
import com.galrimex.autocode.bean.HomeMultItemEntity;
import com.galrimex.autocode.utils.DateUtils;
import com.galrimex.autocode.utils.ImageLoader2;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Date;

import me.jessyan.armscomponent.commonsdk.widgets.SpaceItemDecoration;

public class HomeListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Fixed at construction. It picks the layouts for types 1 to 4 and the text arrangement used
     * in bindEntity.
     */
    private boolean flash;

    public HomeListAdapter() {
        this(false);
    }

    public HomeListAdapter(boolean flash) {
        super(null);
        this.flash = flash;
        // In flash mode, types 1 and 2 share the same layout; otherwise type 2 uses the big-image
        // variant.
        addItemType(1, flash ? R.layout.item_home_image_1_flash : R.layout.item_home_image_1);//模版1-带图
        addItemType(2, !flash ? R.layout.item_home_image_1_big : R.layout.item_home_image_1_flash);//模版1-带图
        addItemType(4, flash ? R.layout.item_home_image_2_flash : R.layout.item_home_image_2);
        addItemType(3, flash ? R.layout.item_home_image_3_flash : R.layout.item_home_image_3);
        addItemType(5, R.layout.item_home_ad_1);
        addItemType(6, R.layout.item_home_ad_3);
        addItemType(10, R.layout.item_round_line);
        addItemType(11, R.layout.item_line);
        addItemType(7, R.layout.item_home_hot_article);
        addItemType(8, R.layout.item_home_good_article);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity entity) {
        bindEntity(holder, entity);
    }

    protected void bindEntity(BaseViewHolder holder, MultiItemEntity entity) {
        // Shared article fields are bound before the type switch, so every HomeItemBean type gets
        // its title, counts, time and label.
        if (entity instanceof HomeItemBean) {
            HomeItemBean homeItemBean = (HomeItemBean) entity;
            holder.setText(R.id.tv_title, homeItemBean.getTitle());
            // Flash rows put the line-broken relative time in tv_create_time, views in tv_author
            // and thumbs-up in tv_comment_num. Normal rows show the author, views and a compact
            // relative time instead.
            if (flash) {
                holder.setText(R.id.tv_create_time, formatShowTimeWithLineBreak(homeItemBean.getShowTime()))
                        .setText(R.id.tv_author, String.format("%s浏览",  homeItemBean.getPageView()))
                        .setText(R.id.tv_comment_num, String.format("%s点赞", homeItemBean.getThumbNum()));// 点赞数量
            } else {
                holder.setText(R.id.tv_author, homeItemBean.getAuthor())
                        .setText(R.id.tv_comment_num, String.format("%s浏览", homeItemBean.getPageView()))// 文章阅读数量
                        .setText(R.id.tv_create_time, formatShowTime(homeItemBean.getShowTime()));
            }

            Date date = DateUtils.parseAnyDate(homeItemBean.getShowTime());
            TextView tvAuthor = holder.getView(R.id.tv_author);
            // The label priority is: the newest badge when getTimeDifference with an hour unit is
            // below 48, else the original badge when isOriginal is 1. The third branch clears the
            // drawable, so a recycled holder does not keep a stale badge.
            if (date != null && DateUtils.getTimeDifference(date, new Date(), 60 * 60 * 1000) < 48) {
                tvAuthor.setCompoundDrawablesWithIntrinsicBounds(R.drawable.hoem_icon_label_newest, 0, 0, 0); // 最新
            } else if (1 == homeItemBean.getIsOriginal()) {
                tvAuthor.setCompoundDrawablesWithIntrinsicBounds(R.drawable.hoem_icon_label_original, 0, 0, 0); // 原创
            } else {
                tvAuthor.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        // Types 10 and 11 are plain separator layouts and match no case, so nothing more is bound
        // for them.
        switch (entity.getItemType()) {
            case 5: {
                // Types 5 and 6 must hold Advertise objects; the cast assumes the entity was built
                // with that type.
                Advertise advertise = (Advertise) entity;
                holder.setText(R.id.tv_title, advertise.getTitle());
                ImageLoader2.loadDefaultImage(mContext, advertise.getAttach1(), holder.getView(R.id.iv_img), R.drawable.default_img1);
                break;
            }
            case 6: {
                Advertise advertise = (Advertise) entity;
                holder.setText(R.id.tv_title, advertise.getTitle());
                ImageLoader2.loadDefaultImage(mContext, advertise.getAttach1(), holder.getView(R.id.iv_img_1), R.drawable.default_img1);
                ImageLoader2.loadDefaultImage(mContext, advertise.getAttach2(), holder.getView(R.id.iv_img_2), R.drawable.default_img1);
                ImageLoader2.loadDefaultImage(mContext, advertise.getAttach3(), holder.getView(R.id.iv_img_3), R.drawable.default_img1);
                break;
            }
            case 1:
            case 2: {
                // Uses the same cover fallback as the nested adapters: imgFile unless it is empty,
                // then the first entry of images.
                HomeItemBean homeItemBean = (HomeItemBean) entity;
                ImageLoader2.loadRoundedImage(mContext, TextUtils.isEmpty(homeItemBean.getImgFile()) && homeItemBean.getImages() != null && homeItemBean.getImages().size() > 0 ? homeItemBean.getImages().get(0) : homeItemBean.getImgFile(), holder.getView(R.id.iv_img), R.drawable.default_img2);
                break;
            }
            case 4: {
                HomeItemBean homeItemBean = (HomeItemBean) entity;
                // Type 4 expects at least two entries in images, and type 3 at least three. A
                // shorter list throws IndexOutOfBoundsException.
                ImageLoader2.loadRoundedImage(mContext, homeItemBean.getImages().get(0), holder.getView(R.id.iv_img_1), R.drawable.default_img2);
                ImageLoader2.loadRoundedImage(mContext, homeItemBean.getImages().get(1), holder.getView(R.id.iv_img_2), R.drawable.default_img2);
                break;
            }
            case 3: {
                HomeItemBean homeItemBean = (HomeItemBean) entity;
                ImageLoader2.loadRoundedImage(mContext, homeItemBean.getImages().get(0), holder.getView(R.id.iv_img_1), R.drawable.default_img2);
                ImageLoader2.loadRoundedImage(mContext, homeItemBean.getImages().get(1), holder.getView(R.id.iv_img_2), R.drawable.default_img2);
                ImageLoader2.loadRoundedImage(mContext, homeItemBean.getImages().get(2), holder.getView(R.id.iv_img_3), R.drawable.default_img2);
                break;
            }
            case 8: {
                HomeMultItemEntity entityItem = (HomeMultItemEntity) entity;
                RecyclerView mRecyclerView = holder.getView(com.galrimex.autocode.R.id.mRecyclerView);
                RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
                // The child RecyclerView keeps its adapter when the holder is recycled.
                // Decorations, layout manager and listener are therefore set up only on the first
                // bind, and adding them on every bind would stack the spacing.
                if (adapter == null) {
                    mRecyclerView.setHasFixedSize(true);
                    mRecyclerView.addItemDecoration(new SpaceItemDecoration(com.jess.arms.utils.ArmsUtils.getDimens(mContext, R.dimen.dp_16)));
                    mRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(mContext).color(0).sizeResId(R.dimen.dp_10).showLastDivider().build());
                    adapter = new HomeGoodArticleAdapter();
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    mRecyclerView.setAdapter(adapter);
                    ((HomeGoodArticleAdapter) adapter).setOnItemClickListener(getOnItemClickListener());
                }
                ((HomeGoodArticleAdapter) adapter).setNewData(entityItem.getData());
                mRecyclerView.scrollBy(0, entityItem.getScrollSize());//恢复滑动记录
                // Clearing first matters because a recycled view may still hold a listener bound
                // to a previous entity, which would write its offsets into the wrong item.
                mRecyclerView.clearOnScrollListeners();//增加滑动监听，记录滑动位置
                mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Stores the dx of the latest scroll callback in the entity.
                        entityItem.setScrollSize(dx);
                    }
                });
                holder.addOnClickListener(R.id.tv_more_feature);
                break;
            }
            case 7: {
                HomeMultItemEntity entityItem = (HomeMultItemEntity) entity;
                RecyclerView mRecyclerView = holder.getView(com.galrimex.autocode.R.id.mRecyclerView);
                RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
                if (adapter == null) {
                    mRecyclerView.setHasFixedSize(true);
                    mRecyclerView.addItemDecoration(new SpaceItemDecoration(com.jess.arms.utils.ArmsUtils.getDimens(mContext, R.dimen.dp_16)));
                    mRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(mContext).color(0).sizeResId(R.dimen.public_10mm).showLastDivider().build());
                    adapter = new HomeHotArticleAdapter();
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    mRecyclerView.setAdapter(adapter);
                    ((HomeHotArticleAdapter) adapter).setOnItemClickListener(getOnItemClickListener());
                    // PagerSnapHelper is attached once per child list, so each fling settles on a
                    // single card.
                    new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
                }
                ((HomeHotArticleAdapter) adapter).setNewData(entityItem.getData());
                // A stored offset of 0 means the strip has not been scrolled, so it jumps to
                // position size*500-1 in the virtual list, leaving room to scroll left. With 4
                // articles that is position 1999, which is data index 3. The negative offset
                // shifts that card left by its 240mm width plus the 10mm gap, less half the
                // remaining screen width. As a result, the next card (data index 0) starts where a
                // centred 240mm card would.
                if (entityItem.getScrollSize() == 0) {
                    if (mRecyclerView.getLayoutManager() != null && mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(entityItem.getData().size() * 500 - 1, -(com.jess.arms.utils.ArmsUtils.getDimens(mContext, R.dimen.public_240mm) + com.jess.arms.utils.ArmsUtils.getDimens(mContext, R.dimen.public_10mm) - (com.jess.arms.utils.ArmsUtils.getScreenWidth(mContext) - com.jess.arms.utils.ArmsUtils.getDimens(mContext, R.dimen.public_240mm)) / 2));
                    }
                } else {
                    mRecyclerView.scrollBy(0, entityItem.getScrollSize());//恢复滑动记录
                }

                mRecyclerView.clearOnScrollListeners();//增加滑动监听，记录滑动位置
                mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Each callback overwrites the stored value with the newest dx.
                        entityItem.setScrollSize(dx);
                    }
                });
                // tv_more_hot and tv_more_feature are reported through the outer item-child-click
                // listener.
                holder.addOnClickListener(R.id.tv_more_hot);
                break;
            }
        }
    }

    /**
     * 格式化显示时间
     *
     * @param time 时间文本
     * @return 格式化后的时间文本
     */
    @NonNull
    private String formatShowTime(String time) {
        // Returns "" when the time cannot be parsed. Age is measured against the device clock, and
        // a future time gives a negative age and so "刚刚". 125 s gives "2分钟前", 7300 s gives "2小时前",
        // and a day or more gives MM-dd.
        Date startDate = DateUtils.parseAnyDate(time);
        if (startDate == null) {
            return "";
        }
        Date endDate = new Date();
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

    /**
     * 格式化显示时间-带换行
     */
    private String formatShowTimeWithLineBreak(String time) {
        // Same parsing and clock as formatShowTime, but with finer long-range buckets. Some of
        // them put a newline before "前" to fit narrow flash layouts.
        Date startDate = DateUtils.parseAnyDate(time);
        if (startDate == null) {
            return "";
        }
        Date endDate = new Date();
        long l = endDate.getTime() - startDate.getTime();
        l /= 1000;
        if (l < 60) {
            return "刚刚";
        } else if (l < 60 * 60) {
            return (int) l / 60 + "分钟\n前";
        } else if (l < 60 * 60 * 24) {
            return (int) l / 60 / 60 + "小时\n前";
        } else if (l < 60 * 60 * 24 * 7) {
            return (int) l / 60 / 60 / 24 + "天前";
        } else if (l < 60 * 60 * 24 * 7 * 4) {
            return (int) l / 60 / 60 / 24 / 7 + "周前";
        } else if (l < 60 * 60 * 24 * 30) {
            return "1月前";
        } else if (l < 360 * 24 * 60 * 60) {
            return (int) l / 60 / 60 / 24 / 30 + "个月\n前";
        } else if (l < 365 * 24 * 60 * 60) {
            return "11月前";
        } else {
            return (int) l / 60 / 60 / 24 / 365 + "年前";
        }
    }
}
