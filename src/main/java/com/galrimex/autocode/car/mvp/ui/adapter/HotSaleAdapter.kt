/*
 * Renders CarSeriesEntity rows in car_item_hot_sale. convert casts each item, and bindHotSaleItem
 * shows the series logo, name and lowest price.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import android.widget.ImageView
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImageWithFallback
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils

class HotSaleAdapter : BaseQuickAdapter<CarSeriesEntity,BaseViewHolder>(R.layout.car_item_hot_sale){

    override fun convert(helper: BaseViewHolder, item: CarSeriesEntity?) {
        @Suppress("UNCHECKED_CAST")
        bindHotSaleItem(helper,item as CarSeriesEntity)
    }

    protected fun bindHotSaleItem(helper: BaseViewHolder, item: CarSeriesEntity) {
        // audiLogoFile is loaded centre-cropped, with the default goods cover as fallback. The
        // price line is ¥, then the formatted audiMinPrice, then 万.
        helper.getView<ImageView>(R.id.iv_logo).loadCenterCropImageWithFallback(item.audiLogoFile, R.drawable.icon_def_goods_cover)
        helper.setText(R.id.tv_name,item.audiName)
                .setText(R.id.tv_price,"¥${NumberFormatUtils.format(item.audiMinPrice)}万")
    }
}
