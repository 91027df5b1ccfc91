/*
 * Fetches home index data and pages of hot car series from CarApi. Each call uses its own Retrofit
 * service lookup and passes the result through unwrapResp. The two calls share no state.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CarIndexContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity
import com.galrimex.autocode.car.mvp.model.entity.IndexData
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable

class CarModel
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CarIndexContract.Model {

    lateinit var gson: Gson
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadSeries(currentPage: Int): Observable<List<CarSeriesEntity>> {
        // Series are requested 20 per page, and currentPage is passed through as given, so its
        // numbering follows whatever CarApi uses.
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .pageHotCarSeries(currentPage, 20)).unwrapResp()
    }

    override fun loadIndex(): Observable<IndexData> {
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .getIndexData()).unwrapResp()
    }

}
