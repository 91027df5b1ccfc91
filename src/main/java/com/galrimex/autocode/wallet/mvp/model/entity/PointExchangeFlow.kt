package com.galrimex.autocode.wallet.mvp.model.entity

/**
 * One exchange of points for money: the day, the points spent, the money they gave and the state
 * shown beside it.
 */
class PointExchangeFlow(
    val dateStr: String? = null,
    val total: Int = 0,
    val money: Double = 0.0,
    val state: String? = null
)
