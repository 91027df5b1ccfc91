/*
 * Binds Toolbar entries into item_home_tool cells, showing toolName as the label and loading
 * homeIconFile into service_image with ballgame_img_def as the fallback drawable. Fields are read
 * directly from the bean, and convert forwards each row to bindToolbar.
 */
package com.galrimex.autocode.adapter;

import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Toolbar;
import com.galrimex.autocode.utils.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 首页工具栏
 */

public class ServiceToolbarAdapter extends BaseQuickAdapter<Toolbar, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, Toolbar item) {
        bindToolbar(helper, item);
    }

    public ServiceToolbarAdapter() {
        super(R.layout.item_home_tool);
    }

    protected void bindToolbar(BaseViewHolder viewHolder, Toolbar toolbar) {
        viewHolder.setText(R.id.service_name, toolbar.toolName);
        ImageLoader2.loadDefaultImage(mContext, toolbar.homeIconFile, (ImageView) viewHolder.getView(R.id.service_image), R.drawable.ballgame_img_def);
    }
}
