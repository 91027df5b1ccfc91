/*
 * Presenter for the car purchase order screen: it asks the model for purchase configuration and
 * for order submission, and hands each result to the BuyCarContract.View2. Both requests are
 * composed with ioMainWithLoading and subscribed with an ErrorHandleSubscriber built on the
 * injected mErrorHandler, so failures go to that handler and the view receives only successful
 * emissions.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.BuyCarContract
import com.galrimex.autocode.car.mvp.model.entity.BuyCarParam
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLoading
import me.jessyan.armscomponent.commonsdk.ext.getStoredString
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class BuyCarOrderPresenter(model: BuyCarContract.Model, rootView: BuyCarContract.View2) :
    BasePresenter<BuyCarContract.Model, BuyCarContract.View2>(
        model,
        rootView
    ) {
    /**
     * Must be injected before either request method is called, because each subscriber is
     * constructed with it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 加载配置参数
     */
    fun fetchBuyCarParam() {
        mModel.loadBuyCarParam().compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<BuyCarParam>(mErrorHandler) {
                override fun onNext(t: BuyCarParam) = mRootView.showBuyCarParam(t)
            })
    }

    fun submitOrder(
        address: String?, prov: String?, city: String?, area: String?, chooseNum: Int?,
        payNum: Int?, name: String?, phoneNumber: String?
    ) {
        // The user id is not a parameter; it is read from storage on every submit, and the
        // remaining nullable fields are forwarded to buyCar unchanged.
        val userId = getStoredString()
        mModel.buyCar(
            userId, address, prov, city,
            area, chooseNum, payNum, name, phoneNumber
        )
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
                override fun onNext(t: String) {
                    mRootView.showBuyCarMessage(t)
                }
            })
    }
}
