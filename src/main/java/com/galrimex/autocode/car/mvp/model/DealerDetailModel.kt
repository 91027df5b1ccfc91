/*
 * Supplies a dealer's detail together with its distance from the device, and lets the user follow
 * the dealer. loadDealer first takes the last known location from RxLocation. It then requests the
 * detail with the value from getStoredString and the dealer id, and fills in the distance field on
 * the returned DealerDetail before emitting it. followDealer sends the same stored string with its
 * favorite request.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.DealerDetailContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.galrimex.autocode.car.mvp.model.entity.DealerDetail
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapBooleanResp
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import me.jessyan.armscomponent.commonsdk.ext.getStoredString
import me.jessyan.armscomponent.commonsdk.location.RxLocation
import me.jessyan.armscomponent.commonsdk.utils.DistanceUtil
import javax.inject.Inject

@ActivityScope
class DealerDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), DealerDetailContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * The detail request is made only inside flatMap, so it waits for a location to be emitted. If
     * locateLast errors, no request is sent and the error reaches the subscriber. Each emitted
     * location starts its own request.
     */
    override fun loadDealer(dealerId: String): Observable<DealerDetail> {
        return RxLocation.get().locateLast(mApplication)
                .flatMap { last ->
                    (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                            .getDealerDetail(getStoredString(), dealerId)).unwrapResp()
                            .map {
                                // distance from the current location to the dealer
                                it.apply {
                                    // The dealer's gpsLatitude and gpsLongitude come first and the
                                    // device's latitude and longitude second. apply returns the
                                    // same DealerDetail object with distance set.
                                    distance = DistanceUtil.getDistance(gpsLatitude, gpsLongitude,
                                            last.latitude, last.longitude)
                                }
                            }
                }
    }

    /**
     * Passes type, the stored string, targetId and targetName to addUserFavorite in that order,
     * and returns the unwrapped Int as is.
     */
    override fun followDealer(type: Int, targetId: String, targetName: String): Observable<Int> {
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .addUserFavorite(type, getStoredString(), targetId, targetName)).unwrapResp()
    }

    override fun checkFollow(type: Int): Observable<Boolean> {
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .deleteUserFavorite(type)).unwrapBooleanResp()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
