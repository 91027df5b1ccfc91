/*
 * Holds one selectable option under a condition title. Gson reads its text from "choose" or "name"
 * and its id from "valueId" or "value".
 */
package com.galrimex.autocode.car.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

class ChooseByConditionChoose(
	@field:SerializedName(value = "choose", alternate = ["name"])
	val choose: String,
	var resId: Int = 0,
	var preResId: Int = 0,
	@field:SerializedName(value = "valueId", alternate = ["value"])
	val valueId: String? = null,
	var isChecked: Boolean = false
) : MultiItemEntity {
	
	override fun getItemType(): Int {
		// A resId above zero selects item type 3 and anything else selects 2, so resId 0 gives 2.
		return if (resId > 0) {
			3
		} else {
			2
		}
	}
}
