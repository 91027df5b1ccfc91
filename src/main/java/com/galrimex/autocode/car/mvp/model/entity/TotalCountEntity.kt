/*
 * Mutable holder for the summary row; unlike the model rows, name is non-null and all three values
 * must be given when it is constructed.
 */
package com.galrimex.autocode.car.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The "all" row heading a model or area filter list: its name, the summed count and whether it is
 * selected; item type 6 in the filter lists.
 */
class TotalCountEntity(var name: String, var total: Int, var isChecked: Boolean) : MultiItemEntity {
    override fun getItemType(): Int = 6
}
