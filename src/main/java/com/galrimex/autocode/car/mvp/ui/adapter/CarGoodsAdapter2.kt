/*
 * Binds each CarGoodsEntity to an item_car_goods2 row. It matches CarGoodsAdapter except that
 * standard and color go in separate views and the dealer name is also shown. The cover image falls
 * back to the default goods drawable.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import android.widget.ImageView
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImageWithFallback
import me.jessyan.armscomponent.commonsdk.utils.DateUtil
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils
import java.util.Date

class CarGoodsAdapter2(private val hideTime: Boolean = false) :
    BaseQuickAdapter<CarGoodsEntity, BaseViewHolder>(R.layout.item_car_goods2) {

    override fun convert(helper: BaseViewHolder, item: CarGoodsEntity) {
        // hideTime set to true makes the time view gone, and with false it is shown.
        helper.setGone(R.id.tv_time, !hideTime)
            .setText(R.id.tv_commodityName, item.supplySourceVal + "  " + item.commodityName)
            .setText(R.id.tv_supplySourceVal, item.supplySourceVal)
            .setText(R.id.tv_time,DateUtil.format(Date(item.reviewTime?.toLong() ?: 0L)))
            .setText(R.id.tv_price, "¥" + NumberFormatUtils.format(item.currentPrice) + "万")
            .setText(R.id.tv_standardVal, item.standardVal ?: "")
            .setText(R.id.tv_color, item.color ?: "")
            .setText(R.id.tv_dealerName, item.dealerName)

        val ivCoverImg = helper.getView<ImageView>(R.id.iv_coverImg)
        ivCoverImg.loadCenterCropImageWithFallback(item.commCoverImg, R.drawable.icon_def_goods_cover)
    }
}
