/*
 * Binds goods offered by car dealers to one row layout: dealer and goods names, formatted distance
 * and price, a description line and a center-cropped cover image. Taps on the dealer name go to
 * the adapter's child-click listener.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import android.widget.ImageView
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.model.entity.GoodsItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImage
import me.jessyan.armscomponent.commonsdk.utils.DistanceFormatter
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils

/**
 * 汽车商店
 */
class CarStoreAdapter : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.car_item_car_store) {

    override fun convert(helper: BaseViewHolder, item: GoodsItem) {
        convertItem(helper, item)
    }

    protected fun convertItem(helper: BaseViewHolder, item: GoodsItem) {
        // In the description, null parts become empty text, and only the standard and the supply
        // source are separated by a space: standardVal "A", supplySourceVal "B", province "P" and
        // city "C" give "A BPC". The category tag is visible only when dealerCate equals 3 and is
        // gone otherwise.
        helper.setText(R.id.tv_dealerName, item.dealerName)
                .setText(R.id.tv_commodityName, item.commodityName)
                .setText(R.id.tv_distance, DistanceFormatter.format(item.distance))
                .setText(R.id.tv_desc, "${item.standardVal ?: ""} ${item.supplySourceVal ?: ""}${item.province ?: ""}${item.city ?: ""}")
                .setText(R.id.tv_currentPrice, "${NumberFormatUtils.format(item.currentPrice)}")
                .addOnClickListener(R.id.tv_dealerName)
                .setGone(R.id.tv_dealerCate, item.dealerCate == 3)
        val ivCommCoverImg = helper.getView<ImageView>(R.id.iv_commCoverImg)
        ivCommCoverImg.loadCenterCropImage(item.commCoverImg)
    }
}
