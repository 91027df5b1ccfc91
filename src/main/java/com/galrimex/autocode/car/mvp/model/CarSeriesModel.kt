/*
 * Backs the series detail and filter screens through the car API. It fetches series details,
 * models, areas, configs, static values and result counts, books cars, submits price enquiries,
 * and adds or removes favourites. filterGoods alone waits for the device location from RxLocation,
 * writes the formatted coordinates and a page size of 20 into the request, and only then sends it.
 * loadCarSeries, loadCount and loadCarInfo also pass getStoredString() to their calls. loadCount
 * calls addUserFavorite, and checkFavorite calls deleteUserFavorite.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CarFilterContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.galrimex.autocode.car.mvp.model.entity.AreaListItem
import com.galrimex.autocode.car.mvp.model.entity.CarFilterReq
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity
import com.galrimex.autocode.car.mvp.model.entity.ConfigItem
import com.galrimex.autocode.car.mvp.model.entity.GoodsItem
import com.galrimex.autocode.car.mvp.model.entity.ModelListItem
import com.galrimex.autocode.car.mvp.model.entity.StaticValueEntity
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapBooleanResp
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import me.jessyan.armscomponent.commonsdk.location.RxLocation
import me.jessyan.armscomponent.commonsdk.ext.getStoredString
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils
import javax.inject.Inject

@ActivityScope
class CarSeriesModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), CarFilterContract.Model {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun filterGoods(filterReq: CarFilterReq): Observable<List<GoodsItem>> {
        // The caller's filterReq is mutated: pageSize is set now and the coordinates are set once
        // a location arrives, so a reused request object keeps these values afterward.
        filterReq.pageSize = 20
        // No request goes out until locate emits. Each emitted location triggers one page request
        // through flatMap, and if locate fails, its error reaches the subscriber and no request is
        // made.
        return RxLocation.get()
            .locate(mApplication.applicationContext)
            .flatMap {
                    location ->
                filterReq.gpsLongitude = NumberFormatUtils.formatCoordinate(location.longitude)
                filterReq.gpsLatitude = NumberFormatUtils.formatCoordinate(location.latitude)
                return@flatMap mRepositoryManager
                    .obtainRetrofitService(CarApi::class.java)
                    .pageGoodsItem(filterReq)
            }.unwrapResp()
    }

    override fun loadCarSeries(seriesId: String): Observable<CarSeriesEntity> {
        // getStoredString() supplies the second argument of the detail call.
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .getCarSerieDetail(seriesId, getStoredString())
            .unwrapResp()
    }

    override fun filterModels(filterReq: CarFilterReq): Observable<List<ModelListItem>> {
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .listModelListItem(filterReq)
            .unwrapResp()
    }

    override fun loadStaticValues(): Observable<List<StaticValueEntity>> {
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .getStaticValueList()
            .unwrapResp()
    }

    override fun filterAreas(filterReq: CarFilterReq): Observable<List<AreaListItem>> {
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .listAreaListItem(filterReq)
            .unwrapResp()
    }

    override fun loadConfigs(seriesId: String): Observable<List<ConfigItem>> {
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .listConfigItem(seriesId)
            .unwrapResp()
    }

    override fun countFilter(filterReq: CarFilterReq): Observable<String> {
        // The count arrives as a String, not a number.
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .getSearchCount(filterReq)
            .unwrapResp()
    }


    override fun saveCarInfo(sourceId: String?, cp: String?, name: String?, phone: String?, windowId: String?, id: Long?): Observable<String> {
        // All six arguments are nullable and are forwarded exactly as given.
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .bookCar(sourceId, cp, name, phone, windowId, id)
            .unwrapResp()
    }

    /**
     * 收藏车辆
     */
    override fun loadCount(
        i: Int,
        targetId: String,
        targetName: String
    ): Observable<Int> {
        // i goes first, the stored string second, then the target id and name; the emitted Int is
        // the unwrapped response value.
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .addUserFavorite(
                i,
                getStoredString(),
                targetId,
                targetName
            )
            .unwrapResp()
    }

    /**
     * 取消收藏
     */
    override fun checkFavorite(id: Int): Observable<Boolean> {
        // unwrapBooleanResp is used instead of unwrapResp to yield a Boolean result.
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .deleteUserFavorite(id)
            .unwrapBooleanResp()
    }

    override fun loadCarInfo(carType: String, name: String, phone: String): Observable<String> {
        // The stored string is sent first, ahead of carType, name and phone.
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .submitAskPrice(getStoredString(), carType, name, phone)
            .unwrapResp()
    }
}
