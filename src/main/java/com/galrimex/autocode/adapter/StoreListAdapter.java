/*
 * Binds each Merchant to a store row: logo, name, a working-state icon, a score as text and as a
 * rating bar, an optional distance, and a row of tag images rebuilt per item. Whether distance
 * shows depends on the flag from setShowDistance, which applies to every row. setFullSpan widens
 * one view type to the full row width.
 */
package com.galrimex.autocode.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.utils.ImageLoader2;
import com.willy.ratingbar.ScaleRatingBar;

import me.jessyan.armscomponent.commonsdk.utils.DistanceFormatter;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;

/**
 * @Description 商家列表适配器
 */
//要想将头布局适应瀑布流效果，必须实现setFullSpan方法
public class StoreListAdapter extends BaseRecyclerAdapter<Merchant> {

    /**
     * Read during each bind; after changing it, rows update only when they are bound again.
     */
    private boolean showDistance;

    public StoreListAdapter(Context context) {
        super(context, R.layout.item_store);
    }

    /**
     * @Description 实现该方法绑定数据
     */
    @Override
    protected void setItemData(ViewHolderHelper helper, int position, Merchant data) {
        bindStore(helper, position, (Merchant) data);
    }

    public void setShowDistance(boolean showDistance){
        this.showDistance = showDistance;
    }

    protected void bindStore(ViewHolderHelper helper, int position, Merchant data) {
        ImageLoader2.loadCenterCropImage(mContext, data.logoFile, (ImageView) helper.getView(R.id.iv_logo),
                R.drawable.default_img1);
        // iv_is_work shows only when isWorking is zero or less. The score gets two decimals, so
        // 4.5 reads 4.50分. The distance turns INVISIBLE, keeping its space, when the flag is off
        // or the formatter returns an empty string.
        helper.setText(R.id.tv_store_name, data.merchantName)
                .setVisibility(R.id.iv_is_work, data.isWorking > 0 ? View.GONE : View.VISIBLE)
                .setText(R.id.tv_store_score, String.format("%.2f分", data.score))
                .setText(R.id.tv_shop_distance,DistanceFormatter.format(data.distance))
                .setVisibility(R.id.tv_shop_distance,showDistance && !TextUtils.isEmpty(DistanceFormatter.format(data.distance)) ? View.VISIBLE : View.INVISIBLE);
        ScaleRatingBar ratingBar = helper.getView(R.id.rb_store_score);
        ratingBar.setRating((float) data.score);

        LinearLayout linearLayout = helper.getView(R.id.ll_tag);

        // Rows are recycled, so the previous item's tags must be removed first; otherwise they
        // would pile up on every bind.
        linearLayout.removeAllViews();

        // Tags are added in the order isRecommend, isQuality, isCertified, each with 7 dp of right
        // padding as the gap to the next.
        if (data.isRecommend > 0){
            ImageView iv = new ImageView(mContext);
            iv.setPadding(0, 0, ScreenUtils.dp2px(7),0);
            iv.setImageResource(R.drawable.carbeauty_tag_tuijian1);
            linearLayout.addView(iv);
        }

        if (data.isQuality > 0){
            ImageView iv = new ImageView(mContext);
            iv.setPadding(0, 0, ScreenUtils.dp2px(7),0);
            iv.setImageResource(R.drawable.carbeauty_tag_youzhi1);
            linearLayout.addView(iv);
        }

        if (data.isCertified > 0){
            ImageView iv = new ImageView(mContext);
            iv.setPadding(0, 0, ScreenUtils.dp2px(7),0);
            iv.setImageResource(R.drawable.carbeauty_tag_renzheng1);
            linearLayout.addView(iv);
        }
    }

    @Override
    protected void setFullSpan(RecyclerView.ViewHolder viewHolder) {
        // After the base handling, view type 819 gets match-parent width and wrap-content height.
        super.setFullSpan(viewHolder);
        //让配置布局占据整个空间，使用瀑布流效果
        if (viewHolder.getItemViewType() == 819) {
            ViewGroup.LayoutParams flp = viewHolder.itemView.getLayoutParams();
            //宽高必须设置
            flp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            flp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            viewHolder.itemView.setLayoutParams(flp);
        }
    }
}
