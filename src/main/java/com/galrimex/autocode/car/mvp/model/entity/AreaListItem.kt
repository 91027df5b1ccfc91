/*
 * Holds one selectable area row with a mutable count and checked flag. By default the row is
 * unchecked, with total 0 and a null id and name.
 */
package com.galrimex.autocode.car.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One area with the number of offers in it (CarApi.listAreaListItem); item type 5 in the filter
 * lists.
 */
class AreaListItem(
    var areaId: String? = null,
    var areaName: String? = null,
    var total: Int = 0,
    var isChecked: Boolean = false
) : MultiItemEntity {
    override fun getItemType(): Int = 5
}
