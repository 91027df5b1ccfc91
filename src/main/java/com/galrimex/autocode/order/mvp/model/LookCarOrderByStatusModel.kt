/*
 * Model for the order list tabs that pages orders from OrderApi, choosing the buy-car or booking
 * endpoint by orType. Every list reply that carries a server time also updates a stored offset
 * between server and local clocks before the wrapper is unwrapped into a plain list. Cancelling
 * goes through the same API with fixed extra arguments and yields a Boolean.
 */
package com.galrimex.autocode.order.mvp.model

import android.app.Application
import com.galrimex.autocode.order.mvp.contract.LookCarOrderByStatusContract
import com.galrimex.autocode.order.mvp.model.api.service.OrderApi
import com.galrimex.autocode.order.mvp.model.entity.OrderEntity
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapBooleanResp
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import me.jessyan.armscomponent.commonsdk.ext.getStoredString
import me.jessyan.armscomponent.commonsdk.utils.SpUtils
import javax.inject.Inject

@FragmentScope
class LookCarOrderByStatusModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), LookCarOrderByStatusContract.Model {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The branch picks the endpoint: orType 2 gets buy-car orders, any other value gets booking
     * orders. Both send the status tab as the type, with pages of 20.
     */
    override fun getOrders(orType: Int, status: Int, page: Int): Observable<List<OrderEntity>> =
            ((if (orType == 2) {
                // Example: orType 2, status 3, page 1 asks the buy-car endpoint for type 3, page
                // 1, 20 rows; the user id is read again on every call.
                mRepositoryManager
                    .obtainRetrofitService(OrderApi::class.java)
                    .getBuyCarOrders(
                        userId = getStoredString(),
                        type = status,
                        page = page,
                        pageSize = 20
                    )
            } else {
                // Any orType other than 2, including 0 or negatives, falls through to the booking
                // endpoint with the same paging.
                mRepositoryManager
                    .obtainRetrofitService(OrderApi::class.java)
                    .getUserBookOrders(
                        userId = getStoredString(),
                        type = status,
                        page = page,
                        pageSize = 20
                    )
            })
                    .map { resp ->
                        // 记录服务器时间与本地时间的差值
                        resp.serverTime?.let {
                            // The stored value is server minus local time in milliseconds:
                            // serverTime 1,000,500 against a local 1,000,000 stores 500, and a
                            // null serverTime leaves the previous offset in place.
                            SpUtils.put("sp_service_time", it - System.currentTimeMillis())
                        }
                        // The wrapper is returned unchanged so unwrapResp still receives the full
                        // response after the offset has been recorded.
                        resp
                    }).unwrapResp()

    /**
     * Uses the same fixed arguments 1 and 1 whichever orType the list was loaded with.
     */
    override fun cancelOrder(orNo: String, reason: String): Observable<Boolean> =
        (mRepositoryManager
            .obtainRetrofitService(OrderApi::class.java)
            .cancelOrder(orNo, reason, 1, 1)).unwrapBooleanResp()
}
