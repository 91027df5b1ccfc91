package com.galrimex.autocode.car.mvp.model.entity

/**
 * The car home's discount section: its goods and the time in milliseconds at which the discount
 * activity ends.
 */
class DiscountDto(
    val goods: List<DiscountItem>? = null,
    val activityEndTime: Long = 0
)
