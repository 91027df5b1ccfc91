/*
 * Loads brand data for a choose-by-brand screen: loadBrands asks BrandContract.Model once,
 * composes the result with ioMainWithLoading, and passes the BrandData to the view's showBrand.
 * The presenter holds no state beyond its injected fields.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.BrandContract
import com.galrimex.autocode.car.mvp.model.entity.BrandData
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLoading
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class ChooseCarByBrandPresenter @Inject constructor(model: BrandContract.Model, rootView: BrandContract.View2) :
    BasePresenter<BrandContract.Model, BrandContract.View2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader

    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager


    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     *  查询品牌信息
     */
    fun loadBrands() {
        mModel.loadBrand().compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<BrandData>(mErrorHandler) {
                override fun onNext(t: BrandData) {
                    mRootView.showBrand(t)
                }

                override fun onError(t: Throwable) {
                    // super.onError hands the failure to mErrorHandler first. resetIndex is then
                    // called, so the view resets its index even though no brand data arrived.
                    super.onError(t)
                    mRootView.resetIndex()
                }

            })
    }
}
