/*
 * Holds only injected dependencies for a screen backed by EmptyContract; it issues no requests,
 * and onDestroy just delegates to BasePresenter. Its four lateinit fields are filled by field
 * injection after construction.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.EmptyContract
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class ChooseCarPresenter @Inject constructor(model: EmptyContract.Model, rootView: EmptyContract.View2) :
    BasePresenter<EmptyContract.Model, EmptyContract.View2>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader

    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager


    override fun onDestroy() {
        super.onDestroy()
    }


}
