/*
 * Fetches model names matching a query, and the full model list, from the contract's model and
 * passes each result to the view. Both calls build their subscriber around mErrorHandler, so it
 * must be assigned before either call runs. Neither subscriber overrides onError, so on failure
 * only the error handler sees the error and the view gets no callback.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.ModelNameContract
import com.galrimex.autocode.car.mvp.model.entity.ModelEntity
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLoading
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CarModelChoosePresenter constructor(model: ModelNameContract.Model, rootView: ModelNameContract.View2) :
    BasePresenter<ModelNameContract.Model, ModelNameContract.View2>(model, rootView) {
    lateinit var mErrorHandler: RxErrorHandler

    lateinit var application: Application

    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader

    lateinit var appManager: com.jess.arms.integration.AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun searchModels(matchName: String?) {
        // A null query is sent as an empty string rather than skipping the search.
        mModel.loadNames(matchName ?: "")
            .compose(ioMainWithLoading())
            .subscribe(object :
                ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                override fun onNext(t: List<String>) {
                    mRootView.showNames(t)
                }
            })
    }

    fun loadModels() {
        // Takes no query, so it always asks the model for every model entry.
        this.mModel.loadModels()
            .compose(ioMainWithLoading())
            .subscribe(object :
                ErrorHandleSubscriber<List<ModelEntity>>(this.mErrorHandler) {
                override fun onNext(t: List<ModelEntity>) {
                    mRootView.showModels(t)
                }
            })
    }
}
