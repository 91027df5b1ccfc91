/*
 * Binds a single reply (ServiceComment) into item_merchant_comment_sub: the avatar with the
 * circular default head as fallback, the commenter's name, the time as month-day hour:minute from
 * epoch milliseconds, and the text. convert forwards each row to bindSubComment.
 */
package com.galrimex.autocode.adapter;

import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.ServiceComment;
import com.galrimex.autocode.utils.DateUtils;
import com.galrimex.autocode.utils.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;

/**
 * 回复adapter
 */
public class MerchantCommentSubAdapter extends BaseQuickAdapter<ServiceComment, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, ServiceComment item) {
        bindSubComment(helper, item);
    }

    public MerchantCommentSubAdapter() {
        super(R.layout.item_merchant_comment_sub);
    }

    protected void bindSubComment(BaseViewHolder viewHolder, ServiceComment comment) {
        ImageLoader2.loadTransformedImage(mContext, comment.comUserImg, (ImageView) viewHolder.getView(R.id.iv_head), R.drawable.icon_def_head_circle);
        viewHolder.setText(R.id.tv_comUserName, comment.comUserName)
                .setText(R.id.tv_commentTime, DateUtils.formatPattern(new Date(comment.commentTime), "MM-dd HH:mm"))
                .setVisible(R.id.iv_is_merchant, comment.comType == 2)
                .setText(R.id.tv_comDetail, comment.comDetail);
    }

}
