/*
 * Renders DiscountItem rows in the group-buy layout. bindGroupBuyItem fills the cover, name and
 * current price, and shows a discount tag.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import android.widget.ImageView
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.model.entity.DiscountItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImageWithFallback
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils

class GroupBuyAdapter : BaseQuickAdapter<DiscountItem,BaseViewHolder>(R.layout.car_item_group_buy){

    override fun convert(helper: BaseViewHolder, item: DiscountItem?) {
        @Suppress("UNCHECKED_CAST")
        bindGroupBuyItem(helper,item as DiscountItem)
    }

    protected fun bindGroupBuyItem(helper: BaseViewHolder, item: DiscountItem) {
        helper.getView<ImageView>(R.id.iv_commCoverImg).loadCenterCropImageWithFallback(item.commCoverImg, R.drawable.icon_def_goods_cover)
        // tv_discount is forced visible on every bind, so recycled rows never keep it hidden. A
        // discount of exactly 0.0 shows 特价. Any other value shows the formatted discount followed
        // by 折.
        helper.setText(R.id.tv_commodityName,item.commodityName)
                .setText(R.id.tv_currentPrice,"¥${NumberFormatUtils.format(item.currentPrice)}万")
                .setVisible(R.id.tv_discount,true)
                .setText(R.id.tv_discount,if(item.discount==0.0) "特价" else NumberFormatUtils.format(item.discount)+"折")
    }
}
