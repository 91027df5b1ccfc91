/*
 * Loads car series in three ways: by brand name and page, by a condition filter request, or by
 * numeric brand id. Each way sends the list to the view's showSeries. Every path handles failure
 * the same way: super.onError gives the error to mErrorHandler, and then the view's clearSeries is
 * called. mErrorHandler must be assigned before any call.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CarSeriesFilterContract
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity
import com.galrimex.autocode.car.mvp.model.entity.ConditionFilterReq
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CarSeriesListPresenter constructor(model: CarSeriesFilterContract.Model, rootView: CarSeriesFilterContract.View2) :
    BasePresenter<CarSeriesFilterContract.Model, CarSeriesFilterContract.View2>(model, rootView) {
    lateinit var mErrorHandler: RxErrorHandler

    lateinit var application: Application

    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader

    lateinit var appManager: com.jess.arms.integration.AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun loadSeries(brand: String?, page: Int) {
        // A null brand is sent as an empty string rather than skipping the brand filter. The page
        // number is passed through unchanged.
        mModel.loadSeriesByBrand(brand ?: "", page)
            .compose(ioMainWithLifecycle())
            .subscribe(object : ErrorHandleSubscriber<List<CarSeriesEntity>>(mErrorHandler) {
                override fun onNext(t: List<CarSeriesEntity>) {
                    mRootView.showSeries(t)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.clearSeries()
                }
            })
    }

    fun loadSeriesByCondition(conditionFilterReq: ConditionFilterReq) {
        // The request object goes to the model as it is. No field is checked or filled in here.
        mModel.filterSeries(conditionFilterReq)
            .compose(ioMainWithLifecycle())
            .subscribe(object : ErrorHandleSubscriber<List<CarSeriesEntity>>(mErrorHandler) {
                override fun onNext(t: List<CarSeriesEntity>) {
                    mRootView.showSeries(t)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.clearSeries()
                }
            })
    }

    fun loadSeriesByBrand(id: Int) {
        // Takes a numeric id and no page, unlike loadSeries, which takes a brand string and a page
        // number.
        this.mModel.loadSeries(id)
            .compose(ioMainWithLifecycle())
            .subscribe(object : ErrorHandleSubscriber<List<CarSeriesEntity>>(this.mErrorHandler) {
                override fun onNext(t: List<CarSeriesEntity>) {
                    mRootView.showSeries(t)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.clearSeries()
                }
            })
    }
}
