package com.galrimex.autocode.car.mvp.model.entity

/**
 *  车款年型数据
 */
class CarModelYearBean(
    val changeYears: List<String>?,
    val iCarModels: List<ModelEntity>?,
    val iCarAudiExt: CarSeriesEntity?
)
