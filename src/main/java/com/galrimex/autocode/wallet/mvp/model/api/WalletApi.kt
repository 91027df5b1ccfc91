/*
 * Declares the Retrofit endpoints behind the wallet models: point data, user balance, paged
 * withdrawal and exchange logs, point exchange, and withdrawal creation. Every call returns an
 * RxJava Observable of BaseResp, which the models unwrap. All of them are GETs with query
 * parameters except the form-encoded withdrawal POST.
 */
package com.galrimex.autocode.wallet.mvp.model.api

import com.galrimex.autocode.wallet.mvp.model.entity.PointDto
import com.galrimex.autocode.wallet.mvp.model.entity.PointExchangeFlow
import com.galrimex.autocode.wallet.mvp.model.entity.UserBalance
import com.galrimex.autocode.wallet.mvp.model.entity.UserBlancelog

import io.reactivex.Observable

import java.util.HashMap

import me.jessyan.armscomponent.commonsdk.entity.BaseResp

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths are relative, so they resolve against the base URL of the Retrofit instance behind the
 * repository manager. page and pageSize are sent as the models pass them, and every shown caller
 * uses 20 per page.
 */
interface WalletApi {

    /**
     * 获取用户积分数据
     */
    @GET("withdraw/getUserPointData")
    fun getUserPointData(@Query("userId")userId: String):Observable<BaseResp<PointDto>>

    /**
     * 获取用户余额
     */
    @GET("getUserById")
    fun getUserById(@Query("userId")userId: String):Observable<BaseResp<UserBalance>>

    /**
     * 获取提现记录
     */
    @GET("withdraw/getWithdrawLog")
    fun getWithdrawLog( @Query("userId") userId: String,

           @Query("page") page:Int,

           @Query("pageSize") pageSize:Int
    ):Observable<BaseResp<MutableList<UserBlancelog>>>

    /**
     * 获取兑换记录
     */
    @GET("withdraw/pageUserPointExchangeFlow")
    fun pageUserPointExchangeFlow( @Query("userId") userId: String,

           @Query("page") page:Int,

           @Query("pageSize") pageSize:Int
    ):Observable<BaseResp<MutableList<PointExchangeFlow>>>

    /**
     * 使用积分兑换余额
     */
    @GET("withdraw/exchangePointToBalance")
    fun exchangePointToBalance(@Query("userId") userId: String,
          @Query("exchangePoints") exchangePoints:String
    ):Observable<BaseResp<String>>

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("withdraw/createWithdraw")
    fun createWithdraw(@FieldMap fields: HashMap<String, String>):Observable<BaseResp<String>>

}
