/*
 * Fetches model-year data for a given id from CarModelYearContract.Model with ioMainWithLoading
 * and hands the CarModelYearBean to the view's showModelYear. Failures go to the injected
 * mErrorHandler, and no state is kept between calls.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CarModelYearContract
import com.galrimex.autocode.car.mvp.model.entity.CarModelYearBean
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLoading
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class ChooseModelPresenter @Inject constructor(
    model: CarModelYearContract.Model,
    rootView: CarModelYearContract.View2
) :
    BasePresenter<CarModelYearContract.Model, CarModelYearContract.View2>(model, rootView) {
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
     *  查询年款信息
     */
    fun loadModelYears(id: String?) {
        (id ?: "").apply {
            // Inside apply the non-null id is the receiver, so plain this means the String. That
            // is why the transformer is called through an explicit this@ChooseModelPresenter. A
            // null id is sent as "".
            mModel.loadModelYear(this).compose((this@ChooseModelPresenter).ioMainWithLoading())
                .subscribe(object : ErrorHandleSubscriber<CarModelYearBean>(mErrorHandler) {
                    override fun onNext(t: CarModelYearBean) {
                        mRootView.showModelYear(t)
                    }
                })
        }
    }
}
