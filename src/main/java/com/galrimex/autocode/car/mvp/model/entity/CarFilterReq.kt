package com.galrimex.autocode.car.mvp.model.entity

/**
 * 车商品列表查询实体类
 */
data class CarFilterReq(
    var audiId: String? = null,
    var modelId: String? = null,
    var areaId: String? = null,
    var supplySource: String? = null,
    var modelConfigIds: List<String>? = null,
    var gpsLongitude: String? = null,
    var gpsLatitude: String? = null,

    var page: Int? = null,
    var pageSize: Int? = null
)
