/*
 * Posts six strings to CarApi's createSpecialCustom call and reduces the reply to a Boolean
 * through unwrapBooleanResp, for the share contract's presenter.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.ShareContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapBooleanResp
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SpecialCustomizedModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ShareContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * All six strings are forwarded in the order received, with no trimming or empty checks, so
     * any validation has to happen in the caller.
     */
    override fun shareCar(name: String, mobile: String, modelName: String,
                          color: String, config: String, remark: String): Observable<Boolean> {
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .createSpecialCustom(name, mobile, modelName, color, config, remark)).unwrapBooleanResp()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
