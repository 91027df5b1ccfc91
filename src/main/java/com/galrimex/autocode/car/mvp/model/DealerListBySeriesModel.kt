/*
 * Lists the dealers selling a car series around the device's position. It first obtains a fresh
 * location from RxLocation, then formats the coordinates with NumberUtil.formatPrice. Finally it
 * sends them, with the series id and a sort value, to CarApi's listSellSerieDealer.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.DealerListContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.galrimex.autocode.car.mvp.model.entity.DealerItem
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import me.jessyan.armscomponent.commonsdk.location.RxLocation
import me.jessyan.armscomponent.commonsdk.utils.NumberUtil
import javax.inject.Inject

@ActivityScope
class DealerListBySeriesModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), DealerListContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun loadDealerList(seriesId: String, sort: Int): Observable<List<DealerItem>> {
        // unwrapResp is applied once, after flatMap, to the whole chain. A location error ends the
        // chain before any request is made. The coordinates go longitude before latitude, and 20
        // is always the last argument.
        return (RxLocation.get().locate(mApplication.applicationContext)
                .flatMap {
                    mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                            .listSellSerieDealer(seriesId,
                                    NumberUtil.formatPrice(it.longitude),
                                    NumberUtil.formatPrice(it.latitude),
                                    sort,
                                    20
                            )
                }).unwrapResp()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
