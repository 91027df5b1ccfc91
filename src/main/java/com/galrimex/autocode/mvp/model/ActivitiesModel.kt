/*
 * Supplies advertise banner data by calling the banner endpoint of the Retrofit ApiService,
 * obtained from the repository manager, and unwrapping the response envelope into a plain list.
 */
package com.galrimex.autocode.mvp.model

import android.app.Application
import com.galrimex.autocode.bean.Advertise
import com.galrimex.autocode.mvp.contract.ActivitiesContract
import com.galrimex.autocode.mvp.model.api.service.ApiService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import javax.inject.Inject

class ActivitiesModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    ActivitiesContract.ActivitiesDataSource {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Nothing is cached here, so every call builds a fresh request observable, and unwrapResp
    // turns the enveloped response into the bare list.
    override fun getAdvertises(): Observable<List<Advertise>> {
        return (mRepositoryManager.obtainRetrofitService(ApiService::class.java).getAdvertiseBanner()).unwrapResp()
    }
}
