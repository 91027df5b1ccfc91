/*
 * Shows each user in the attention list as a single transformed avatar, passing a default circular
 * head drawable to the loader.
 */
package com.galrimex.autocode.adapter;

import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.utils.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ComplaintAttentionAdapter extends BaseQuickAdapter<User, BaseViewHolder> {

    public ComplaintAttentionAdapter() {
        super(R.layout.item_complaint_attention_headimg);
    }

    @Override
    protected void convert(BaseViewHolder helper, User item) {
        convertUser(helper, item);
    }

    protected void convertUser(BaseViewHolder helper, User item) {
        // A null user passes an empty path instead of reading picFile.
        ImageLoader2.loadTransformedImage(mContext, item == null ? "" : item.picFile, (ImageView) helper.getView(R.id.iv_img), R.drawable.icon_def_head_circle);
    }
}
