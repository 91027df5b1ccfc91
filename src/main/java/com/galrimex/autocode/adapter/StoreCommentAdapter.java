/*
 * Binds each MerchantComment to a comment row: avatar, floor number, author, time, text, four
 * rating values, thumb and reply counts, and a thumb icon chosen from isThumb. Taps on the thumb
 * count are registered as item child clicks; this adapter itself does not handle them.
 */
package com.galrimex.autocode.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.MerchantComment;
import com.galrimex.autocode.utils.ImageLoader2;

import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;

/**
 * @Description 商家详情的适配器
 */
public class StoreCommentAdapter extends BaseRecyclerAdapter<MerchantComment> {

    public StoreCommentAdapter(Context context) {
        super(context, R.layout.item_store_comment);
    }

    /**
     * @Description 实现该方法绑定数据
     */
    @Override
    protected void setItemData(ViewHolderHelper helper, int position, MerchantComment data) {
        bindComment(helper, position, (MerchantComment) data);
    }

    protected void bindComment(ViewHolderHelper helper, int position, MerchantComment data) {
        ImageLoader2.loadTransformedImage(mContext, data.picFile, (ImageView) helper.getView(R.id.comment_icon),R.drawable.icon_def_head_circle);
        // The floor is the position plus one, so the first row reads 1楼, formatted in the default
        // locale. An empty or null content hides its text view instead of leaving a blank line.
        helper.setText(R.id.tv_floor,String.format("%d楼", position + 1))
                .setText(R.id.comment_name, data.nickName)
                .setText(R.id.comment_time, data.createTime)
                .setVisibility(R.id.comment_content, TextUtils.isEmpty(data.content) ? View.GONE : View.VISIBLE)
                .setText(R.id.comment_content, data.content)
                .setText(R.id.comment_attitude, String.valueOf(data.attitude))
                .setText(R.id.comment_cost, String.valueOf(data.cost))
                .setText(R.id.comment_serve_quality, String.valueOf(data.serveQuality))
                .setText(R.id.comment_store_decoration, String.valueOf(data.storeDecoration))
                .setText(R.id.tv_thumb_num,String.valueOf(data.thumbNum))
                .setText(R.id.tv_comment_num,String.valueOf(data.commentNum))
                .setItemChildClickListener(R.id.tv_thumb_num);
        TextView textView = helper.getView(R.id.tv_thumb_num);
        // Both icon states are set on every bind, so a recycled row never keeps the previous
        // item's icon; the intrinsic-bounds call needs no separate setBounds.
        textView.setCompoundDrawablesWithIntrinsicBounds(data.isThumb ? R.drawable.carbeauty_icon_like_pre : R.drawable.carbeauty_icon_like, 0, 0, 0);
    }
}
