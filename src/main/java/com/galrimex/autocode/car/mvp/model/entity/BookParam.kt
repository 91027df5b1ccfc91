package com.galrimex.autocode.car.mvp.model.entity

/**
 * 预约到店参数
 */

class BookParam(
    var userId: String? = null,
    var dealerId: String? = null,
    var iCarGoodsId: String? = null,
    var contact: String? = null,
    var mobile: String? = null,
    var arrivalTime: Long? = null,
    var remark: String? = null
)
