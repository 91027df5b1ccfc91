/*
 * Loads three paged lists, of series, cars and dealers, from CarApi's pageUserFav endpoints. Each
 * call sends the value from getStoredString(), the requested page and a page size, and passes the
 * result through unwrapResp. The three methods share no state and can be called in any order.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CarSeriesContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity
import com.galrimex.autocode.car.mvp.model.entity.DealerItem
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import me.jessyan.armscomponent.commonsdk.ext.getStoredString

class CarCollectListModel
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CarSeriesContract.Model {

    lateinit var gson: Gson
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadCarSeries(currentPage: Int): Observable<List<CarSeriesEntity>> {
        // The page size is fixed at 20 in all three calls, so callers choose only currentPage,
        // which is passed through unchanged.
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .pageUserFavCarSerie(getStoredString(), currentPage, 20)).unwrapResp()
    }

    override fun loadCarGoods(currentPage: Int): Observable<List<CarGoodsEntity>> {
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .pageUserFavCar(getStoredString(), currentPage, 20)).unwrapResp()
    }

    override fun loadDealers(currentPage: Int): Observable<List<DealerItem>> {
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .pageUserFavDealer(getStoredString(), currentPage, 20)).unwrapResp()
    }

}
