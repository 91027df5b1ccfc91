/*
 * Holds the same eleven filter categories as ConditionFilterReq, but as lists of
 * ChooseByConditionChoose entries rather than plain strings. Every field is nullable and defaults
 * to null, so an instance can be built with only some of its categories set.
 */
package com.galrimex.autocode.car.mvp.model.entity

data class Conditions(
    var priceList: List<ChooseByConditionChoose>? = null,//价格
    var levelTypeList: List<ChooseByConditionChoose>? = null,//级别
    var standardList: List<ChooseByConditionChoose>? = null,//排放标准
    var gearboxList: List<ChooseByConditionChoose>? = null,//变速箱
    var structureList: List<ChooseByConditionChoose>? = null,//车身结构
    var exhaustList: List<ChooseByConditionChoose>? = null,//排量
    var energyList: List<ChooseByConditionChoose>? = null,//燃料类型
    var intakeList: List<ChooseByConditionChoose>? = null,//进气形式
    var seatList: List<ChooseByConditionChoose>? = null,//座位数
    var driveList: List<ChooseByConditionChoose>? = null,//驱动方式
    var configList: List<ChooseByConditionChoose>? = null,//配置
)
