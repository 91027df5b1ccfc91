/*
 * Binds a list that mixes brand rows (type 1) and series rows (type 2). The type code picks the
 * layout and the item's class picks the binding. Series rows show a logo that falls back to a
 * default goods cover, then the series name, its level and a price.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import android.widget.ImageView
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.model.entity.CarBrandEntity
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import me.jessyan.armscomponent.commonsdk.ext.loadCenterCropImageWithFallback
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils

class ChooseCarByBrandAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    init {
        addItemType(1, R.layout.car_item_choose_car_by_brand_brand)
        addItemType(2, R.layout.car_item_choose_car_by_brand_series)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        convertItem(helper, item)
    }

    protected fun convertItem(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is CarBrandEntity -> {
                helper.setText(R.id.tv_name, item.brandName)
            }
            is CarSeriesEntity -> {
                (helper.getView(R.id.iv_logo) as ImageView).loadCenterCropImageWithFallback(item.audiLogoFile, R.drawable.icon_def_goods_cover)
                // The price shows one formatted value when the minimum equals the maximum, and
                // "min-max" otherwise. A minimum of 10 and a maximum of 20 therefore show the two
                // formatted numbers joined by a hyphen.
                helper.setText(R.id.tv_series_name, item.audiName)
                        .setText(R.id.tv_level, item.levelTypeVal)
                        .setText(R.id.tv_price, if (item.audiMinPrice == item.audiMaxPrice) "${NumberFormatUtils.format(item.audiMinPrice)}" else "${NumberFormatUtils.format(item.audiMinPrice)}-${NumberFormatUtils.format(item.audiMaxPrice)}")
            }
        }
    }
}
