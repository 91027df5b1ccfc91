/*
 * Shows a list of image path strings, loading each one with ImageLoader2.loadDefaultImage into the
 * iv_img view of item_complaint_image. setItemData is the base adapter's per-row hook and only
 * forwards to bindImage, so a subclass can change the binding by overriding bindImage.
 */
package com.galrimex.autocode.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.utils.ImageLoader2;

import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;

/**
 * 图片adapter
 */

public class ComplaintImageRecyclerAdapter extends BaseRecyclerAdapter<String> {

    @Override
    protected void setItemData(ViewHolderHelper viewHolderHelper, int position, String item) {
        bindImage(viewHolderHelper, position, item);
    }

    public ComplaintImageRecyclerAdapter(Context context) {
        super(context, R.layout.item_complaint_image);
    }

    protected void bindImage(ViewHolderHelper viewHolder, int position, String path) {
        ImageLoader2.loadDefaultImage(mContext, path, (ImageView) viewHolder.getView(R.id.iv_img),0);
    }
}
