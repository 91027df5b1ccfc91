/*
 * Declares the Retrofit endpoints the app calls. They cover banners and page advertisements, home
 * data, paged home, channel, diary and featured-article lists, user lookup, verification codes,
 * phone and WeChat login, WeChat binding, task completion and invite codes. Every method is a GET
 * whose arguments become query strings, and every result is wrapped in BaseResp inside an RxJava
 * Observable. Methods only describe requests: a request is sent when its Observable is subscribed,
 * so the caller chooses threads and lifecycle.
 */
package com.galrimex.autocode.mvp.model.api.service

import com.galrimex.autocode.bean.Advertise
import com.galrimex.autocode.bean.HomeDataBean
import com.galrimex.autocode.bean.HomeItemBean
import com.galrimex.autocode.bean.User
import com.galrimex.autocode.mvp.model.entity.FeatureInfoDto
import io.reactivex.Observable
import me.jessyan.armscomponent.commonsdk.entity.BaseResp
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {

    /**
     * 广告横幅
     */
    @GET("getAdvertiseBanner?pageNum=8")
    fun getAdvertiseBanner(): Observable<BaseResp<List<Advertise>>>

    /**
     * 首页数据
     */
    @GET("getHomeData?isReview=1&isShow=1")
    fun getHomeData(@Query("page") page: Int,
                    @Query("pageSize") pageSize: Int): Observable<BaseResp<HomeDataBean>>

    /**
     * 精选文章接口，通过type 来区分
     */
    @GET("featureinfo/pageFeatureInfo")
    fun getFeatureInfoPage(@Query("type") type: Int,
                           @Query("page") page: Int,
                           @Query("pageSize") pageSize: Int): Observable<BaseResp<List<FeatureInfoDto>>>

    /**
     * 通过userId 获取用户信息
     */
    @GET("getUserById")
    fun getUserById(@Query("userId") userId: String): Observable<BaseResp<User>>

    /**
     * 完成 获取积分任务
     */
    @GET("point/taskComplete")
    fun completeTask(@Query("userId") userId: String, @Query("taskModel") taskModel: Int): Observable<BaseResp<String>>

    /**
     * 使用unionId 进行 微信登录
     */
    @GET("userLoginByWeChat")
    fun loginByWeChat(@Query("unionId") unionId: String, @Query("deviceNo") deviceNo: String): Observable<BaseResp<User>>

    /**
     * 手机登录接口
     */
    @GET("userLogin")
    fun login(@Query("mobile") mobile: String,
              @Query("verifyCode") verifyCode: String,
              @Query("deviceNo") deviceNo: String,
              @Query("inviteCode") inviteCode: String?): Observable<BaseResp<User>>


    /**
     * 绑定微信
     */
    @GET("userBindWeChat")
    fun bindWeChat(@Query("mobile") mobile: String,
                   @Query("verifyCode") verifyCode: String,
                   @Query("unionId") unionId: String,
                   @Query("deviceNo") deviceId: String,
                   @Query("inviteCode") inviteCode: String?): Observable<BaseResp<User>>


    /**
     * 活动入口广告位
     */
    @GET("pageAdvertise?isValid=1&auditState=1&positionNum=3&pageNum=1")
    fun getPageAdvertise(): Observable<BaseResp<List<Advertise>>>

    /**
     * 首页条目
     */
    @GET("pageHomeItem?isReview=1&isShow=1")
    fun getPageHomeItem(@Query("page") page: Int,
                        @Query("pageSize") pageSize: Int): Observable<BaseResp<List<HomeItemBean>>>

    /**
     * 频道条目
     */
    @GET("getInformationPage?isReview=1")
    fun getInformationPage(@Query("categoryId") categoryId: Int,
                           @Query("page") page: Int,
                           @Query("pageSize") pageSize: Int): Observable<BaseResp<List<HomeItemBean>>>


    /**
     * 获取验证码
     */
    @GET("getUserVerifyCode")
    fun getUserVerifyCode(@Query("mobile") mobile: String): Observable<BaseResp<String>>

    /**
     * 玩车日记分页
     */
    @GET("getDiaryPage?isReview=1")
    fun getDiaryPage(@Query("page") page: Int,
                     @Query("pageSize") pageSize: Int): Observable<BaseResp<List<HomeItemBean>>>

    /**
     * 通过userId 获取邀请码
     */
    @GET("getInviteCodeByUserId")
    fun getInviteCodeByUserId(@Query("userId") userId: String): Observable<BaseResp<String>>

}
