/*
 * Holds an order's id, number, paid amount, dealer, GPS coordinates, distance and current price.
 */
package com.galrimex.autocode.car.mvp.model.entity

class OrderEntity(
    val orderId: Int? = null,
    val orNo: String? = null,
    val payAmount: Double = 0.0,
    val dealerName: String? = null,
    val gpsLongitude: Double? = null,
    val gpsLatitude: Double? =null,
    val distance: Double = 0.0, //距离
    val currentPrice: Double = 0.0
)
