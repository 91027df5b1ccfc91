/*
 * One brand as an expandable list row whose children are its series, with item type and level both
 * fixed at 1.
 */
package com.galrimex.autocode.car.mvp.model.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 品牌Item实体类
 */

class CarBrandEntity(
    val brandId: String? = null,
    val brandName: String? = null,
    val brandPinYin: String? = null,
    val brandLogo: String? = null,
    val series: List<CarSeriesEntity>? = null
) : AbstractExpandableItem<CarSeriesEntity>(), MultiItemEntity {

    override fun getItemType(): Int {
        return 1
    }

    override fun getLevel(): Int {
        return 1
    }

    override fun getSubItems(): List<CarSeriesEntity> {
        // A missing series list gives an empty list, so expanding the brand shows no children.
        return series ?: ArrayList()
    }

}
