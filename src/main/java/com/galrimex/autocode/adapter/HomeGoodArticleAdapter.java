/*
 * Binds one card of the horizontal "good article" strip that HomeListAdapter nests inside its
 * type-8 row. Each card shows a rounded cover image, the title, the author and the comment count.
 */
package com.galrimex.autocode.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.HomeItemBean;
import com.galrimex.autocode.utils.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeGoodArticleAdapter extends BaseQuickAdapter<HomeItemBean, BaseViewHolder> {

    public HomeGoodArticleAdapter() {
        super(R.layout.item_home_good_article_sub);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeItemBean entity) {
        bindGoodArticle(holder, entity);
    }

    protected void bindGoodArticle(BaseViewHolder holder, HomeItemBean entity) {
        // imgFile is used unless it is empty. Only then does the first entry of images take its
        // place, provided images is non-null and non-empty. Otherwise the empty imgFile goes to
        // the loader, which falls back to default_img2.
        ImageLoader2.loadRoundedImage(mContext, TextUtils.isEmpty(entity.getImgFile()) && entity.getImages() != null && entity.getImages().size() > 0 ? entity.getImages().get(0) : entity.getImgFile(), (ImageView) holder.getView(R.id.iv_imgFile), R.drawable.default_img2);
        holder.setText(R.id.tv_title, entity.getTitle())
                .setText(R.id.tv_author, entity.getAuthor())
                .setText(R.id.tv_commentNum, String.format("%s评论", entity.getCommentNum()));
    }
}
