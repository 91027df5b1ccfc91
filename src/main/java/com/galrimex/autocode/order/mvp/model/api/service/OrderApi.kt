package com.galrimex.autocode.order.mvp.model.api.service

import com.galrimex.autocode.order.mvp.model.entity.OrderEntity
import io.reactivex.Observable
import me.jessyan.armscomponent.commonsdk.entity.BaseResp
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 订单api
 */
interface OrderApi {

    //  看车订单列表
    @GET("icarorderc/pageUserBookOrder")
    fun getUserBookOrders(
        @Query("userId")
        userId: String,
        @Query("type")
        type: Int,
        @Query("page")
        page: Int,
        @Query("pageSize")
        pageSize: Int
    ): Observable<BaseResp<List<OrderEntity>>>

    //  取消订单
    @POST("icarorderc/cancelOrder")
    @FormUrlEncoded
    fun cancelOrder(@Field("orNo") orNo: String, @Field("reason") reason: String
        , @Field("type") type: Int, @Field("orType") orType: Int)
            : Observable<BaseResp<String>>

    //订单详情
    @GET("icarorderc/getOrderDetail")
    fun getOrderDetail(
        @Query("orNo")
        orNo: String, @Query("gpsLongitude")
        gpsLongitude: String, @Query("gpsLatitude")
        gpsLatitude: String
    ): Observable<BaseResp<OrderEntity>>

    //  购车列表
    @GET("icarorderc/pageUserBuyCarOrder")
    fun getBuyCarOrders(
        @Query("userId")
        userId: String,
        @Query("type")
        type: Int,
        @Query("page")
        page: Int,
        @Query("pageSize")
        pageSize: Int
    ): Observable<BaseResp<List<OrderEntity>>>
}
