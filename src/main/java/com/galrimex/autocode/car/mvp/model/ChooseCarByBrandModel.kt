/*
 * Supplies BrandData to the brand contract's presenter by calling CarApi's brand search through
 * the repository manager. Gson and Application arrive by Dagger field injection after the
 * constructor has run.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.BrandContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.galrimex.autocode.car.mvp.model.entity.BrandData
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ChooseCarByBrandModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), BrandContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * No request arguments are sent. The searchCarByBrand response passes through unwrapResp
     * before it reaches the caller as BrandData.
     */
    override fun loadBrand(): Observable<BrandData> {
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .searchCarByBrand()).unwrapResp()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
