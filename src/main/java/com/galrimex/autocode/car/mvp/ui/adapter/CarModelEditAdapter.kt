/*
 * Binds each car model to one fixed row layout with a checkbox image, the model name and the
 * formatted guide price.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.model.entity.ModelEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils

class CarModelEditAdapter : BaseQuickAdapter<ModelEntity, BaseViewHolder>(R.layout.car_item_model_edit) {

    override fun convert(helper: BaseViewHolder, item: ModelEntity) {
        convertItem(helper, item)
    }

    protected fun convertItem(helper: BaseViewHolder, item: ModelEntity) {
        // The checkbox drawable is chosen from isChecked on every bind, so toggling the flag and
        // notifying the row is enough to redraw it.
        helper.setImageResource(R.id.iv_checked, if (item.isChecked) R.drawable.public_select_selected else R.drawable.public_select_unselected)
                .setText(R.id.tv_modelName, item.modelName)
                .setText(R.id.tv_guidePrice, "${NumberFormatUtils.format(item.guidePrice)}")
    }
}
