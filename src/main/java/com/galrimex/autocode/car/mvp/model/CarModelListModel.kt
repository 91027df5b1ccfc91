/*
 * Loads pages of cars on sale from the car API. Each method calls a different service endpoint,
 * fixes the page size at 20, and passes the response through unwrapResp to get the entity list. No
 * paging state is kept here, so callers track curPage and advance it themselves.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CarGoodsContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CarModelListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), CarGoodsContract.Model {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * 获取在售车源信息
     */
    override fun loadGoods(curPage: Int): Observable<List<CarGoodsEntity>> {
        // Rows come 20 per page; curPage is forwarded unchanged, so it follows whatever page
        // numbering the server expects.
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .pageNewCarGoods(curPage, 20)
            .unwrapResp()
    }

    /**
     * 获取在售车源信息
     */
    override fun loadGoodsPage(curPage: Int): Observable<List<CarGoodsEntity>> {
        // Same page size as loadGoods, but read from the pageGalriMexCarGoods service call.
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .pageGalriMexCarGoods(curPage, 20)
            .unwrapResp()
    }

    /**
     * 获取在售车源信息
     * @param seriesId 车系Id
     * @param dealerId 门店ID
     * @param curPage 当前页面
     */
    override fun loadGoodsByFilter(
        seriesId: String,
        dealerId: String,
        curPage: Int
    ): Observable<List<CarGoodsEntity>> {
        // This method and loadGoodsPageByFilter send the same arguments in the same order
        // (seriesId, dealerId, curPage, 20) but to two different endpoints, pageDealerBrandGoods
        // and pageBrandDealerGoods.
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .pageDealerBrandGoods(seriesId, dealerId, curPage, 20)
            .unwrapResp()
    }

    /**
     * 获取在售车源信息
     * @param seriesId 车系Id
     * @param dealerId 门店ID
     * @param curPage 当前页面
     */
    override fun loadGoodsPageByFilter(
        seriesId: String,
        dealerId: String,
        curPage: Int
    ): Observable<List<CarGoodsEntity>> {
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .pageBrandDealerGoods(seriesId, dealerId, curPage, 20)
            .unwrapResp()
    }

    override fun loadGoodsByBrand(seriesName: String, curPage: Int): Observable<List<CarGoodsEntity>> {
        // Matches goods by series name rather than by id, again 20 per page.
        return mRepositoryManager
            .obtainRetrofitService(CarApi::class.java)
            .searchCarGoodsByAudiName(seriesName, curPage, 20)
            .unwrapResp()
    }
}
