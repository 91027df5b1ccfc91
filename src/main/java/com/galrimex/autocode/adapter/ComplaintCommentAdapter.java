/*
 * Binds one top-level complaint comment: avatar, name, reformatted time, like count with a liked
 * or unliked icon, content, and a preview of its first sub-comment when any exist. Taps on like,
 * reply and look-all are only registered here. The adapter's item child click listener receives
 * them.
 */
package com.galrimex.autocode.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Comcomment;
import com.galrimex.autocode.utils.DateUtils;
import com.galrimex.autocode.utils.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.jessyan.armscomponent.commonsdk.utils.SpanUtils;

public class ComplaintCommentAdapter extends BaseQuickAdapter<Comcomment, BaseViewHolder> {

    public ComplaintCommentAdapter() {
        super(R.layout.item_complaint_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, Comcomment item) {
        convertComment(helper, item);
    }

    protected void convertComment(BaseViewHolder helper, Comcomment item) {
        ImageLoader2.loadTransformedImage(mContext, item.getPicFile(), (ImageView) helper.getView(R.id.iv_head), R.drawable.icon_def_head_circle);

        // The comment time goes through a parser that accepts several input formats and is shown
        // as month-day plus hour and minute.
        helper.setText(R.id.tv_nick_name, item.getNickName())
                .setText(R.id.tv_create_time, DateUtils.formatPattern(DateUtils.parseAnyDate(item.getCmcommentTime()), "MM-dd HH:mm"))
                .setText(R.id.tv_thumb, String.valueOf(item.getCmthumbNum()))
                .setText(R.id.tv_content, String.valueOf(item.getCmdetail()));

        ((TextView) helper.getView(R.id.tv_thumb)).setCompoundDrawablesWithIntrinsicBounds(0,
                item.isThumb() ? R.drawable.ts_icon_like_pre
                        : R.drawable.ts_icon_like, 0, 0);

        // Only the first sub-comment is previewed, but the look-all label shows getCmcommentNum,
        // so it can report more replies than the loaded list holds.
        if (item.getSubComcomments() != null && item.getSubComcomments().size() > 0) {
            helper.setGone(R.id.ll_sub_comment, true)
                    .setText(R.id.tv_look_all, String.format("查看全部%s条回复", item.getCmcommentNum()));
            ((TextView) helper.getView(R.id.tv_sub_content)).setText(SpanUtils.getBuilder(item.getSubComcomments().get(0).getNickName() + ":")
                    .setBold()
                    .setProportion(1.1f)
                    .append(item.getSubComcomments().get(0).getCmdetail())
                    .create());
        } else {
            // Hiding the block here keeps a reused row from showing an earlier comment's preview.
            helper.setGone(R.id.ll_sub_comment, false);
        }

        helper.addOnClickListener(R.id.tv_thumb);
        helper.addOnClickListener(R.id.tv_reply);
        helper.addOnClickListener(R.id.tv_look_all);
    }

}
