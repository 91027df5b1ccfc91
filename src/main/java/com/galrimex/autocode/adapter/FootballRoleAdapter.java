/*
 * Lists the role images taking part in a football mini game, each item a raw image URL string, and
 * can switch every row into a delete mode that shows a close button. setDeletable stores the flag
 * and rebinds all rows, and bindImage reads the flag for each row it binds.
 */
package com.galrimex.autocode.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.utils.ImageLoader2;

import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;

/**
 * 足球小游戏参与角色适配器
 */
public class FootballRoleAdapter extends BaseRecyclerAdapter {

    private boolean deletable;

    @Override
    protected void setItemData(ViewHolderHelper holder, int position, Object data) {
        // Items must be Strings; any other type throws ClassCastException here.
        bindImage(holder,position,(String) data);
    }

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
        notifyDataSetChanged();
    }

    public FootballRoleAdapter(Context context) {
        super(context, R.layout.item_football_active_role);
    }

    protected void bindImage(ViewHolderHelper holder, int position, String url ){

        // Taps on the close icon are reported through the base adapter's child click mechanism,
        // whether or not the icon is currently visible.
        holder.setItemChildClickListener(R.id.iv_close);
        holder.setVisibility(R.id.iv_close, isDeletable()?View.VISIBLE:View.GONE);
        // ballgame_img_def is passed as the fallback image for the role picture.
        ImageLoader2.loadAdaptiveImage(mContext,
                url,
                (ImageView)holder.getView(R.id.iv_img),
                0,
                R.drawable.ballgame_img_def);
    }

    @Override
    protected void setFullSpan(RecyclerView.ViewHolder holder) {
        super.setFullSpan(holder);
        int type = holder.getItemViewType();
        // Only view type 273 rows are stretched to full width with wrapped height.
        if (type == 273) {

            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setLayoutParams(layoutParams);
        }
    }
}
