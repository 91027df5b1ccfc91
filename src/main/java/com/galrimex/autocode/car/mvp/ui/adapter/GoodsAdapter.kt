/*
 * Renders CarGoodsEntity rows in car_item_goods. convert casts each item and delegates to
 * bindGoodsItem, which fills the name, prices, supply-source ribbon and cover image. Prices read
 * ¥, then the formatted number, then 万.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import android.widget.ImageView
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.haozhang.lib.SlantedTextView
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImageWithFallback
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils
import me.jessyan.armscomponent.commonsdk.utils.SpanHelper

class GoodsAdapter : BaseQuickAdapter<CarGoodsEntity,BaseViewHolder>(R.layout.car_item_goods) {

    override fun convert(helper: BaseViewHolder, item: CarGoodsEntity?) {
        bindGoodsItem(helper,item as CarGoodsEntity)
    }

    protected fun bindGoodsItem(helper: BaseViewHolder, item: CarGoodsEntity){
        // tv_platformPrice is visible only when the current and platform prices differ. With equal
        // prices it is set GONE, though it still receives the struck-through text.
        helper.setText(R.id.tv_commodityName,item.commodityName)
                .setText(R.id.tv_currentPrice,"¥${NumberFormatUtils.format(item.currentPrice)}万")
                .setGone(R.id.tv_platformPrice,item.currentPrice != item.platformPrice)
                .setText(R.id.tv_platformPrice, SpanHelper.of("¥${NumberFormatUtils.format(item.platformPrice)}万")
                        .setStrikethrough()
                        .create())
        // The supply-source label is written through the SlantedTextView's own setText, because
        // the holder's setText works on TextViews.
        helper.getView<SlantedTextView>(R.id.tv_supplySourceVal)
                .setText(item.supplySourceVal)

        helper.getView<ImageView>(R.id.iv_coverImg).loadCenterCropImageWithFallback(item.commCoverImg, R.drawable.icon_def_goods_cover)

    }
}
