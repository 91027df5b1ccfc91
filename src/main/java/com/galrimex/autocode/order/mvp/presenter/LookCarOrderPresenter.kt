/*
 * Presenter for the order page that only holds its model, view and injected fields; it sends no
 * requests, and onDestroy just defers to BasePresenter.
 */
package com.galrimex.autocode.order.mvp.presenter

import android.app.Application
import com.galrimex.autocode.order.mvp.contract.LookCarOrderContract
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 订单页
 */
class LookCarOrderPresenter
constructor(model: LookCarOrderContract.Model, rootView: LookCarOrderContract.View2) :
    BasePresenter<LookCarOrderContract.Model, LookCarOrderContract.View2>(model, rootView) {
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    lateinit var appManager: com.jess.arms.integration.AppManager

    // Adds nothing beyond the base cleanup.
    override fun onDestroy() {
        super.onDestroy()
    }
}
