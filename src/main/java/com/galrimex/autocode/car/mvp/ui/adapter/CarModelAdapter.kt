/*
 * Shows each ModelEntity as a row with its model name and a formatted guide price.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.model.entity.ModelEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils

class CarModelAdapter : BaseQuickAdapter<ModelEntity, BaseViewHolder>(R.layout.item_car_model) {

    override fun convert(helper: BaseViewHolder, item: ModelEntity) {
        // The guide price goes through NumberFormatUtils and then gets a fixed unit suffix.
        helper.setText(R.id.tv_modelName, item.modelName)
            .setText(R.id.tv_guidePrice, NumberFormatUtils.format(item.guidePrice) + "万")
    }
}
