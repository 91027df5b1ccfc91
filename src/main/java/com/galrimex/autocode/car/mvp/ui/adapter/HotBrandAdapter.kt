/*
 * Shows brand rows in car_item_hot_brand. convert casts each item to CarBrandEntity, and
 * bindHotBrand sets the brand name and loads the logo.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import android.widget.ImageView
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.model.entity.CarBrandEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonsdk.ext.loadImage

class HotBrandAdapter : BaseQuickAdapter<CarBrandEntity,BaseViewHolder>(R.layout.car_item_hot_brand){

    override fun convert(helper: BaseViewHolder, item: CarBrandEntity?) {
        @Suppress("UNCHECKED_CAST")
        bindHotBrand(helper,item as CarBrandEntity)
    }

    protected fun bindHotBrand(helper: BaseViewHolder, item: CarBrandEntity) {
        helper.setText(R.id.tv_brandName,item.brandName)
        // The logo goes through loadImage with no fallback drawable, unlike the cover-image
        // adapters.
        helper.getView<ImageView>(R.id.iv_logo).loadImage(item.brandLogo)
    }
}
