/*
 * Fetches the buy-car deposit parameters and submits a car purchase through CarApi. Each call
 * returns an Observable passed through unwrapResp. The two calls share no state, and each obtains
 * the Retrofit service from the repository manager.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.BuyCarContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.galrimex.autocode.car.mvp.model.entity.BuyCarParam
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable

/**
 * 购车支付
 */
class BuyCarOrderModel
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BuyCarContract.Model {

    lateinit var gson: Gson
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadBuyCarParam(): Observable<BuyCarParam> {
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .getBuyCarDeposit()).unwrapResp()
    }

    // Each nullable String is turned into an empty string with orEmpty before sending, so a null
    // couponId goes out as "". modelGroupId and modelGroupItemId stay nullable Ints and are passed
    // as they are.
    override fun buyCar(couponId: String?, orNo: String?, modelId: String?, bootDate: String?, type: String?, modelGroupId: Int?, modelGroupItemId: Int?, receiver: String?, phone: String?): Observable<String> {
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .buyCar(couponId.orEmpty(), orNo.orEmpty(), modelId.orEmpty(), bootDate.orEmpty(), type.orEmpty(), modelGroupId, modelGroupItemId, receiver.orEmpty(), phone.orEmpty())).unwrapResp()
    }

}
