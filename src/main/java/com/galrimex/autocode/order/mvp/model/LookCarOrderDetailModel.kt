/*
 * Model for the look-car order detail that fetches an order from OrderApi after locating the
 * device and cancels orders without location. It obtains its location through RxLocation's locate,
 * whereas the buy-car detail model uses locateLocation. Coordinates pass through
 * NumberUtil.formatPrice before they are sent, and each reply is unwrapped into an OrderEntity or
 * a Boolean.
 */
package com.galrimex.autocode.order.mvp.model

import android.app.Application
import com.galrimex.autocode.order.mvp.contract.LookCarOrderDetailContract
import com.galrimex.autocode.order.mvp.model.api.service.OrderApi
import com.galrimex.autocode.order.mvp.model.entity.OrderEntity
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapBooleanResp
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import me.jessyan.armscomponent.commonsdk.location.RxLocation
import me.jessyan.armscomponent.commonsdk.utils.NumberUtil
import javax.inject.Inject

@ActivityScope
class LookCarOrderDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), LookCarOrderDetailContract.Model {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The request runs inside flatMap, so it waits for a location and repeats for each location
     * emitted; a location failure ends the stream before any request is made.
     */
    override fun getOrderDetail(orNo: String): Observable<OrderEntity> =
            (RxLocation.get().locate(application.applicationContext).flatMap { location ->
                mRepositoryManager
                        .obtainRetrofitService(OrderApi::class.java)
                        .getOrderDetail(
                            orNo = orNo,
                            gpsLongitude = NumberUtil.formatPrice(location.longitude),
                            gpsLatitude = NumberUtil.formatPrice(location.latitude)
                        )
            }).unwrapResp()

    /**
     * No location is needed here; the fixed trailing arguments are 1 and 1, the same as in the
     * list model.
     */
    override fun cancelOrder(orNo: String, reason: String): Observable<Boolean> =
            (mRepositoryManager
                    .obtainRetrofitService(OrderApi::class.java)
                    .cancelOrder(orNo, reason, 1, 1)).unwrapBooleanResp()
}
