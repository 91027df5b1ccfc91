/*
 * Binds each CarGoodsEntity to an item_car_goods row. The title is the supply source plus the
 * commodity name, followed by the review date, the price with currency sign and unit, standard and
 * color on one line, and a cover image that falls back to a default drawable.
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

class CarGoodsAdapter(private val hideTime: Boolean = false) :
    BaseQuickAdapter<CarGoodsEntity, BaseViewHolder>(R.layout.item_car_goods) {

    override fun convert(helper: BaseViewHolder, item: CarGoodsEntity) {
        // The time view is shown unless hideTime is true, in which case it is gone.
        helper.setGone(R.id.tv_time, !hideTime)
            .setText(R.id.tv_commodityName, item.supplySourceVal + "  " + item.commodityName)
            .setText(R.id.tv_supplySourceVal, item.supplySourceVal)
            .setText(R.id.tv_time,DateUtil.format(Date(item.reviewTime?.toLong() ?: 0L)))
            .setText(R.id.tv_price, "¥" + NumberFormatUtils.format(item.currentPrice) + "万")
            .setText(R.id.tv_standardVal, (item.standardVal ?: "") + " " + (item.color ?: ""))

        val ivCoverImg = helper.getView<ImageView>(R.id.iv_coverImg)

        ivCoverImg.loadCenterCropImageWithFallback(item.commCoverImg, R.drawable.icon_def_goods_cover)
    }
}
