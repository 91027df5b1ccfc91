/*
 * Binds a saved merchant row with only its cover, name, type label and address, using
 * item_merchant_collect.
 */
package com.galrimex.autocode.adapter;

import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.utils.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MerchantCollectAdapter extends BaseQuickAdapter<Merchant, BaseViewHolder> {
    public MerchantCollectAdapter() {
        super(R.layout.item_merchant_collect);
    }

    @Override
    protected void convert(BaseViewHolder holder, Merchant entity) {
        bindCollectedMerchant(holder, entity);
    }

    protected void bindCollectedMerchant(BaseViewHolder holder, Merchant entity) {
        // The cover is center-cropped, with default_img1 as the placeholder. merchantType 2 gets
        // the auto-repair label and any other value the specialist label, as in MerchantAdapter.
        ImageLoader2.loadCenterCropImage(mContext, entity.merCoverImg, (ImageView) holder.getView(R.id.iv_logo), R.drawable.default_img1);
        holder
                .setText(R.id.tv_store_name, entity.merchantName) // 商户名称
                .setText(R.id.stv_type, entity.merchantType == 2 ? "汽修店" : "专修店")//商户类型
                .setText(R.id.tv_address, entity.address); // 商户地址
    }
}
