/*
 * Groups lists of articles, ads and DiscountItem entries, a DiscountDto, and mutable minimum
 * discount and price values that default to 0.
 */
package com.galrimex.autocode.car.mvp.model.entity

import com.galrimex.autocode.bean.Advertise
import com.galrimex.autocode.bean.Information

class IndexData (
    val article: List<Information>? = null,
    val ads: List<Advertise>? = null,
    val galriMexCars: List<DiscountItem>? = null,
    val discount: DiscountDto? = null,
    var minDiscount: Double = 0.toDouble(),
    var minPrice: Double = 0.toDouble(),
    val groupPurchase: List<DiscountItem>? = null
)
