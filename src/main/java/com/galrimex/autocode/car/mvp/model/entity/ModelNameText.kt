/*
 * A multi-item adapter row that holds a model name and always reports item type 1.
 */
package com.galrimex.autocode.car.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class ModelNameText(val modelName: String?): MultiItemEntity{
    override fun getItemType(): Int {
        return 1
    }
}
