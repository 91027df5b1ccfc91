/*
 * Title row of a condition group that expands to ChooseByConditionChoose children, with item type
 * 1 at level 1; isSingleChoose defaults to true.
 */
package com.galrimex.autocode.car.mvp.model.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class ChooseByConditionTitleEntity(val title: String, val isSingleChoose : Boolean = true
) : AbstractExpandableItem<ChooseByConditionChoose>(),
	MultiItemEntity {
	override fun getItemType(): Int {
		return 1
	}
	
	override fun getLevel(): Int {
		return 1
	}
	
}
