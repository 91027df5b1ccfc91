/*
 * Drives the buy-car order detail page: it loads an order by number, cancels one, and runs a
 * one-second ticker. Requests go through the model and report errors via mErrorHandler; results
 * reach the view as showOrder, showError and, per tick, refreshPayTime.
 */
package com.galrimex.autocode.order.mvp.presenter

import android.app.Application
import com.galrimex.autocode.order.mvp.contract.BuyCarOrderDetailContract
import com.galrimex.autocode.order.mvp.model.entity.OrderEntity
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLoading
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import me.jessyan.armscomponent.commonsdk.rx.RxObserver
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.concurrent.TimeUnit

/**
 * 买车详情
 */
class BuyCarOrderDetailPresenter
constructor(model: BuyCarOrderDetailContract.Model, rootView: BuyCarOrderDetailContract.View2) :
    BasePresenter<BuyCarOrderDetailContract.Model, BuyCarOrderDetailContract.View2>(model, rootView) {
    // Read as each subscriber is built, so it must be set before getOrderDetail or cancelOrder
    // runs, or the lateinit access throws.
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    lateinit var appManager: com.jess.arms.integration.AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun getOrderDetail(orNo: String?) {
        mModel.getOrderDetail(orNo ?: "")
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<OrderEntity>(mErrorHandler) {
                public override fun onNext(t: OrderEntity) {
                    mRootView.showOrder(t)
                }
            })
    }

    // The Boolean result is ignored; success calls showError with the original orNo, which may be
    // null.
    fun cancelOrder(orNo: String?, reason: String) {
        mModel.cancelOrder(orNo ?: "", reason)
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                public override fun onNext(t: Boolean) {
                    mRootView.showError(orNo)
                }
            })
    }

    // 每秒通知一次页面，页面销毁时停止
    fun startTimer() {
        // observeOn moves ticks to the main thread before the view is touched; the ticker stops on
        // the activity's DESTROY event, and each startTimer call adds another one.
        Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Long>() {
                override fun onSuccess(aLong: Long) {
                    mRootView.refreshPayTime()
                }
            })
    }
}
