/*
 * Binds ServiceCommodity rows into item_merchant_service with name, sold count, description,
 * current price and store price, inserting each value into a fixed label with String.format. The
 * highlighted flag is set through setHighlighted before rows are bound. When it is set, each row
 * gets the touch_bg background and the sold count is removed.
 */
package com.galrimex.autocode.adapter;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.ServiceCommodity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 商家服务列表adapter
 */
public class MerchantServiceAdapter extends BaseQuickAdapter<ServiceCommodity, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, ServiceCommodity item) {
        bindCommodity(helper, item);
    }

    public MerchantServiceAdapter() {
        super(R.layout.item_merchant_service);
    }

    protected void bindCommodity(BaseViewHolder viewHolder, ServiceCommodity commodity) {
        if (this.highlighted) {
            viewHolder.itemView.setBackgroundResource(R.drawable.touch_bg);
            viewHolder.setGone(R.id.tv_saleCount, false);
        }

        // %s turns whatever each getter returns into text, so a null value prints as the word
        // null.
        viewHolder.setText(R.id.tv_commodityName, commodity.getCommodityName())
                .setText(R.id.tv_saleCount, String.format("已售：%s", commodity.getSaleCount()))
                .setText(R.id.tv_commodityDesc, commodity.getCommodityDesc())
                .setText(R.id.tv_currentPrice, String.format("¥ %s", commodity.getCurrentPrice()))
                .setText(R.id.tv_storePrice, String.format("门店价：%s", commodity.getStorePrice()));

    }

    private boolean highlighted;

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }


}
