/*
 * Declares the Retrofit endpoints for payment. Both pay methods post the same form fields to one
 * order-payment path. The auth endpoint takes the timestamp as a query parameter.
 */
package com.galrimex.autocode.pay.mvp.model.api.service

import com.galrimex.autocode.pay.mvp.model.entity.PayAuth
import com.galrimex.autocode.pay.mvp.model.entity.WXPayResult
import io.reactivex.Observable
import me.jessyan.armscomponent.commonsdk.entity.BaseResp
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each call returns an Observable of BaseResp, which PayModel unwraps before the presenter sees
 * the payload. On the wire, the two pay calls differ only in the value of the payType field.
 */
interface PayApi {


    /**
     * 微信支付
     */
    @FormUrlEncoded
    @POST("icarorderc/payBuyCarOrder")
    fun payByWechat(@Field("orNo") orNo: String, @Field("dateTime") dateTime: String, @Field("timeAuth") timeAuth: String, @Field("payType") payType: String): Observable<BaseResp<WXPayResult>>

    /**
     * 支付宝支付
     */
    @FormUrlEncoded
    @POST("icarorderc/payBuyCarOrder")
    fun payByAlipay(@Field("orNo") orNo: String, @Field("dateTime") dateTime: String, @Field("timeAuth") timeAuth: String, @Field("payType") payType: String): Observable<BaseResp<String>>

    /**
     * 获取支付认证字符串
     */
    @GET("getAuthStr")
    fun getPayAuth(@Query("dateTime") dateTime: String): Observable<BaseResp<PayAuth>>

}
