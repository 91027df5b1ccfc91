/*
 * A named group of function entries that always reports list item type 1, whatever its
 * orientationMode.
 */
package com.galrimex.autocode.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MineGroupEntity(val groupName: String,
                           val subFunction: List<MineFunctionEntity>, val orientationMode: Int = 0) : MultiItemEntity {

    override fun getItemType(): Int {
        return 1
    }
}
