/*
 * Shows image path strings in the same item_complaint_image layout as
 * ComplaintImageRecyclerAdapter, but on BaseQuickAdapter. Each image is loaded with
 * ImageLoader2.loadImage, which takes no placeholder argument, and convert forwards each row to
 * bindImage.
 */
package com.galrimex.autocode.adapter;

import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.utils.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 原尺寸图片adapter
 */

public class OriginalSizeImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindImage(helper, item);
    }

    public OriginalSizeImageAdapter() {
        super(R.layout.item_complaint_image);
    }

    protected void bindImage(BaseViewHolder viewHolder, String path) {
        ImageLoader2.loadImage(mContext, path, (ImageView) viewHolder.getView(R.id.iv_img));
    }
}
