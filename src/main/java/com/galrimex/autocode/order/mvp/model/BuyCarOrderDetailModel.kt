/*
 * Model for the buy-car order detail that calls OrderApi through the repository manager. Loading a
 * detail waits for a device location and sends its formatted coordinates with the order number,
 * while cancelling needs no location. Both results are unwrapped from the response wrapper into
 * the contract's plain types.
 */
package com.galrimex.autocode.order.mvp.model

import android.app.Application
import com.galrimex.autocode.order.mvp.contract.BuyCarOrderDetailContract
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
class BuyCarOrderDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), BuyCarOrderDetailContract.Model {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * flatMap starts one detail request per emitted location, so a location error reaches the
     * subscriber without any request being made.
     */
    override fun getOrderDetail(orNo: String): Observable<OrderEntity> =
        (RxLocation.get().locateLocation(application.applicationContext).flatMap { location ->
            mRepositoryManager
                .obtainRetrofitService(OrderApi::class.java)
                .getOrderDetail(
                    orNo = orNo,
                    gpsLongitude = NumberUtil.formatPrice(location.longitude),
                    gpsLatitude = NumberUtil.formatPrice(location.latitude)
                )
        }).unwrapResp()

    /**
     * Sends fixed last arguments 1 and 2, whereas both look-car models send 1 and 1;
     * unwrapBooleanResp reduces the reply to a Boolean.
     */
    override fun cancelOrder(orNo: String, reason: String): Observable<Boolean> =
        (mRepositoryManager
            .obtainRetrofitService(OrderApi::class.java)
            .cancelOrder(orNo, reason, 1, 2)).unwrapBooleanResp()
}
