package com.galrimex.autocode.car.mvp.model.entity

/**
 * One car offer of a dealer in a series' goods list (CarApi.pageGoodsItem).
 */
class GoodsItem(
    var iCarGoodsId: String? = null,
    var dealerId: String? = null,
    var dealerName: String? = null,
    var commodityName: String? = null,
    var commCoverImg: String? = null,
    var distance: Double = 0.toDouble(),
    var standardVal: String? = null,
    var supplySourceVal: String? = null,
    var province: String? = null,
    var city: String? = null,
    var currentPrice: Double = 0.toDouble(),
    var dealerCate: Int = 0
)
