/*
 * A multi-item adapter row that holds parameter text and always reports item type 4.
 */
package com.galrimex.autocode.car.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class ModelParamText(val parmText: String? = null): MultiItemEntity{
    override fun getItemType(): Int {
        return 4
    }
}
