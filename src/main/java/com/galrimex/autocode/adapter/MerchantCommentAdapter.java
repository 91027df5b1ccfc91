/*
 * Binds one ServiceComment per item_merchant_comment row: avatar, name, time, text, like and
 * comment counts, up to three thumbnails and the first nested reply. convert forwards each row to
 * bindComment. Taps on the like count and the three thumbnails are registered as child clicks, so
 * the hosting screen handles them through the quick adapter's child-click listener. Each bind
 * reassigns or resets every view it touches because rows are recycled.
 */
package com.galrimex.autocode.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.ServiceComment;
import com.galrimex.autocode.utils.DateUtils;
import com.galrimex.autocode.utils.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;

/**
 * 站点评论adapter
 */
public class MerchantCommentAdapter extends BaseQuickAdapter<ServiceComment, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, ServiceComment item) {
        bindComment(helper, item);
    }

    public MerchantCommentAdapter() {
        super(R.layout.item_merchant_comment);
    }

    protected void bindComment(BaseViewHolder viewHolder, ServiceComment comment) {
        ImageLoader2.loadTransformedImage(mContext, comment.comUserImg, (ImageView) viewHolder.getView(R.id.iv_picFile), R.drawable.icon_def_head_circle);
        // For comType 2 the row shows toUserName instead of comUserName. commentTime is read as
        // epoch milliseconds and shown as month-day hour:minute. ll_img is shown only when there
        // is at least one image and is removed from the layout otherwise.
        viewHolder.setText(R.id.tv_comUserName, comment.comType == 2 ? comment.toUserName : comment.comUserName)
                .setText(R.id.tv_time, DateUtils.formatPattern(new Date(comment.commentTime), "MM-dd HH:mm"))
                .setText(R.id.tv_comDetail, comment.comDetail)
                .setText(R.id.tv_thumb_num, String.valueOf(comment.comLikeCount))
                .setText(R.id.tv_comment_num, String.valueOf(comment.comCount))
                .setGone(R.id.ll_img, comment.commentImgs != null && comment.commentImgs.size() > 0)
                .addOnClickListener(R.id.tv_thumb_num)
                .addOnClickListener(R.id.iv_1)
                .addOnClickListener(R.id.iv_2)
                .addOnClickListener(R.id.iv_3);

        // The reply block is filled when a reply exists; otherwise its views are cleared so a
        // recycled row does not keep the previous row's reply.
        if (comment.subServiceComments != null && comment.subServiceComments.size() > 0) {
            // Only the first reply is shown, even when the list holds more; iv_is_merchant marks
            // it when its comType is 2.
            ServiceComment subServiceComment = comment.subServiceComments.get(0);
            ImageLoader2.loadTransformedImage(mContext, subServiceComment.comUserImg, (ImageView) viewHolder.getView(R.id.iv_merchantHead), R.drawable.icon_def_head_circle);
            viewHolder.setText(R.id.tv_merchantName, subServiceComment.comUserName)
                    .setText(R.id.tv_tv_merchantcommentTime, DateUtils.formatPattern(new Date(subServiceComment.commentTime), "MM-dd HH:mm"))
                    .setText(R.id.tv_merchantcomDetail, subServiceComment.comDetail)
                    .setVisible(R.id.iv_is_merchant, subServiceComment.comType == 2);
        } else {
            ((ImageView) viewHolder.getView(R.id.iv_merchantHead)).setImageDrawable(null);
            viewHolder.setText(R.id.tv_merchantName, "")
                    .setText(R.id.tv_tv_merchantcommentTime, "")
                    .setText(R.id.tv_merchantcomDetail, "")
                    .setVisible(R.id.iv_is_merchant, false);
        }

        TextView thumbTv = viewHolder.getView(R.id.tv_thumb_num);
        // The filled like icon appears only when isThumb is true; the drawable sits to the left of
        // the count text.
        thumbTv.setCompoundDrawablesWithIntrinsicBounds(comment.isThumb ? R.drawable.carbeauty_icon_like_pre : R.drawable.carbeauty_icon_like, 0, 0, 0);

        // All three thumbnails are hidden first so a recycled row does not keep old images. With
        // two images, for example, iv_1 and iv_2 become visible and iv_3 stays hidden. Images past
        // the third are never shown.
        viewHolder.setVisible(R.id.iv_1, false).setVisible(R.id.iv_2, false).setVisible(R.id.iv_3, false);
        if (comment.commentImgs != null) {
            if (comment.commentImgs.size() > 0) {
                viewHolder.setVisible(R.id.iv_1, true);
                ImageLoader2.loadDefaultImage(mContext, comment.commentImgs.get(0).getImgUrl(), (ImageView) viewHolder.getView(R.id.iv_1), 0);
            }
            if (comment.commentImgs.size() > 1) {
                viewHolder.setVisible(R.id.iv_2, true);
                ImageLoader2.loadDefaultImage(mContext, comment.commentImgs.get(1).getImgUrl(), (ImageView) viewHolder.getView(R.id.iv_2), 0);
            }
            if (comment.commentImgs.size() > 2) {
                viewHolder.setVisible(R.id.iv_3, true);
                ImageLoader2.loadDefaultImage(mContext, comment.commentImgs.get(2).getImgUrl(), (ImageView) viewHolder.getView(R.id.iv_3), 0);
            }
        }
    }

}
