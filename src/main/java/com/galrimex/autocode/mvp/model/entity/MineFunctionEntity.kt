/*
 * A menu entry with a label, resource id and click action; orientationMode 1 gives item type 3,
 * and any other value gives type 2.
 */
package com.galrimex.autocode.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MineFunctionEntity(
        val name: String, val res: Int, val method: () -> Unit, val orientationMode: Int = 1) : MultiItemEntity {
    override fun getItemType(): Int {
        return if (orientationMode == 1) 3 else 2
    }

}
