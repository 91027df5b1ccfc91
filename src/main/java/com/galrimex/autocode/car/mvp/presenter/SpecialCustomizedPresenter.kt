/*
 * Sends a customization request built from six text fields through the model's shareCar. The
 * request runs under ioMainWithLoading, and the view is told it is done only when the model emits
 * true. Failures are reported through the injected RxErrorHandler without any other view callback.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.ShareContract
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLoading
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class SpecialCustomizedPresenter @Inject constructor(
    model: ShareContract.Model,
    rootView: ShareContract.View2
) : BasePresenter<ShareContract.Model, ShareContract.View2>(
    model,
    rootView
) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun submitCustomized(
        name: String,
        mobile: String,
        modelName: String,
        color: String,
        config: String,
        remark: String
    ) {
        // All six fields are forwarded unchanged, with no checks for empty values here.
        mModel.shareCar(name, mobile, modelName, color, config, remark)
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                override fun onNext(success: Boolean) {
                    // A false result is silently ignored, so the view gets no callback in that
                    // case.
                    if (success) mRootView.showShareDone()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
