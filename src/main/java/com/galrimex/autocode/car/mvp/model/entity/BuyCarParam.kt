package com.galrimex.autocode.car.mvp.model.entity

/** 购车入参实体 */
class BuyCarParam(
    val depositDesc: List<String>?,
    val paymentDesc: List<String>?,
    val payAmount: Double = 0.0
)
