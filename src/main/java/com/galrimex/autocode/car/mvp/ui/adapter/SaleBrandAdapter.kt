/*
 * Shows brand rows in car_item_sale_brand. convert casts each item to CarBrandEntity, and
 * bindSaleBrand sets the name and loads the logo.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import android.widget.ImageView
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.model.entity.CarBrandEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonsdk.ext.loadImage

class SaleBrandAdapter : BaseQuickAdapter<CarBrandEntity,BaseViewHolder>(R.layout.car_item_sale_brand){

    override fun convert(helper: BaseViewHolder, item: CarBrandEntity?) {
        @Suppress("UNCHECKED_CAST")
        bindSaleBrand(helper,item as CarBrandEntity)
    }

    protected fun bindSaleBrand(helper: BaseViewHolder, item: CarBrandEntity) {
        helper.setText(R.id.tv_brandName,item.brandName)
        // The logo is loaded through loadImage without a fallback drawable, as in the hot-brand
        // list.
        helper.getView<ImageView>(R.id.iv_logo).loadImage(item.brandLogo)
    }
}
