/*
 * Presenter that loads one order by id through OrderContract.Model and shows it on the
 * OrderContract.View2. The request is composed with ioMainWithLoading, errors are handed to the
 * injected mErrorHandler, and only a successfully loaded OrderEntity reaches showOrder.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.OrderContract
import com.galrimex.autocode.car.mvp.model.entity.OrderEntity
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLoading
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class BuyCarPaySuccessPresenter(model: OrderContract.Model, rootView: OrderContract.View2) :
    BasePresenter<OrderContract.Model, OrderContract.View2>(
        model,
        rootView
    ) {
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

    fun loadOrder(orderId: String?) {
        // A null orderId is replaced by an empty string, so loadOrder always receives a non-null
        // String.
        mModel.loadOrder(orderId ?: "")
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<OrderEntity>(mErrorHandler) {
                override fun onNext(t: OrderEntity) = mRootView.showOrder(t)
            })
    }

}
