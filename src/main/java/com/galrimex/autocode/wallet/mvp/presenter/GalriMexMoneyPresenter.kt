/*
 * Fetches point data on each loadPoints call and hands it to the view. The request is composed
 * with ioMainWithLoading rather than ioMainWithLifecycle. Failures go only to the injected
 * RxErrorHandler through ErrorHandleSubscriber, with no extra view callback on error.
 */
package com.galrimex.autocode.wallet.mvp.presenter

import android.app.Application
import com.galrimex.autocode.wallet.mvp.contract.PointContract
import com.galrimex.autocode.wallet.mvp.model.entity.PointDto
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLoading
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class GalriMexMoneyPresenter @Inject constructor(model: PointContract.PointModel, rootView: PointContract.PointView) :
        BasePresenter<PointContract.PointModel, PointContract.PointView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager


    override fun onDestroy() {
        super.onDestroy()

    }

    fun loadPoints() {
        mModel.getPointData()
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<PointDto>(mErrorHandler) {
                // Each emitted PointDto reaches showPointData unchanged.
                override fun onNext(t: PointDto) {
                    mRootView.showPointData(t)
                }
            })
    }
}
