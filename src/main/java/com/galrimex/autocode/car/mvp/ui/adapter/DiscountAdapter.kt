/*
 * Renders DiscountItem rows in car_item_discount. convert casts each item and delegates to
 * bindDiscountItem, which fills the cover, name, current and platform prices, and the
 * end-of-activity badge.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import android.widget.ImageView
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.model.entity.DiscountItem
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImageWithFallback
import me.jessyan.armscomponent.commonsdk.utils.DateUtil
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils

class DiscountAdapter : BaseQuickAdapter<DiscountItem,BaseViewHolder>(R.layout.car_item_discount){

    override fun convert(helper: BaseViewHolder, item: DiscountItem?) {
        @Suppress("UNCHECKED_CAST")
        bindDiscountItem(helper,item as DiscountItem)
    }

    /**
     * tv_end gets car_bg_discount_pre while the current time in milliseconds is at or before
     * activityEndTime, including the exact end instant. Any later time gives
     * car_bg_discount_narmal.
     */
    protected fun bindDiscountItem(helper: BaseViewHolder, item: DiscountItem) {
        helper.getView<ImageView>(R.id.iv_commCoverImg).loadCenterCropImageWithFallback(item.commCoverImg, R.drawable.icon_def_goods_cover)
        // Both prices read ¥, then the formatted number, then 万. The platform price is wrapped in
        // a strikethrough span by SpanUtils.
        helper.setText(R.id.tv_commodityName,item.commodityName)
                .setText(R.id.tv_currentPrice,"¥${NumberFormatUtils.format(item.currentPrice)}万")
                .setText(R.id.tv_platformPrice,SpanUtils().append("¥${NumberFormatUtils.format(item.platformPrice)}万")
                        .setStrikethrough()
                        .create())
                .setBackgroundRes(R.id.tv_end, if(DateUtil.getNowDate().time <= item.activityEndTime) R.drawable.car_bg_discount_pre else R.drawable.car_bg_discount_narmal)
    }
}
