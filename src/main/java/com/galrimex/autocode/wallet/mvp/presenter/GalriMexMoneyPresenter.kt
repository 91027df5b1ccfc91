package com.galrimex.autocode.wallet.mvp.presenter

import android.app.Application
import com.galrimex.autocode.wallet.mvp.contract.PointContract
import com.galrimex.autocode.wallet.mvp.model.entity.PointDto
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.d
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * Presenter for the points screen; it only fetches point data and hands it to the view.
 */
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


    override fun a() {
        super.a()

    }

    /**
     * Point data goes straight to the view, and errors are left entirely to the shared error
     * handler, so this screen has no loading state to reset.
     */
    fun loadPoints() {
        mModel.pointData
            .compose(d.b(this))
            .subscribe(object : ErrorHandleSubscriber<PointDto>(mErrorHandler) {
                override fun onNext(t: PointDto) {
                    mRootView.showPointData(t)
                }
            })
    }
}
