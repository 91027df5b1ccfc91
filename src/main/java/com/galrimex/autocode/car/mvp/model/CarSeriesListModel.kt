/*
 * Fetches lists of car series from the car API in three ways: a brand's series page by page, the
 * series matching a ConditionFilterReq, and a page of hot series. Every response passes through
 * unwrapResp, and no state is kept between calls.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CarSeriesFilterContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity
import com.galrimex.autocode.car.mvp.model.entity.ConditionFilterReq
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CarSeriesListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), CarSeriesFilterContract.Model {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadSeriesByBrand(
        brandId: String,
        curPage: Int
    ): Observable<List<CarSeriesEntity>> {
        // Rows come 20 per page; curPage is forwarded unchanged.
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .pageBrandSerieData(brandId, curPage, 20)
            .unwrapResp()
    }

    override fun filterSeries(conditionFilterReq: ConditionFilterReq): Observable<List<CarSeriesEntity>> {
        // No page number or size is added here; the request object is sent as given.
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .searchCarByConditions(conditionFilterReq)
            .unwrapResp()
    }

    override fun loadSeries(curPage: Int): Observable<List<CarSeriesEntity>> {
        // Returns one page of hot series, using the same page size of 20 as loadSeriesByBrand.
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .pageHotCarSeries(curPage, 20)
            .unwrapResp()
    }
}
