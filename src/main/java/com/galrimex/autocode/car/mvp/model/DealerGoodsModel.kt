/*
 * Loads a dealer's goods one page at a time for the goods page presenter. It passes the sort
 * value, dealer id and page to CarApi's pageDealerGoods and unwraps the result into a list of
 * CarGoodsEntity.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CarGoodsPageContract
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
class DealerGoodsModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), CarGoodsPageContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * sort is forwarded untouched, so its accepted values are decided by the server call. The
     * constant 20 follows page on every request.
     */
    override fun loadGoodsPage(sort: Int, dealerId: String, page: Int): Observable<List<CarGoodsEntity>> {
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .pageDealerGoods(sort, dealerId, page, 20)).unwrapResp()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
