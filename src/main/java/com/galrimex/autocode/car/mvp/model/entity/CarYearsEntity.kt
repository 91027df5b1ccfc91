/*
 * Groups ModelEntity children under a year label in an expandable list, at level 1 with item type
 * 4.
 */
package com.galrimex.autocode.car.mvp.model.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class CarYearsEntity(val years : String):
	AbstractExpandableItem<ModelEntity> (),MultiItemEntity {
	
	override fun getLevel(): Int {
		return 1
	}
	
	override fun getItemType(): Int {
		return 4
	}
		
}
