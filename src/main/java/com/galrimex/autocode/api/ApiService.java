/*
 * Declares the Retrofit contract for the app's backend, where each abstract method maps to one
 * relative URL and Retrofit builds the HTTP request from the annotations. Callers get an rx
 * Observable that emits the converted body, usually wrapped in AbsT, or a raw ResponseBody for the
 * two path-based methods. Lookups mostly use GET with @Query values, and writes mostly use
 * form-encoded POST with @Field values. Image uploads use multipart POST, and one method posts a
 * @Body object through the configured converter. Some endpoints back more than one method, such as
 * complaints/getComplaintsList, getInformationList and merchant/getMerchantListBy, which differ
 * only in the filters they send. The interface holds no state, so the base URL, converters and
 * call adapter all come from the Retrofit instance that creates it.
 */
package com.galrimex.autocode.api;

import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.Advertise;
import com.galrimex.autocode.bean.Area;
import com.galrimex.autocode.bean.AudiInfo;
import com.galrimex.autocode.bean.BrandInfo;
import com.galrimex.autocode.bean.CategorysBean;
import com.galrimex.autocode.bean.Comcomment;
import com.galrimex.autocode.bean.CommentDetail;
import com.galrimex.autocode.bean.CommentParam;
import com.galrimex.autocode.bean.Complaints;
import com.galrimex.autocode.bean.Diary;
import com.galrimex.autocode.bean.DiaryComment;
import com.galrimex.autocode.bean.DiaryContent;
import com.galrimex.autocode.bean.DiaryTip;
import com.galrimex.autocode.bean.FootballBaby;
import com.galrimex.autocode.bean.FootballMessage;
import com.galrimex.autocode.bean.FootballPlayer;
import com.galrimex.autocode.bean.FootballScDetail;
import com.galrimex.autocode.bean.FootballSchedule;
import com.galrimex.autocode.bean.FootballTeam;
import com.galrimex.autocode.bean.FootballZone;
import com.galrimex.autocode.bean.FuelActivityData;
import com.galrimex.autocode.bean.FuelCardData;
import com.galrimex.autocode.bean.FuelCardOrder;
import com.galrimex.autocode.bean.FuelOrder;
import com.galrimex.autocode.bean.HomeItemBean;
import com.galrimex.autocode.bean.Information;
import com.galrimex.autocode.bean.LotteryLog;
import com.galrimex.autocode.bean.LotteryQua;
import com.galrimex.autocode.bean.LotteryResult;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.bean.MerchantComment;
import com.galrimex.autocode.bean.OrderBookBean;
import com.galrimex.autocode.bean.PayAuth;
import com.galrimex.autocode.bean.PointPrize;
import com.galrimex.autocode.bean.PointPrizeLottery;
import com.galrimex.autocode.bean.PointsAddress;
import com.galrimex.autocode.bean.PointsCommodity;
import com.galrimex.autocode.bean.PointsDetail;
import com.galrimex.autocode.bean.PointsOrder;
import com.galrimex.autocode.bean.PointsTask;
import com.galrimex.autocode.bean.RefuelingCard;
import com.galrimex.autocode.bean.ServiceComment;
import com.galrimex.autocode.bean.ServiceCommodity;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.wallet.mvp.model.entity.UserBlancelog;
import com.galrimex.autocode.bean.UserFavorite;
import com.galrimex.autocode.bean.VoteActive;
import com.galrimex.autocode.bean.VoteUser;
import com.galrimex.autocode.pay.mvp.model.entity.WXPayResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

//接口
public interface ApiService {

    //按路径发起GET请求
    @GET("{path}")
    Observable<ResponseBody> getByPath(
            @Path(value = "path", encoded = true) String path,
            @QueryMap Map<String, Object> params);

    //按路径发起表单POST请求
    @FormUrlEncoded
    @POST("{path}")
    Observable<ResponseBody> postByPath(
            @Path(value = "path", encoded = true) String path,
            @FieldMap Map<String, Object> params);

    //广告列表
    @GET("getAdvertiseBanner")
    Observable<AbsT<List<Advertise>>> getAdvertiseBanners(
            @Query("pageNum") int pageNum);

    //添加点赞（某条页面）
    @GET("informationThumb")
    Observable<AbsT<String>> thumbInformation(
            @Query("informationId") int informationId);

    //首页列表
    @GET("manager/getCategoryListForHome")
    Observable<AbsT<List<CategorysBean>>> getHomeCategories();

    //单个首页信息
    @GET("getInformation")
    Observable<AbsT<Information>> getInformation(
            @Query("informationId") int informationId);

    //单个首页信息的内容
    @GET("getInformationContent")
    Observable<AbsT<List<DiaryContent>>> getInformationContent(
            @Query("informationId") int informationId);

    //用户抽奖记录
    @GET("getUserLottLogList")
    Observable<AbsT<List<LotteryLog>>> getLotteryLogs(
            @Query("userId") int userId);

    //检测抽奖资格
    @GET("checkLottery")
    Observable<AbsT<LotteryQua>> checkLottery(
            @Query("userId") int userId,
            @Query("mobile") String mobile);

