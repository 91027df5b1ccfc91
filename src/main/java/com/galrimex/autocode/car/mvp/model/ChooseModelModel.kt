/*
 * Loads the model years of one car series by passing the series id to CarApi's getICarModelByAudi
 * call. The response is unwrapped into a CarModelYearBean for the model-year presenter.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CarModelYearContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.galrimex.autocode.car.mvp.model.entity.CarModelYearBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ChooseModelModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), CarModelYearContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * seriesId goes to the request unchanged and is not checked here, so an empty id is still
     * sent.
     */
    override fun loadModelYear(seriesId: String): Observable<CarModelYearBean> {
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .getICarModelByAudi(seriesId)).unwrapResp()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
