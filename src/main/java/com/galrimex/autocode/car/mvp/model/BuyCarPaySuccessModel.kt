/*
 * Loads an order's details only once a device location is known: RxLocation supplies a fix, and
 * its coordinates go into the getOrderDetail request.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.OrderContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.galrimex.autocode.car.mvp.model.entity.OrderEntity
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import me.jessyan.armscomponent.commonsdk.location.RxLocation
import me.jessyan.armscomponent.commonsdk.utils.NumberUtil

class BuyCarPaySuccessModel
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderContract.Model {

    lateinit var gson: Gson
    // Must be assigned before loadOrder runs, because loadOrder reads applicationContext from it,
    // and reading an unassigned lateinit throws.
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadOrder(orNo: String): Observable<OrderEntity> {
        // flatMap starts one getOrderDetail request for each emitted location, so if locating
        // fails or emits nothing, no request is made.
        return (RxLocation.get()
                .locateLocation(mApplication.applicationContext)
                .flatMap {
                    // Both coordinates go through NumberUtil.formatPrice, and the formatted values
                    // are sent as the longitude and latitude arguments.
                    val longitude = NumberUtil.formatPrice(it.longitude)
                    val latitude = NumberUtil.formatPrice(it.latitude)
                    mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                            .getOrderDetail(orNo, longitude, latitude)
                }).unwrapResp()
    }
}
