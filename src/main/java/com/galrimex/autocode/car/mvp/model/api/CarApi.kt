/*
 * Declares the car module's Retrofit service, with one method per HTTP endpoint, and Retrofit
 * builds the implementation from the annotations at runtime. Each method returns an RxJava
 * Observable of BaseResp around the payload type, and model classes such as StoreDetailModel
 * unwrap that before passing the data on. GET methods send their arguments as query parameters.
 * POST methods either serialize a @Body object or map as the request body or, when marked
 * @FormUrlEncoded, send their @Field values as a form. List endpoints mostly take page and
 * pageSize, and location-aware ones take gpsLongitude and gpsLatitude as strings.
 */
package com.galrimex.autocode.car.mvp.model.api

import com.galrimex.autocode.car.mvp.model.entity.AreaListItem
import com.galrimex.autocode.car.mvp.model.entity.BrandData
import com.galrimex.autocode.car.mvp.model.entity.BuyCarParam
import com.galrimex.autocode.car.mvp.model.entity.CarFilterReq
import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity
import com.galrimex.autocode.car.mvp.model.entity.CarModelYearBean
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity
import com.galrimex.autocode.car.mvp.model.entity.CommentDto
import com.galrimex.autocode.car.mvp.model.entity.CommentParam
import com.galrimex.autocode.car.mvp.model.entity.ConditionFilterReq
import com.galrimex.autocode.car.mvp.model.entity.Conditions
import com.galrimex.autocode.car.mvp.model.entity.ConfigItem
import com.galrimex.autocode.car.mvp.model.entity.DealerDetail
import com.galrimex.autocode.car.mvp.model.entity.DealerItem
import com.galrimex.autocode.car.mvp.model.entity.GoodsDetail
import com.galrimex.autocode.car.mvp.model.entity.GoodsItem
import com.galrimex.autocode.car.mvp.model.entity.IndexData
import com.galrimex.autocode.car.mvp.model.entity.ModelCompareData
import com.galrimex.autocode.car.mvp.model.entity.ModelEntity
import com.galrimex.autocode.car.mvp.model.entity.ModelListItem
import com.galrimex.autocode.car.mvp.model.entity.OrderEntity
import com.galrimex.autocode.car.mvp.model.entity.StaticValueEntity
import io.reactivex.Observable
import me.jessyan.armscomponent.commonsdk.entity.BaseResp
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CarApi {

    /*首页*/
    @GET("icarindex/getIndexData")
    fun getIndexData(): Observable<BaseResp<IndexData>>

    /*主要是指首页的搜索code=27*/
    @GET("getStaticValueList?code=27")
    fun getStaticValueList(): Observable<BaseResp<List<StaticValueEntity>>>

    /*全部车，精选商品*/
    @POST("icargoods/pageGoodsItem")
    fun pageGoodsItem(@Body param: CarFilterReq): Observable<BaseResp<List<GoodsItem>>>

    /*取消关注*/
    @GET("deleteUserFavorite")
    fun deleteUserFavorite(@Query("favoriteId")favoriteId: Int): Observable<BaseResp<String>>

    /*搜索车系*/
    @GET("icargoods/searchCarByBrand")
    fun searchCarByBrand(): Observable<BaseResp<BrandData>>

    /*获取热销车系*/
    @GET("icargoods/pageHotICarSerie")
    fun pageHotCarSeries(@Query("page")page: Int,@Query("pageSize")size: Int): Observable<BaseResp<List<CarSeriesEntity>>>

    /*热销商品*/
    @GET("icargoods/pageGalriMexCarGoods")
    fun pageGalriMexCarGoods(@Query("page")page: Int,@Query("pageSize")size: Int): Observable<BaseResp<List<CarGoodsEntity>>>

    /*最新车型*/
    @GET("icargoods/pageNewCarGoods")
    fun pageNewCarGoods(@Query("page")page: Int,@Query("pageSize")size: Int): Observable<BaseResp<List<CarGoodsEntity>>>

    /*附近门店*/
    @POST("icargoods/listAreaListItem")
    fun listAreaListItem(@Body param: CarFilterReq): Observable<BaseResp<List<AreaListItem>>>

    /*系列按车型*/
    @POST("icargoods/listModelListItem")
    fun listModelListItem(@Body param: CarFilterReq): Observable<BaseResp<List<ModelListItem>>>


    /*通过车型搜索车系：searchCarByConditions*/
    @POST("icargoods/searchCarByConditions")
    fun searchCarByConditions(@Body param: ConditionFilterReq): Observable<BaseResp<List<CarSeriesEntity>>>

    /*车系搜索结果总数*/
    @POST("icargoods/getCarNumByConditions")
    fun getCarNumByConditions(@Body param: ConditionFilterReq): Observable<BaseResp<String>>

    /*精品商品搜索结果总数*/
    @POST("icargoods/getSearchCount")
    fun getSearchCount(@Body param: CarFilterReq): Observable<BaseResp<String>>


    /*车系详情*/
    @GET("icargoods/pageBrandSerieData")
    fun pageBrandSerieData(@Query("brandId")brandId: String,@Query("page")page: Int,@Query("pageSize")pageSize: Int): Observable<BaseResp<List<CarSeriesEntity>>>


    /*查询车型款式：listICarModelByChangeYear*/
    @GET("iCarVehicle/listICarModelByChangeYear")
    fun listICarModelByChangeYear(@Query("audiId")audiId: String,@Query("changeYear")changeYear: String?): Observable<BaseResp<List<ModelEntity>>>

    /**
     * Returns a list of strings for the given code, which travels as a URL-encoded query
     * parameter. getStaticValueList fixes its code in the path, but here each caller supplies the
     * code. StoreDetailModel calls this with "FAQ" and passes the unwrapped list out unchanged as
     * the result of loadImages. An empty list comes back as an empty list after unwrapping,
     * because the model adds no check of its own.
     */
    @GET("icarconstants/getConstantsByCode")
    fun getConstantsByCode(@Query("code")code: String): Observable<BaseResp<List<String>>>

    /*查询下单首付金额:getBuyCarDeposit*/
    @GET("icarorderc/getBuyCarDeposit")
    fun getBuyCarDeposit(): Observable<BaseResp<BuyCarParam>>

    /*查询指定车型可选经销商：listSellSerieDealer*/
    @GET("icargoods/listSellSerieDealer")
    fun listSellSerieDealer(@Query("audiId")audiId: String,@Query("gpsLongitude")gpsLongitude: String,@Query("gpsLatitude")gpsLatitude: String,@Query("page")page: Int,@Query("pageSize")pageSize: Int): Observable<BaseResp<List<DealerItem>>>

    /*微调车型可选配置：listConfigItem*/
    @GET("icargoods/listConfigItem")
    fun listConfigItem(@Query("audiId")audiId: String): Observable<BaseResp<List<ConfigItem>>>

    /*车型参数对比：getModelCompareDatas*/
    @POST("icardata/getModelCompareDatas")
    fun getModelCompareDatas(@Body jsonBody: @JvmSuppressWildcards Map<String,Any>): Observable<BaseResp<List<ModelCompareData>>>

    /**
     * The Kotlin name drops the ICar part of the path, so a search for the path segment finds only
     * the annotation. Both parameters are non-null Strings, so Kotlin callers must supply a userId
     * and an audiId on every call. The reply is a single CarSeriesEntity, while the other series
     * endpoints here, such as pageHotCarSeries, pageBrandSerieData and pageUserFavCarSerie, return
     * pages of them.
     */
    @GET("icargoods/getICarSerieDetail")
    fun getCarSerieDetail(@Query("audiId")audiId :String,@Query("userId")userId :String ): Observable<BaseResp<CarSeriesEntity>>

    /*商品详情*/
    @GET("icargoods/getGoodsDetail")
    fun getGoodsDetailByPosition(@Query("userId")userId: String,
                           @Query("iCarGoodsId")iCarGoodsId: String,
                           @Query("gpsLongitude")gpsLongitude: String,
                           @Query("gpsLatitude")gpsLatitude: String): Observable<BaseResp<GoodsDetail>>

    /*个人收藏车系*/
    @GET("icargoods/pageUserFavCarSerie")
    fun pageUserFavCarSerie(@Query("userId")userId: String,
                            @Query("page")page: Int,
                            @Query("pageSize") pageSize: Int): Observable<BaseResp<List<CarSeriesEntity>>>

    /*个人收藏车*/
    @GET("icargoods/pageUserFavCar")
    fun pageUserFavCar(@Query("userId")userId: String,
                       @Query("page")page: Int,
                       @Query("pageSize")pageSize: Int): Observable<BaseResp<List<CarGoodsEntity>>>

    /*车型商品搜索：searchCarGoodsByAudiName*/
    @GET("icargoods/searchCarGoodsByAudiName")
    fun searchCarGoodsByAudiName(@Query("audiName")audiName: String,
                                 @Query("page") page: Int,
                                 @Query("pageSize")pageSize: Int): Observable<BaseResp<List<CarGoodsEntity>>>

    /*个人收藏经销商*/
    @GET("icargoods/pageUserFavDealer")
    fun pageUserFavDealer(@Query("userId")userId: String,
                          @Query("page")page: Int,
                          @Query("pageSize")pageSize: Int): Observable<BaseResp<List<DealerItem>>>


    /*经销商详情*/
    @GET("icardealer/getDealerDetail")
    fun getDealerDetail(@Query("userId")userId: String,
                        @Query("dealerId")dealerId: String): Observable<BaseResp<DealerDetail>>

    /*预约车*/
    @FormUrlEncoded
    @POST("icarorderc/bookICar")
    fun bookCar(@Field("userId")userId: String?,
                @Field("dealerId")dealerId: String?,
                @Field("iCarGoodsId")iCarGoodsId: String?,
                @Field("contact")contact: String?,
                @Field("mobile")mobile: String?,
                @Field("arrivalTime")arrivalTime: Long?): Observable<BaseResp<String>>

    /*下单:buyICar*/
    @FormUrlEncoded
    @POST("icarorderc/buyICar")
    fun buyCar(@Field("userId")userId: String,
               @Field("dealerId")dealerId: String,
               @Field("iCarGoodsId")iCarGoodsId: String,
               @Field("contact")contact: String,
               @Field("mobile")mobile: String,
               @Field("sex")sex: Int?,
               @Field("invoice")invoice: Int?,
               @Field("payAmount")payAmount: String,
               @Field("remark")remark: String): Observable<BaseResp<String>>

    /*获取预售订单详情：getOrderDetail*/
    @GET("icarorderc/getOrderDetail")
    fun getOrderDetail(@Query("orNo")orNo: String,
                       @Query("gpsLongitude")gpsLongitude: String,
                       @Query("gpsLatitude")gpsLatitude: String):
            Observable<BaseResp<OrderEntity>>

    /*经销商车系商品：pageDealerBrandGoods*/
    @GET("icardealer/pageDealerBrandGoods")
    fun pageBrandDealerGoods(@Query("brandId")brandId: String,
                             @Query("dealerId")dealerId: String,
                             @Query("page")page: Int,
                             @Query("pageSize")pageSize: Int): Observable<BaseResp<List<CarGoodsEntity>>>

    /*经销商车系车型：pageDealerBrandGoods*/
    @GET("icardealer/pageDealerBrandGoods")
    fun pageDealerBrandGoods(@Query("audiId")audiId: String,
                             @Query("dealerId")dealerId: String,
                             @Query("page")page: Int,
                             @Query("pageSize")pageSize: Int): Observable<BaseResp<List<CarGoodsEntity>>>

    /*经销商的全部商品：pageDealerGoods*/
    @GET("icardealer/pageDealerGoods")
    fun pageDealerGoods(@Query("type")type: Int,
                        @Query("dealerId")dealerId: String,
                        @Query("page")page: Int,
                        @Query("pageSize")pageSize: Int): Observable<BaseResp<List<CarGoodsEntity>>>

    /*特价车定制：createSpecialCustom*/
    @GET("smcustom/createSpecialCustom")
    fun createSpecialCustom(@Query("name")linkName: String,
                            @Query("mobile")linkPhone: String,
                            @Query("modelName")modelName: String,
                            @Query("color")color: String,
                            @Query("config")config: String,
                            @Query("remark")remark: String): Observable<BaseResp<String>>



    /**
     * The annotations apply to the function even though the block comment sits between them and
     * the declaration. Sends a form-encoded POST with type, userId, targetId and targetName, all
     * non-null. StoreDetailModel fills userId from getStoredString and exposes the returned Int as
     * the result of loadCollectCount. Removal goes through deleteUserFavorite, a GET that takes an
     * Int favoriteId as a query parameter rather than these four fields.
     */
    @FormUrlEncoded
    @POST("addUserFavorite")
    /*收藏*/
    fun addUserFavorite(
            @Field("type")type: Int,
            @Field("userId")userId: String,
            @Field("targetId")targetId: String,
            @Field("targetName")targetName: String): Observable<BaseResp<Int>>

    /*分页查询商品评论：pageGoodsComment*/
    @GET("icarcomment/pageGoodsComment")
    fun pageGoodsComment(@Query("iCarGoodsId")iCarGoodsId: String,
                         @Query("page")page: Int,
                         @Query("pageSize")pageSize: Int): Observable<BaseResp<List<CommentDto>>>
    /*获取评论详情：getGoodsCommentDetail*/
    @GET("icarcomment/getGoodsCommentDetail")
    fun getGoodsCommentDetail(@Query("orCommentId")orCommentId: String): Observable<BaseResp<CommentDto>>

    /*查询评论回复：pageSubGoodsComment*/
    @GET("icarcomment/pageSubGoodsComment")
    fun pageSubGoodsComment(@Query("orCommentId")orCommentId: String,
                            @Query("page")page: Int,
                            @Query("pageSize")pageSize: Int): Observable<BaseResp<List<CommentDto>>>

    /**
     新增商品评论：addComment*/
    @POST("icarcomment/addComment")
    fun addComment(@Body body: CommentParam): Observable<BaseResp<String>>

    /**
    车型对应车款年份：getICarModelByAudi*/
    @GET("iCarVehicle/getICarModelByAudi")
    fun getICarModelByAudi(@Query("audiId")audiId: String):
            Observable<BaseResp<CarModelYearBean>>




    /**
     提交询价用户信息：addAskPrice*/
    @FormUrlEncoded
    @POST("addAskPrice")
    fun submitAskPrice(@Field("userId")userId: String,
                       @Field("carType")carType: String,
                       @Field("linkName")linkName: String,
                       @Field("linkPhone")linkPhone: String): Observable<BaseResp<String>>

    /*getConditions:搜索条件*/
    @GET("icargoods/getConditions")
    fun getConditions(): Observable<BaseResp<Conditions>>
}
