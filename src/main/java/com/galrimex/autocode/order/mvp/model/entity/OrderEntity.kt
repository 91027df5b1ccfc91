package com.galrimex.autocode.order.mvp.model.entity

import com.google.gson.annotations.SerializedName

/**
 * 订单实体
 */
class OrderEntity(
    //车商家订单id
    val orderId: Int?=null,
    //订单号
    val orNo: String?=null,
    //验证码
    val orVerifCode: String?=null,
    //经销商id
    val dealerId: Int?=null,
    //商品id
    val iCarGoodsId: String?=null,
    //品牌id
    val brandId: Int?=null,
    //品牌下的生产商id
    val producerId: Int?=null,
    //生产商下的品牌分组id
    val audiId: Int?=null,
    //车型id
    val modelId: Int?=null,
    //订单类型
    val orType: Int?=null,
    //预约时间
    val arrivalTime: Long=0,
    //订单用户id
    val orUserId: Int?=null,
    //用户性别
    val userSex: Int?=null,
    //姓名
    val orContact: String?=null,
    //手机号
    val orMobile: String?=null,
    //用户备注
    val userOrRemark: String?=null,
    //商家备注
    val comOrRemark: String?=null,
    //预约的经销商员工id
    val orStaffId: Int?=null,
    //处理订单的经销商员工id
    val orICarUserId: Int?=null,
    // 是否需要发票
    val invoice: Int?=null,
    //优惠折扣
    val discount: Double?=null,
    //优惠活动类型
    val activityType: Int?=null,
    //优惠类型
    val discountType: Int?=null,
    //支付方式
    val payType: Int?=null,
    //支付状态
    val payState: Int=0,
    //支付时间
    val payTime: Long?=null,
    //订单状态
    val orState: Int=0,
    //下单时间
    val createTime: Long=0,
    //支付金额
    val payAmount: Double=0.0,
    //订单车商家名称
    val dealerName: String?=null,
    //车商品名称
    val commodityName: String?=null,
    //车商品描述
    val commodityDesc: String?=null,
    //标题图片
    val commCoverImg: String?=null,
    //经销商所在市区
    val address: String?=null,
    //经度
    val gpsLongitude: Double?=null,
    //纬度
    val gpsLatitude: Double?=null,
    //距离我的位置
    val distance: Double=0.0,
    //爱车价格
    val currentPrice: Double = 0.0,
    //货源
    var supplySourceVal: String?= null,
    //颜色
    var color: String?= null,
    //标准配置
    @SerializedName(value ="standardVal",alternate = ["standard"])
    var standardVal: String?= null,
    //付款方式
    var paymentDesc: List<String>?= null,
    //定金说明
    var depositDesc: List<String>?= null
)