    //抽奖
    @GET("lottery")
    Observable<AbsT<LotteryResult>> drawLottery(
            @Query("userId") int userId,
            @Query("mobile") String mobile,
            @Query("type")int type);

    //用户任务列表
    @GET("point/listUserTaskData")
    Observable<AbsT<List<PointsTask>>> listUserTasks(
            @Query("userId") int userId);

    //用户任务完成
    @GET("point/taskComplete")
    Observable<AbsT<String>> completePointsTask(
            @Query("userId") int userId,
            @Query("taskModel") int taskModel);

    //积分详情列表
    @GET("point/pagePointsDetailData")
    Observable<AbsT<List<PointsDetail>>> getPointsDetails(
            @Query("deType") int deType,
            @Query("userId") int userId,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    //积分抽奖奖品列表
    @GET("point/listLotteryPointPrize")
    Observable<PointPrizeLottery<List<PointPrize>>> listLotteryPointPrizes(
            @Query("userId") int userId);

    //积分抽奖
    @GET("point/pointLottery")
    Observable<AbsT<PointPrize>> pointLottery(
            @Query("userId") int userId);

    //组合提交上传的评论数据
    @POST("merorder/addComment")
    Observable<AbsT<String>> addServiceComment(
            @Body CommentParam commentParam);

    //点赞（评论）
    @GET("thumBycomment")
    Observable<AbsT<String>> thumbComment(
            @Query("commentId") int commentId,
            @Query("type") int type,
            @Query("userId") int userId);

    //评论回复
    @GET("getBycomment")
    Observable<AbsT<List<MerchantComment>>> getMerchantCommentList(
            @Query("commentId") int commentId,
            @Query("userId") int userId,
            @Query("fromRec") int fromRec,
            @Query("pageSize") int pageSize);

    //回复评论
    @FormUrlEncoded
    @POST("addByComment")
    Observable<AbsT<String>> addCommentToComment(
            @Field("userId") int userId,
            @Field("content") String content,
            @Field("commentId") int commentId);

    //积分商品列表
    @GET("point/pagePointsCommodity")
    Observable<AbsT<List<PointsCommodity>>> getPointsCommodities(
            @Query("pctype") Integer pctype,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    //积分商品详情
    @GET("point/getPointsCommodityDetail")
    Observable<AbsT<PointsCommodity>> getPointsCommodityDetail(
            @Query("pcid") int pcid,
            @Query("userId") int userId);

    //兑换积分商品
    @FormUrlEncoded
    @POST("point/exchangeCommodity")
    Observable<AbsT<String>> exchangePointsCommodity(
            @Field("pcid") int pcid,
            @Field("count") int count,
            @Field("userId") int userId,
            @Field("adId") Integer adId);

    //添加收货地址
    @FormUrlEncoded
    @POST("point/createPointsAddress")
    Observable<AbsT<Integer>> createPointsAddress(
            @Field("adcontact") String adcontact,
            @Field("aduserId") int aduserId,
            @Field("status") int status,
            @Field("admobile") String admobile,
            @Field("addetail") String addetail);

    //编辑收货地址
    @FormUrlEncoded
    @POST("point/updatePointsAddress")
    Observable<AbsT<Integer>> updatePointsAddress(
            @Field("adId") int adId,
            @Field("aduserId") int aduserId,
            @Field("status") int status,
            @Field("adcontact") String adcontact,
            @Field("admobile") String admobile,
            @Field("addetail") String addetail);

    //移除收货地址
    @FormUrlEncoded
    @POST("point/deletePointsAddress")
    Observable<AbsT<String>> deletePointsAddress(
            @Field("adId") int adId);

    //某个用户的订单列表
    @GET("point/pagePointsOrderData")
    Observable<AbsT<List<PointsOrder>>> getPointsOrders(
        @Query("orUserId") Integer orUserId,
        @Query("orSource") Integer orSource,
        @Query("page") int page,
        @Query("pageSize") int pageSize);

    //获得中奖订单
    @GET("point/pageWinPointsOrder")
    Observable<AbsT<List<PointsOrder>>> getWinPointsOrders(
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    //绑定订单地址
    @FormUrlEncoded
    @POST("point/lotteryOrderBindAddress")
    Observable<AbsT<String>> bindLotteryOrderAddress(
            @Field("orId") int orId,
            @Field("adId") Integer addressId);

    //订单对应的商品
    @GET("point/getPointsCommodityDetailByOrId")
    Observable<AbsT<PointsCommodity>> getPointsCommodityByOrderId(
            @Query("orId") int orderId);

    //某个用户的收获地址列表
    @GET("point/listPointsAddress")
    Observable<AbsT<List<PointsAddress>>> listPointsAddresses(
            @Query("userId") int userId);

    //投诉
    @FormUrlEncoded
    @POST("complaints/saveComplaints")
    Observable<AbsT<String>> saveComplaints(
            @FieldMap Map<String,String> params);

    //投诉添加评论
    @FormUrlEncoded
    @POST("complaints/addComcomment")
    Observable<AbsT<Integer>> addComplaintComment(
        @Field("cmtype") int type,
        @Field("cmobjId") int objId,
        @Field("cmuserId") int userId,
        @Field("cmdetail") String detail);

    //投诉评论点赞
    @FormUrlEncoded
    @POST("complaints/addCmthumbNum")
    Observable<AbsT<String>> addComplaintThumb(
            @Field("cmId") int cmIid);

    //投诉评论页面
    @GET("complaints/getCommentPage")
    Observable<AbsT<List<Comcomment>>> getComplaintCommentPage(
        @Query("cmobjId") int objId,
        @Query("cmtype") int type,
        @Query("page")int page,
        @Query("pageSize")int pageSize
    );

    //投诉评论树
    @GET("complaints/getCommentTreeList")
    Observable<AbsT<List<Comcomment>>> getComplaintCommentTree(
            @Query("cpid") int cpid,
            @Query("page")int page,
            @Query("pageSize")int pageSize
    );

    //根据标题搜索投诉
    @GET("complaints/getComplaintsList")
    Observable<AbsT<List<Complaints>>> getComplaintsByTitle(
            @Query("cptitle") String title,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //根据状态搜索投诉
    @GET("complaints/getComplaintsList")
    Observable<AbsT<List<Complaints>>> getComplaintsByStatus(
            @Query("cpstatus") Integer status,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //根据用户搜索投诉
    @GET("complaints/getComplaintsList")
    Observable<AbsT<List<Complaints>>> getComplaintsByUser(
            @Query("cpuserId") int userId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //取消投诉
    @FormUrlEncoded
    @POST("complaints/cancelComplaints")
    Observable<AbsT<String>> cancelComplaints(
        @Field("cpid") int cpid,
        @Field("ctdetail") String reason
    );

    //投诉详情
    @GET("complaints/getComplaintsDetail?page=1&pageSize=10")
    Observable<AbsT<Complaints>> getComplaintDetail(
            @Query("cpid") int cpid,
            @Query("userId") int userId
    );

    //用户收藏的投诉
    @GET("listUserFavoriteComplaints")
    Observable<AbsT<List<Complaints>>> getUserFavoriteComplaints(
            @Query("userId") int userId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //商家加盟申请
    @FormUrlEncoded
    @POST("merchant/joinApply")
    Observable<AbsT<String>> applyToJoinMerchant(
        @Field("applyType") int applyType,
        @Field("areaId") String areaId,
        @Field("merName") String merName,
        @Field("contacts") String contacts,
        @Field("phone") String phone,
        @Field("address") String address
    );

    //推送信息
    @FormUrlEncoded
    @POST("saveotherpush")
    Observable<AbsT<String>> saveOtherPush(
        @Field("deviceNo")String devideNo,
        @Field("phoneToken")String token,
        @Field("userId")int userId);

    //预约维修商品列表
    @GET("merorder/getServiceCommodities")
    Observable<AbsT<List<ServiceCommodity>>> getServiceCommodities(
            @Query("serviceId") int serviceId,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    //提交预约维修
    @FormUrlEncoded
    @POST("merorder/bookService")
    Observable<AbsT<String>> bookService(
        @Field("serCommId")int serCommId,
        @Field("userId")int userId,
        @Field("arrivalTime")long arrivalTime,
        @Field("plateNumber")String plateNumber,
        @Field("carModel")String carModel,
        @Field("contact")String contact,
        @Field("mobile")String mobile,
        @Field("remark")String remark,
        @Field("type")String type);

    //获取地区列表
    @GET("getAreaList")
    Observable<AbsT<List<Area>>> getAreaList();

    //获取商家列表
    @GET("getMerchantList?areaId=0&distance=0&orderBy=1")
    Observable<AbsT<List<Merchant>>> getMerchantList(
            @Query("merchantType") int merchantType,
            @Query("producerId") int producerId,
            @Query("merchantName") String merchantName,
            @Query("fromRec") Integer fromRec,
            @Query("pageSize") Integer pageSize);

    //服务记录
    @FormUrlEncoded
    @POST("user/listUserServiceBookOrder")
    Observable<AbsT<List<OrderBookBean>>> listUserServiceBookOrders(
        @Field("userId") Integer userId,
        @Field("type")int type,
        @Field("page")int page,
        @Field("pageSize")int pageSize
    );

    //服务记录详情
    @GET("merorder/getOrderDetail")
    Observable<AbsT<OrderBookBean>> getBookOrderDetail(
            @Query("orNo") String orNo);

    //预约取消
    @FormUrlEncoded
    @POST("merorder/cancelBookOrder")
    Observable<AbsT<String>> cancelBookOrder(
            @Field("orNo") String orderNo,
            @Field("type") String type,
            @Field("reason") String reason
    );

    //预约维修商品详情
    @GET("merorder/getServiceCommodityDetail")
    Observable<AbsT<ServiceCommodity>> getServiceCommodityDetail(
            @Query("serCommId") int id,
            @Query("userId") int userId);

    //商家的服务评论列表
    @FormUrlEncoded
    @POST("merorder/getCommentsFromC")
    Observable<AbsT<List<ServiceComment>>> getServiceComments(
        @Field("merchantId")int merchantId,
        @Field("type")int type,
        @Field("page")int fromRec,
        @Field("pageSize")int pageSize);

    //服务评论详情
    @FormUrlEncoded
    @POST("merorder/getServiceCommentDetail")
    Observable<AbsT<ServiceComment>> getServiceCommentDetail(
            @Field("serComId")int id,
            @Field("page")int page,
            @Field("pageSize")int pageSize);

    //点赞预约服务
    @GET("merorder/praiseServiceComment")
    Observable<AbsT<String>> praiseServiceComment(
        @Query("serComId") int id,
        //用户id
        @Query("userId") Integer userId);

    //获取预约用户收藏商家列表
    @GET("merorder/getUserFavMerchants")
    Observable<AbsT<List<Merchant>>> getUserFavoriteMerchants(
        @Query("userId") Integer userId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //用户收藏商品列表
    @GET("merorder/getUserFavCommodities")
    Observable<AbsT<List<ServiceCommodity>>> getUserFavoriteCommodities(
            @Query("userId") Integer userId,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    //微信统一下单
    @FormUrlEncoded
    @POST("addNewWeiXinPrepay")
    Observable<AbsT<WXPayResult>> createWeiXinPrepay(
            @Field("type") int type,
            @Field("yetotal_fee") double yeFee,
            @Field("otherTotal_fee") double otherFee,
            @Field("userId") int userId,
            @Field("toUserId") Integer ownerId,
            @Field("source") int source,
            @Field("model") int payModel,
            @Field("total_fee") double orderFee,
            @Field("dateTime") String dateTime,
            @Field("timeAuth") String timeAuth
    );

    //添加意向车型
    @FormUrlEncoded
    @POST("saveIntentionCar")
    Observable<AbsT<String>> saveIntentionCar(
        @Field("modelId")int modelId,
        @Field("areaName")String areaName,
        @Field("name")String name,
        @Field("mobile")String mobile
    );

    //获取认证
    @GET("getAuthStr")
    Observable<AbsT<PayAuth>> getPayAuth(
        @Query("dateTime") String datetime
    );

    //充值卡购买记录
    @FormUrlEncoded
    @POST("saveCardLog")
    Observable<AbsT<String>> saveCardLog(
        @Field("userId") int userId,
        @Field("address") String address,
        @Field("mobile") String mobile,
        @Field("name") String name,
        @Field("cardId") int cardId,
        @Field("faceValue") double faceValue,
        @Field("bycount") int bycount,
        @Field("payment") double payment,
        @Field("remark") String remark,
        @Field("orderNo") String orderNo
    );

    //用户可使用的充值卡列表 cardId可为空
    @GET("getRefuelingCardList?status=1")
    Observable<AbsT<List<RefuelingCard>>> getRefuelingCards(
            @Query("userId") int userId,
            @Query("cardId")Integer cardId);

    //用户余额变更记录
    @GET("getBlanceLog")
    Observable<AbsT<List<UserBlancelog>>> getBalanceLog(
        @Query("userId") int userId,
        @Query("type") Integer type,
        @Query("page") int page,
        @Query("pageSize") int pageSize);

    //文章详情
    @GET("getDiary")
    Observable<AbsT<Diary>> getDiary(
        @Query("diaryId") int id,
        @Query("token") String token
    );

    //文章详情对应内容集
    @GET("getDiaryContent")
    Observable<AbsT<List<DiaryContent>>> getDiaryContent(
        @Query("diaryId") int id
    );

    //点赞文章
    @GET("diaryThumb")
    Observable<AbsT<String>> thumbDiary(
        @Query("diaryId") int id,
        @Query("token") String token
    );

    //文章评论回复
    @FormUrlEncoded
    @POST("addNewDiaryComment")
    Observable<AbsT<DiaryComment>> addDiaryComment(
        @Field("diaryId") int diaryId,
        //评论内容
        @Field("content") String content,
        @Field("userId") int userId
    );

    //资讯评论回复
    @FormUrlEncoded
    @POST("addNewInformationComment")
    Observable<AbsT<DiaryComment>> addInformationComment(
            @Field("informationId") int informationId,
            //评论内容
            @Field("content") String content,
            @Field("userId") int userId
    );

    //文章打赏列表
    @GET("getDiaryTipList")
    Observable<AbsT<List<DiaryTip>>> getDiaryTips(
        @Query("diaryId") int diaryId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //添加打赏
    @FormUrlEncoded
    @POST("addNewDiaryTip")
    Observable<AbsT<String>> addDiaryTip(
        @Field("diaryId") int diaryId,
        @Field("userId") int userId,
        //打赏金额
        @Field("amount") int amount,
        @Field("payType") int payType,
            @Field("payInside")double payInside
    );

    //获取文章草稿列表
    @GET("getDiaryDraftList")
    Observable<AbsT<List<Diary>>> getDiaryDraftList(
        @Query("userId") int userId);

    //获取草稿对应的内容
    @GET("getDiaryDraftContent")
    Observable<AbsT<List<DiaryContent>>> getDiaryDraftContent(
        @Query("diaryId") int diaryId);

    //删除草稿
    @GET("deleteDiaryDraft")
    Observable<AbsT<String>> deleteDiaryDraft(
        @Query("diaryId") int diaryId);

    //保存文章档草稿
    @FormUrlEncoded
    @POST("saveDiaryDraft")
    Observable<AbsT<String>> saveDiaryDraft(
        @Field("diary") String diaryString,
        @Field("diaryContents") String contentsString
    );

    //按距离获取服务点列表
    @GET("getMerchantListWithDistance?merchantName=")
    Observable<AbsT<List<Merchant>>> getMerchantListByDistance(
            @Query("merchantType") int merchantType,
            @Query("producerId") int producerId,
            @Query("areaId") int areaId,
            @Query("distance") int distance,
            @Query("gpsLongitude") double gpsLongitude,
            @Query("gpsLatitude") double gpsLatitude,
            @Query("orderBy") int orderby,
            @Query("fromRec") int fromRec,
            @Query("pageSize") int pageSize
    );

    /**
     * Requests the whole brand list with no parameters at all, so the URL is just the base URL
     * plus getBrandList. There is no leading slash, so Retrofit resolves it relative to the base
     * URL's path. Paging or filtering has to happen on the client after the list arrives. If the
     * server answers with a non-2xx status, the Observable from Retrofit's RxJava adapter signals
     * an error rather than emitting an AbsT. Callers therefore need an onError handler as well as
     * a check of the wrapped result.
     */
    @GET("getBrandList")
    Observable<AbsT<List<BrandInfo>>> getBrandList();

    /**
     * Same shape as getBrandList, with no parameters and the same list of BrandInfo. Only the
     * relative path differs, so both methods share any converter rules for BrandInfo. A change to
     * that type affects how both responses are parsed. Because neither method takes arguments,
     * Retrofit sends an identical request each time, and any caching or refresh policy rests with
     * the HTTP client configuration, not with this interface.
     */
    @GET("getHotBrandList")
    Observable<AbsT<List<BrandInfo>>> getHotBrandList();

    /**
     * Sends brandId as a single query parameter, and as a primitive int it is always present. For
     * example, brandId 12 yields getAudiListByBrand?brandId=12. Zero and negative values are still
     * sent exactly as given, because Retrofit does no range checking, so callers must pass a real
     * id. The result is a list of AudiInfo, which is the same element type that searchModelsByAudi
     * returns.
     */
    @GET("getAudiListByBrand")
    Observable<AbsT<List<AudiInfo>>> getAudiListByBrand(
            @Query("brandId") int brandId
    );

    @GET("serchModelListByAudi")
    Observable<AbsT<List<AudiInfo>>> searchModelsByAudi(
            @Query("audiId") String audiId,
            @Query("audiName") String audiName
    );

    //根据标题搜索文章列表
    @GET("getDiaryList?isReview=1")
    Observable<AbsT<List<Diary>>> getDiaryList(
            @Query("title") String title,
            @Query("fromRec") int fromRec,
            @Query("pageSize") int pageSize
    );

    //用户的文章列表
    @GET("getUserDiaryList")
    Observable<AbsT<List<Diary>>> getUserDiaryList(
            @Query("userId") int userId,
            @Query("isReview") String isReview,
            @Query("fromRec") int fromRec,
            @Query("pageSize") int pageSize
    );

    //发布文章及其内容
    @FormUrlEncoded
    @POST("addNewDiaryIncludeContent")
    Observable<AbsT<String>> addDiaryWithContents(
            @Field("diary") String diary,
            @Field("diaryContents") String diaryContents
    );

    //文章关键字搜索
    @GET("searchDiaryInfo")
    Observable<AbsT<List<HomeItemBean>>> searchDiaryInfo(
            @Query("title") String title,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //资讯列表
    @GET("getInformationList?isReview=1")
    Observable<AbsT<List<Information>>> getInformationList(
        @Query("title") String title,
        @Query("categoryId") String categoryId,
        @Query("fromRec") int fromRec,
        @Query("pageSize") int pageSize
    );

    //根据标题获取资讯列表
    @GET("getInformationList?isReview=1")
    Observable<AbsT<List<Information>>> getInformationListByTitle(
        @Query("title") String title,
        @Query("fromRec") int fromRec,
        @Query("pageSize") int pageSize
    );

    //投票活动
    @GET("getFootballVoteActivity")
    Observable<AbsT<ArrayList<VoteActive>>> getFootballVoteActivities(
            @Query("vtStatus") int status,
            @Query("vtId") int vtId
    );

    //获得参与投票的用户
    @GET("getFootballVoteDetail")
    Observable<AbsT<List<VoteUser>>> getFootballVoteDetail(
        @Query("vdVtId") int vdId,
        @Query("vdObjType") int vdObjType,
        @Query("userId") int userId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //我要报名 参与投票
    @FormUrlEncoded
    @POST("addFootballVoteDetail")
    Observable<AbsT<String>> addFootballVoteDetail(
        @Field("vdObjId") int vdObjId,
        @Field("vdLogoFile") String vdLogoFile,
        @Field("vdCode") int vdCode,
        @Field("vdVtId") int vdVtId,
            @Field("vdObjType") int vdObjType
    );

    //提交投票内容
    @FormUrlEncoded
    @POST("addFootballVoteContent")
    Observable<AbsT<String>> addFootballVoteContent(
        @Field("content") String content
    );

    //用户投票
    @FormUrlEncoded
    @POST("vote")
    Observable<AbsT<String>> submitVote(
        @Field("vdId") int vdId,
        @Field("vlUserId") int userId
    );

    //搜索参与投票用户
    @GET("serchFootballVoteDetail")
    Observable<AbsT<List<VoteUser>>> searchFootballVoteDetail(
        @Query("serchStr") String text,
        @Query("vdVtId") int vdId,
        @Query("vdObjType") int vdObjType,
        @Query("userId") int userId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //编辑参与投票
    @FormUrlEncoded
    @POST("updateFootballVoteDetail")
    Observable<AbsT<String>> updateFootballVoteDetail(
        @Field("vdId") int vdId,
        @Field("vdLogoFile") String vdLogoFile
    );

    //参与投票详情
    @GET("getVoteDetail")
    Observable<AbsT<VoteUser>> getVoteDetail(
        @Query("vdId") String vdId,
        @Query("vdObjType") int type);

    //参与投票排行
    @GET("getFootballVoteDetailList")
    Observable<AbsT<List<VoteUser>>> getFootballVoteDetailList(
        @Query("vdId") String vdId,
        @Query("vdVtId") int vdVtId,
        @Query("vdObjType") int vdObjType,
        @Query("userId") int userId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    //宝贝列表
    @GET("getBaby")
    Observable<AbsT<List<FootballBaby>>> getBaby(@Query("babyId") int babyId);

    //更新报名状态
    @GET("updateFootballPlayerStatus")
    Observable<AbsT<String>> updateFootballPlayerStatus(
        @Query("playerId") int playerId,
        @Query("status") int status,
        @Query("userId") int userId,
        @Query("playerNumber") int playerNumber,
            @Query("refuseReason")String reason
    );

    //新增报名球员
    @Multipart
    @POST("addNewFootballPlayer")
    Observable<AbsT<String>> addFootballPlayer(
            @QueryMap Map<String, Object> params,
            @Part MultipartBody.Part image
    );

    //获取报名信息
    @GET("getFootballPlayerRole")
    Observable<AbsT<FootballPlayer>> getFootballPlayerRole(
            @Query("userId") int userId,
            @Query("zoneId") int zoneId
    );

    //新消息检查
    @GET("footballEnterNewMessageCheck")
    Observable<AbsT<FootballMessage>> checkFootballNewMessage(
            @Query("userId") int userId,
            @Query("zoneId") int zoneId
    );

    /**
     * Takes one scheduleId, always sent because it is an int, and returns a list of
     * FootballScDetail for it. For instance, scheduleId 3 produces
     * getFootballScDetail?scheduleId=3. This is a plain GET with no body. An empty list in the
     * wrapped result is a normal response, distinct from a transport error, which arrives through
     * onError instead.
     */
    @GET("getFootballScDetail")
    Observable<AbsT<List<FootballScDetail>>> getFootballScDetail(
            @Query("scheduleId") int scheduleId);

    @FormUrlEncoded
    @POST("addBaby")
    Observable<AbsT<Integer>> addBaby(
        @Field("babyUserId") int babyUserId,
        @Field("guardianName") String guardianName,
        @Field("guardianMobile") String guardianPhone,
        @Field("babyName") String babyName,
        @Field("babyAge") String babyAge,
            @Field("babyLogoFile") String babyLogoFile
    );

    /**
     * Mirrors addBaby's field set, except that the first field is babyId, which identifies an
     * existing record, instead of babyUserId. As in addBaby, the guardianPhone argument goes out
     * as guardianMobile, and null Strings are left out of the form body. For example, passing a
     * null babyLogoFile sends no babyLogoFile key at all rather than an empty value. The response
     * is parsed as a FootballBaby, not the Integer that addBaby yields.
     */
    @FormUrlEncoded
    @POST("updateBaby")
    Observable<AbsT<FootballBaby>> updateBaby(
        @Field("babyId") int babyId,
        @Field("guardianName") String guardianName,
        @Field("guardianMobile") String guardianPhone,
        @Field("babyName") String babyName,
        @Field("babyAge") String babyAge,
            @Field("babyLogoFile") String babyLogoFile
    );

    //获取赛区列表
    @GET("getFootballZoneList")
    Observable<AbsT<List<FootballZone>>> getFootballZones();

    //根据球队获取报名球员
    @GET("getFootballPlayerList")
    Observable<AbsT<List<FootballPlayer>>> getFootballPlayers(
            @Query("teamId") int teamId
    );

    //获取赛区team
    @GET("getFootballTeamList")
    Observable<AbsT<List<FootballTeam>>> getFootballTeams(
            @Query("zoneId") int zoneId
    );

    //获取赛区 待审核team
    @GET("getFootballTeamWaitList")
    Observable<AbsT<List<FootballTeam>>> getFootballTeamWaitList(
            @Query("zoneId") int zoneId
    );

    /**
     * Both filters are primitive ints, so every request carries scheduleType and scheduleClass
     * even when they are zero. For example, scheduleType 1 with scheduleClass 0 yields
     * getFootballSchedule?scheduleType=1&scheduleClass=0. The method has no way to leave either
     * filter out, because a primitive can never be null.
     */
    @GET("getFootballSchedule")
    Observable<AbsT<List<FootballSchedule>>> getFootballSchedules(
            @Query("scheduleType") int scheduleType,
            @Query("scheduleClass") int scheduleClass
    );

    /**
     * Form-encoded POST with sixteen fields, written in parameter order. Doubles are turned into
     * text with Java's default conversion, so a totalFee of 100.5 is sent as 100.5, 100 as 100.0,
     * and 12345678.0 as 1.2345678E7. Null Strings, such as remark or source, are left out of the
     * body. Several Java names differ from their keys: orNo is sent as orderNo. It sends the same
     * dateTime and timeAuth field pair as createWeiXinPrepay and, like that method, expects a
     * WXPayResult back.
     */
    @FormUrlEncoded
    @POST("fuelcard/payFuelCardOrder")
    Observable<AbsT<WXPayResult>> payFuelCardOrder(
        @Field("orderNo") String orNo,
        @Field("contact") String contact,
        @Field("mobile") String mobile,
        @Field("address") String address,
        @Field("type") int type,
        @Field("totalFee") double totalFee,
        @Field("balanceFee") double balanceFee,
        @Field("otherFee") double otherFee,
        @Field("userId") int userId,
        @Field("dateTime") String dateTime,
        @Field("timeAuth") String timeAuth,
        //原售价
        @Field("origUnitPrice") double origUnitPrice,
        //活动售价
        @Field("curUnitPrice") double curUnitPrice,
        @Field("discount") double discount,
        @Field("remark") String remark,
        @Field("source") String source
    );

    /**
     * Sends one int cardId and returns a single FuelActivityData rather than a list. For example,
     * cardId 4 produces fuelcard/getRecentActivity?cardId=4. Since the wrapped value is one
     * object, an absent activity shows up in whatever form AbsT's converter gives it, not as an
     * empty list.
     */
    @GET("fuelcard/getRecentActivity")
    Observable<AbsT<FuelActivityData>> getRecentActivity(
            @Query("cardId") int cardId
    );

    /**
     * Requests the fuel card list under the fuelcard/ prefix with no parameters. That prefix is
     * part of the relative path and is resolved against the base URL like every other endpoint
     * here. Each call sends the same request, so any filtering of the returned FuelCardData
     * happens on the client.
     */
    @GET("fuelcard/listFuelCardData")
    Observable<AbsT<List<FuelCardData>>> listFuelCards();

    //油卡兑换记录
    @GET("fuelcard/getUserFuelCardOrder")
    Observable<AbsT<List<FuelOrder>>> getUserFuelCardOrders(
        @Query("userId") int userId,
        @Query("page") int page,
        @Query("pageSize") int pageSize
    );

    /**
     * Posts three always-present int fields, userId, goingId and buyNum, as a form body. For
     * example, user 8 buying 2 of goingId 5 sends userId=8&goingId=5&buyNum=2. Retrofit does not
     * check that buyNum is positive or that goingId exists, so those rules rest with the caller
     * and the server. The reply is parsed into a FuelCardOrder, while payFuelCardOrder separately
     * takes an order number string as orNo.
     */
    @FormUrlEncoded
    @POST("fuelcard/placeFuelCardOrder")
    Observable<AbsT<FuelCardOrder>> placeFuelCardOrder(
        @Field("userId") int userId,
        @Field("goingId") int goingId,
        @Field("buyNum") int buyNum
    );

    //上传用户头像
    @Multipart
    @POST("updateUserPic")
    Observable<AbsT<String>> updateUserPic(
            @Query("userId") int userId,
            @Part MultipartBody.Part image);

    //上传图片
    @Multipart
    @POST("uploadNewImageFile")
    Observable<AbsT<String>> uploadImage(
            @Query("imgType") int imgType,
            @Part MultipartBody.Part image);

    //根据手机号获取用户
    @GET("getUserByMobile")
    Observable<AbsT<User>> getUserByMobile(
            @Query("mobile") String mobile);

    //更新用户信息
    @FormUrlEncoded
    @POST("updateUser")
    Observable<AbsT<String>> updateUser(
            @Field("userId") int userId,
            @FieldMap Map<String, Object> userInfo);

    //添加用户收藏
    @FormUrlEncoded
    @POST("addUserFavorite")
    Observable<AbsT<Integer>> addUserFavorite(
        @Field("type") int type,
        @Field("userId") int userId,
        @Field("targetId") int targetId,
        @Field("targetName") String targetName
    );

    //获取收藏id
    @GET("getFavoriteId")
    Observable<AbsT<Integer>> getFavoriteId(
        @Query("type") int type,
        @Query("userId") int userId,
        @Query("targetId") int targetId
    );

    //按类型获取用户收藏
    @GET("getUserFavoriteByType")
    Observable<AbsT<List<UserFavorite>>> getUserFavoriteByType(
        @Query("type") int type,
        @Query("userId") int userId
    );

    //删除用户收藏
    @GET("deleteUserFavorite")
    Observable<AbsT<String>> deleteUserFavorite(
        @Query("favoriteId") int favoriteId
    );

    //根据收藏类型id获得用户列表
    @GET("getFavoriteUserList")
    Observable<AbsT<List<User>>> getFavoriteUserList(
        @Query("type") int type,
        @Query("targetId") int targetId,
            @Query("page")int page,
        @Query("pageSize") int pageSize
    );

    //商家详情
    @GET("getMerchant")
    Observable<AbsT<Merchant>> getMerchant(
            @Query("merchantId") int id,
            @Query("gpsLongitude") double toLongitude,
            @Query("gpsLatitude") double toLatitude
    );

    //商家详情
    @GET("merchant/getMerchantDetail")
    Observable<AbsT<Merchant>> getMerchantDetail(
            @Query("merchantId") int merchantId,
            @Query("gpsLongitude") double toLongitude,
            @Query("gpsLatitude") double toLatitude,
            @Query("userId") int userId);

    //商圈列表
    @GET("merchant/getMerchantListBy")
    Observable<AbsT<List<Merchant>>> getMerchantListBy(
            @Query("merchantType") int merchantType,
            //区域ID
            @Query("areaId") int areaId,
            @Query("gpsLongitude") double gpsLongitude,
            @Query("gpsLatitude") double gpsLatitude,
            @Query("orderBy") int orderBy,
            @Query("special") int special,
            @Query("page") int page,
            //每页大小
            @Query("pageSize") int pageSize);

    //商圈列表 根据名字和/或商品
    @GET("merchant/getMerchantListBy")
    Observable<AbsT<List<Merchant>>> getMerchantListByName(
            @Query("merchantName") String name,
            //商品名称
            @Query("commodityName") String commodityName,
            @Query("page") int page,
            //每页大小
            @Query("pageSize") int pageSize,
            @Query("gpsLongitude") double gpsLongitude,
            @Query("gpsLatitude") double gpsLatitude);

    @GET("getMerchantComments?userId=0")
    Observable<AbsT<List<MerchantComment>>> getMerchantComments(
            @Query("merchantId") int id,
            @Query("isPraise") String isPraise,
            @Query("fromRec") int fromRec,
            @Query("pageSize") int pageSize
    );

    /**
     * Form-encoded POST whose four rating values are doubles and are sent as decimal text, so 4.5
     * goes out as 4.5 and 5 as 5.0. The key csot is kept exactly as the server expects, and the
     * commentContent argument is sent under the key content. If commentContent is null, Retrofit
     * omits the content field entirely, while merchantId, userId and all four ratings, being
     * primitives, are always present.
     */
    @FormUrlEncoded
    @POST("addNewMerchantComment")
    Observable<AbsT<String>> addMerchantComment(
            @Field("merchantId") int merchantId,
            @Field("userId") int userId,
            //服务态度
            @Field("attitude") double attitude,
            @Field("csot") double csot,
            //服务质量
            @Field("serveQuality") double serveQuality,
            //店面装修
            @Field("storeDecoration") double storeDecoration,
            @Field("content") String commentContent
    );

    //评论列表
    @POST("getZXCommentListApp")
    Observable<AbsT<List<CommentDetail>>> getZxCommentList(
            @Query("start") String startNum,
            @Query("limit") String limit,
            @Query("titleId") String titleId);

    //评论列表
    @POST("getCZCommentListApp")
    Observable<AbsT<List<CommentDetail>>> getCzCommentList(
            @Query("start") String startNum,
            @Query("limit") String limit,
            @Query("titleId") String titleId);

    //添加评论
    @FormUrlEncoded
    @POST("addComment")
    Observable<AbsT<String>> addComment(
            @Field("userId") String userId,
            @Field("titleId") String titleId,
            @Field("content") String content,
            @Field("commentType") String commentType);

    //添加回复
    @FormUrlEncoded
    @POST("addReply")
    Observable<AbsT<String>> addReply(
            @Field("commentId") String commentId,
            @Field("beReplyUserId") String beReplyUserId,
            @Field("content") String content,
            @Field("userId") String userId,
            @Field("replyType") String replyType);

    //发布草稿
    @GET("publishDiaryDraft")
    Observable<AbsT<String>> publishDraft(
            @Query("diaryId") int diaryId);
}
