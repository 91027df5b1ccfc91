/*
 * Builds parameter maps for the app's server endpoints and sends them through one lazily created
 * RetrofitManager. Callback-style methods wrap the caller's BaseCallback in a ResponseCallback
 * that carries its type argument. They then dispatch through getHttp or postHttp, which run the
 * call on the IO scheduler and deliver results on the main thread. Several methods read userId
 * from the "CUserId" preference, which ResponseCallback writes whenever a response carries a user
 * id. The Observable-returning methods do not subscribe, so callers subscribe and choose threads
 * themselves.
 */
package com.galrimex.autocode.api;

import android.content.Context;
import android.text.TextUtils;

import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.Diary;
import com.galrimex.autocode.bean.InformationApp;
import com.galrimex.autocode.bean.ModelInfo;
import com.galrimex.autocode.bean.UserCar;
import com.galrimex.autocode.bean.UserFavorite;
import com.galrimex.autocode.bean.WareOrder;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

import xyz.belvador.airship.retrofit.HttpRequestBody;
import xyz.belvador.airship.retrofit.RxJavaCallback;
import xyz.belvador.airship.rxjava.schedulers.AndroidSchedulers;
import xyz.belvador.airship.utils.Log;

public class HttpApi {

    /**
     * One shared manager, built on first use by getManager and reused by every later request.
     */
    private static RetrofitManager instance;

