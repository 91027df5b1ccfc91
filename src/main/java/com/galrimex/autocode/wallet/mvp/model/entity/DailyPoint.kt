package com.galrimex.autocode.wallet.mvp.model.entity

/**
 * The points earned on one day of the last week, for the points chart.
 */
class DailyPoint(
    val points: Double = 0.0,
    val dayStr: String? = null
)
