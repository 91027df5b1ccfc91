/*
 * Plain data holder for one model row in a multi-type list; every field is a var with a default,
 * so an item can be built empty and then filled or toggled later.
 */
package com.galrimex.autocode.car.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One model of a series with the number of offers for it (CarApi.listModelListItem); item type 4
 * in the filter lists.
 */
class ModelListItem(
    var modelId: String? = null,
    var modelName: String? = null,
    var guidePrice: Double = 0.toDouble(),
    var total: Int = 0,
    var isChecked: Boolean = false
) : MultiItemEntity {
    override fun getItemType(): Int = 4
}