    /**
     * Checks, locks on RetrofitManager.class and checks again, so threads racing on the first call
     * do not each construct a manager inside the lock.
     */
    private static  RetrofitManager getManager(){
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null)
                    instance = new RetrofitManager(getBaseUrl());
            }
        }
        return instance;
    }

    private static String getBaseUrl(){
        // Reads the JVM system property autocode.baseUrl and falls back to the built-in default
        // when it is unset. It is read only once, because the manager built from it is cached.
        return System.getProperty("autocode.baseUrl", "https://www.carservice.example/bdi-1.0.0/");
    }


    public static void getHttp(RxJavaCallback rxJavaCallback, String methodName, LinkedHashMap<String, Object> params) {
        Log.e("getHttp start");
        // Marks the callback with HTTP type 1 before subscribing; postHttp sets the same value.
        rxJavaCallback.setHttpType(1);
        // A null map becomes an empty one, so the service always receives a map.
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        // The network call runs on the IO scheduler, and the callback's methods run on the Android
        // main thread.
        getManager().getApiService().getByPath(methodName, params).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rxJavaCallback);
    }

    /**
     * Shared GET-style path. The method name doubles as the request path. ResponseCallback copies
     * the caller's entryType, so the JSON target is parsed into the callback's type.
     */
    private static void request(BaseCallback<?> baseCallback, String methodName, LinkedHashMap<String, Object> params){
        if(params == null){
            params = new LinkedHashMap<>();
        }
        ResponseCallback<?> callback = new ResponseCallback<>();
        callback.init(methodName, params, baseCallback);
        getHttp(callback, methodName, params);
    }

    /**
     * For endpoints without parameters; an empty map is sent.
     */
    private static void request(BaseCallback<?> baseCallback, String methodName){
        request(baseCallback, methodName, null);
    }

    /**
     * Same flow as getHttp, but the call goes through postByPath.
     */
    public static void postHttp(RxJavaCallback rxJavaCallback, String methodName, LinkedHashMap<String, Object> params) {
        Log.e("getHttp start");
        rxJavaCallback.setHttpType(1);
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        getManager().getApiService().postByPath(methodName, params).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rxJavaCallback);
    }

    /**
     * POST counterpart of request, used by every add* method here.
     */
    private static void postRequest(BaseCallback<?> baseCallback, String methodName, LinkedHashMap<String, Object> params){
        if(params == null){
            params = new LinkedHashMap<>();
        }
        ResponseCallback<?> callback = new ResponseCallback<>();
        callback.init(methodName, params, baseCallback);
        postHttp(callback, methodName, params);
    }

    /**
    * 根据品牌获取车型列表
    *
    * @param: [audiId, baseCallback]
    * @return: void
    */
    public static void getModelListByAudi(int audiId, BaseCallback<List<ModelInfo>> baseCallback){
        // LinkedHashMap keeps the parameters in the order they are put. The keys are the names the
        // server expects.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("audiId", audiId);

        request(baseCallback, "getModelListByAudi",params);
    }

    /**
     * 获取所有资讯
     */
    public static void getInformationList(BaseCallback<List<InformationApp>> baseCallback){
        request(baseCallback, "getInformationList");
    }

    /**
     * 获取用户车辆信息
     */
    public static void getUserCarList(int userId, BaseCallback<List<UserCar>> baseCallback){
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("userId", userId);

        request(baseCallback, "getUserCarList",params);
    }

    /**
     * 添加用户车辆信息
     *
     */
    public static void addUserCar(UserCar userCar, BaseCallback<String> baseCallback){
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("userId", userCar.userId);
        params.put("brandId", userCar.brandId);
        params.put("audiId", userCar.audiId);
        params.put("level", userCar.level);
        params.put("color", userCar.color);
        params.put("plateNumber", userCar.plateNumber);

        postRequest(baseCallback, "addUserCar",params);
    }

    /**
     * 删除用户车辆信息
     *
     */
    public static void deleteUserCar(int userCarId, BaseCallback<String> baseCallback){
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("userCarId", userCarId);

        // Deletions use the GET-style request, as do deleteUserFavorite and deleteDiaryDraft.
        request(baseCallback, "deleteUserCar",params);
    }

    /**
     * 收藏作品
     * @param: [userFavorite, targetName, baseCallback]
     * @return: void
     */
    public static void addUserFavorite(UserFavorite userFavorite, String targetName, BaseCallback<String> baseCallback){
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("type", userFavorite.type);
        params.put("targetId", userFavorite.targetId);
        params.put("userId", userFavorite.userId);
        // targetName comes from the argument, not from the UserFavorite object.
        params.put("targetName", targetName);

        postRequest(baseCallback, "addUserFavorite",params);
    }

    /**
     * 删除收藏作品
     * @param: [favoriteId, baseCallback]
     * @return: void
     */
    public static void deleteUserFavorite(int favoriteId, BaseCallback<String> baseCallback){
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("favoriteId", favoriteId);

        request(baseCallback, "deleteUserFavorite",params);
    }

    /**
     * 根据用户id查询产品订单列表
     * @param: [baseCallback]
     * @return: void
     */
    public static void getWareOrderByUser(BaseCallback<List<WareOrder>> baseCallback){
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // userId is not a parameter. It is the value last stored under CUserId by
        // ResponseCallback.
        params.put("userId", SpUtils.get("CUserId"));

        request(baseCallback, "getWareOrderByUser",params);
    }

    /**
     * 查询用户日记列表
     * @param: [params, baseCallback]
     * @return: void
     */
    public static void getUserDiaryList(LinkedHashMap<String, Object> params, BaseCallback<List<Diary>> baseCallback){
        // The caller's map is passed through unchanged, and request turns null into an empty map.
        request(baseCallback, "getUserDiaryList",params);
    }
    /**
     * 删除用户草稿
     * @param: [diaryId, baseCallback]
     * @return: void
     */
    public static void deleteDiaryDraft(int diaryId, BaseCallback<String> baseCallback){
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("diaryId", diaryId);
        request(baseCallback, "deleteDiaryDraft",params);
    }
    /**
     * 获取用户草稿列表
     * @param: [baseCallback]
     * @return: void
     */
    public static void getDiaryDraftList(BaseCallback<List<Diary>> baseCallback){
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();

        params.put("userId", SpUtils.get("CUserId"));
        request(baseCallback, "getDiaryDraftList",params);
    }
    /**
     * Builds the multipart request without subscribing, so nothing is sent until the caller
     * subscribes to the result. The picture goes in the form part picFile, named after the file.
     */
    public static Observable<AbsT<String>> submitPlayerInfo(String picPath, int zoneId, int teamId, int playerRole, String playerName, int playerNumber, String mobile) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("zoneId", zoneId);
        params.put("teamId", teamId);
        params.put("playerRole", playerRole);
        params.put("playerName", playerName);
        params.put("playerNumber", playerNumber);
        params.put("mobile", mobile);
        params.put("idCard", "");

        File file = new File(picPath);
        HttpRequestBody filebody = new HttpRequestBody(file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("picFile", file.getName(), filebody);

        ApiService apiService = getApi();
        // No schedulers are applied here.
        return apiService.addFootballPlayer(params, filePart);
    }

    /**
    * 使用RxJava的方式请求
    *
    * @param: []
    * @return: com.galrimex.autocode.api.ApiService
    */
    public static ApiService getApi() {
        // Each call asks the manager for a service, and the manager reuses its cached Retrofit for
        // the base URL.
        return getManager().getApiService();
    }

    /**
     * 压缩并上传图片
     */
    public static Observable<String> compressAndUpload(Context context, String filePath, int sign) {
        // The inner functions below keep only the application context, which they pass to the
        // compressor.
        Context applicationContext = context.getApplicationContext();
        // A null or empty path emits an empty string without uploading anything.
        if (TextUtils.isEmpty(filePath)) {
            return Observable.just("");
        }
        File file = new File(filePath);
        if (!file.exists()) {
            // A path missing on disk is not uploaded; the text after its last slash is emitted
            // instead. So "img/a/b.jpg" yields "b.jpg". A path with no slash yields itself,
            // because lastIndexOf returns -1 and the substring starts at 0.
            return Observable.just(filePath.substring(filePath.lastIndexOf("/") + 1));
        }
        // Compression and upload run only on subscription. No scheduler is set, so compression
        // runs on the subscribing thread unless the caller adds subscribeOn.
        return Observable
                .just(filePath)
                .map(new Func1<String, File>() {

                    @Override
                    public File call(String s) {
                        return compressFile(s);
                    }

                    public File compressFile(String filePath) {
                        try {
                            // Luban compresses synchronously and returns the resulting File. An
                            // IOException is printed and this step returns null.
                            return top.zibin.luban.Luban.with(applicationContext).get(filePath);
                        } catch (IOException e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                })//压缩
                .flatMap(new Func1<File, Observable<String>>() {
                    @Override
                    public Observable<String> call(File file) {
                        return uploadFile(file);
                    }

                    public Observable<String> uploadFile(File file) {
                        // The compressed file is sent as the multipart part named file, under its
                        // own name, together with the sign value.
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        return getApi().uploadImage(sign, body).map(new Func1<AbsT<String>, String>() {
                            @Override
                            public String call(AbsT<String> absT) {
                                // Only the target string of the server's AbsT response is emitted
                                // downstream.
                                return extractTarget(absT);
                            }

                            public String extractTarget(AbsT<String> target) {
                                return target.getTarget();
                            }
                        });
                    }
                });
    }

    /**
     * 发送短信验证码 (view.LoginActivity)
     */
    public static void requestAuthCode(String mobile, BaseCallback<String> baseCallback){
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        // requestAuthCode calls the endpoint getUserVerifyCode.
        request(baseCallback, "getUserVerifyCode", params);
    }

    /**
     * 手机号验证码登录 (view.LoginActivity)
     */
    public static void loginByCode(String mobile, String verifyCode, BaseCallback<com.galrimex.autocode.bean.User> baseCallback){
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        params.put("verifyCode", verifyCode);
        // Login uses the GET-style path. ResponseCallback saves the returned user id to CUserId
        // for later requests.
        request(baseCallback, "userLogin", params);
    }

    /**
     * 提交商品订单
     * @param: [wareOrder, baseCallback]
     * @return: void
     */
    public static void addWareOrder(WareOrder wareOrder, BaseCallback<String> baseCallback){
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("wareId", wareOrder.wareId);
        params.put("count", wareOrder.count);
        params.put("userId", wareOrder.userId);
        params.put("status", wareOrder.status);
        params.put("createTime", wareOrder.createTime);

        postRequest(baseCallback, "addWareOrder",params);
    }

    /**
     * 门店详情 (view.ShopInfoActivity)
     */
    public static void getMerchantDetail(int merchantId, int userId, BaseCallback<com.galrimex.autocode.bean.MerchantForDetail> baseCallback){
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("merchantId", merchantId);
        params.put("userId", userId);
        // The name includes the merchant/ segment because it is used directly as the request path.
        request(baseCallback, "merchant/getMerchantDetail", params);
    }

    /**
     * 评价店铺 (view.EvaluationActivity): service is the attitude, surroundings the decoration, skill the quality.
     */
    public static void addMerchantComment(int merchantId, float service, float surroundings, float skill, String content, BaseCallback<String> baseCallback){
        // userId comes from the CUserId preference, not from an argument.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("merchantId", merchantId);
        params.put("userId", SpUtils.get("CUserId"));
        params.put("attitude", service);
        params.put("serveQuality", skill);
        params.put("storeDecoration", surroundings);
        params.put("content", content);
        postRequest(baseCallback, "addNewMerchantComment", params);
    }

    /**
     * 广告列表 of one position (view.fragment.ServiceFragment)
     */
    public static void getAdvertises(int pageNum, BaseCallback<List<com.galrimex.autocode.bean.Advertise>> baseCallback){
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("pageNum", pageNum);
        // The endpoint is getAdvertiseBanner, with pageNum as its only parameter.
        request(baseCallback, "getAdvertiseBanner", params);
    }

    /**
     * 服务工具栏 (view.fragment.ServiceFragment)
     */
    public static void getToolbars(BaseCallback<List<com.galrimex.autocode.bean.Toolbar>> baseCallback){
        // No parameters, so request sends an empty map.
        request(baseCallback, "getToolbarList");
    }
}
