/*
 * Binds a merchant card in a list: cover, name, address, star score and rating bar, monthly sales,
 * type label, business-state marker and an optional distance. It also rebuilds a row of service
 * tag chips for every bind. Two flags set through the setters control the distance text and the
 * special tag. They are read only while binding, so rows already shown change only when they are
 * bound again.
 */
package com.galrimex.autocode.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.bean.StaticValue;
import com.galrimex.autocode.utils.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.willy.ratingbar.ScaleRatingBar;

import me.jessyan.armscomponent.commonsdk.utils.DistanceFormatter;
import xyz.belvador.airship.utils.ScreenUtils;

public class MerchantAdapter extends BaseQuickAdapter<Merchant, BaseViewHolder> {

    /**
     * Defaults to false, which keeps the distance hidden until setShowDistance(true) is called.
     */
    private boolean showDistance;
    private boolean hideSpecialTag = false;

    public MerchantAdapter() {
        super(R.layout.item_merchant);
    }

    @Override
    protected void convert(BaseViewHolder holder, Merchant entity) {
        bindMerchant(holder, entity);
    }

    public void setShowDistance(boolean showDistance) {
        this.showDistance = showDistance;
    }

    public void setHideSpecialTag(boolean hideSpecialTag) {
        this.hideSpecialTag = hideSpecialTag;
    }

    protected void bindMerchant(BaseViewHolder holder, Merchant entity) {

        ImageLoader2.loadCenterCropImage(mContext, entity.merCoverImg, (ImageView) holder.getView(R.id.iv_logo), R.drawable.default_img1);
        // A starLevel of 4.5 shows as "4.50分". The distance is visible only when showDistance is
        // set and the formatted distance is non-empty. merchantType 2 gets the auto-repair label
        // and any other value the specialist label. iv_businessState is shown only when
        // businessState is 0, and stv_special is shown unless hideSpecialTag is set.
        holder
                .setText(R.id.tv_store_name, entity.merchantName) // 商户名称
                .setText(R.id.tv_address, entity.address) // 商户地址
                .setText(R.id.tv_store_score, String.format("%.2f分", entity.starLevel)) // 星级评分
                .setText(R.id.tv_saleAmount, String.format("月销%s", entity.saleAmount)) // 月销数量
                .setText(R.id.tv_shop_distance, String.format("距您：%s", DistanceFormatter.format(entity.distance)))//距离
                .setVisible(R.id.tv_shop_distance, showDistance && !TextUtils.isEmpty(DistanceFormatter.format(entity.distance)))//是否显示距离
                .setText(R.id.stv_type, entity.merchantType == 2 ? "汽修店" : "专修店")//商户类型
                .setVisible(R.id.iv_businessState, entity.businessState == 0)//营业状态
                .setGone(R.id.stv_special, !hideSpecialTag);
        ((ScaleRatingBar) holder.getView(R.id.rb_store_score)).setRating((float) entity.starLevel);

        ViewGroup viewGroup = holder.getView(R.id.ll_tag);
        // The chips are cleared first because a recycled holder still holds the previous
        // merchant's tags, which would otherwise pile up.
        viewGroup.removeAllViews();
        // A null services list leaves the tag row empty.
        if (entity.services != null) {
            for (StaticValue tag : entity.services) {
                // Each chip is built in code as a single-line, non-clickable 10sp label, with a
                // 1dp stroke, 10dp corners and 4dp by 2dp padding.
                SuperTextView textView = new SuperTextView(mContext);
                textView.setTextColor(mContext.getResources().getColor(R.color.colorYellowF8));
                textView.setStrokeColor(mContext.getResources().getColor(R.color.colorYellowF8));
                textView.setStrokeWidth(ScreenUtils.dp2px(1));
                textView.setCorner(ScreenUtils.dp2px(10));
                textView.setPadding(ScreenUtils.dp2px(4), ScreenUtils.dp2px(2), ScreenUtils.dp2px(4), ScreenUtils.dp2px(2));
                textView.setTextSize(10);
                textView.setText(tag.name);
                textView.setClickable(false);
                textView.setSingleLine();

                // FlexboxLayout parameters are used because ll_tag is the flex container that
                // wraps the chips. The 3dp right margin spaces them apart.
                FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = ScreenUtils.dp2px(3);
                textView.setLayoutParams(lp);
                viewGroup.addView(textView);
            }
        }
    }
}
