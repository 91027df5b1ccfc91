/*
 * Drives the look-car order detail page: it loads one order by number and cancels orders, both
 * through the model with ioMainWithLoading and errors passed to mErrorHandler. A loaded order goes
 * to showOrder; a finished cancel goes to showError.
 */
package com.galrimex.autocode.order.mvp.presenter

import android.app.Application
import com.galrimex.autocode.order.mvp.contract.LookCarOrderDetailContract
import com.galrimex.autocode.order.mvp.model.entity.OrderEntity
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLoading
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 订单详情
 */
class LookCarOrderDetailPresenter
constructor(model: LookCarOrderDetailContract.Model, rootView: LookCarOrderDetailContract.View2) :
    BasePresenter<LookCarOrderDetailContract.Model, LookCarOrderDetailContract.View2>(model, rootView) {
    // Must be set before either request, as each subscriber reads it when created.
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    lateinit var appManager: com.jess.arms.integration.AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    // A null orNo becomes an empty string before reaching the model.
    fun getOrderDetail(orNo: String?) {
        mModel.getOrderDetail(orNo ?: "")
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<OrderEntity>(mErrorHandler) {
                public override fun onNext(t: OrderEntity) {
                    mRootView.showOrder(t)
                }
            })
    }

    // The Boolean result is unused; showError receives orNo as passed, possibly null.
    fun cancelOrder(orNo: String?, reason: String) {
        mModel.cancelOrder(orNo ?: "", reason)
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                public override fun onNext(t: Boolean) {
                    mRootView.showError(orNo)
                }
            })
    }
}
