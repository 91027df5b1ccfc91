/*
 * Holds the full brand list and the hot brand list, both nullable.
 */
package com.galrimex.autocode.car.mvp.model.entity

/**
 * 品牌数据
 */
class BrandData {
    val brands: List<CarBrandEntity>? = null
    val hotBrands: List<CarBrandEntity>? = null
}
