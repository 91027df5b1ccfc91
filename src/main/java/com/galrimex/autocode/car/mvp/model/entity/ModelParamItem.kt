/*
 * Immutable holder for one parameter row; fieldValues defaults to an empty list, so a row built
 * without values never carries a null list.
 */
package com.galrimex.autocode.car.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One compared parameter: its name and one value per compared model; item type 3 in the compare
 * list.
 */
class ModelParamItem(val fieldName: String? = null, val fieldValues: List<String> = emptyList()) : MultiItemEntity {
    override fun getItemType(): Int {
        return 3
    }
}
