/*
 * Loads one page of orders filtered by type and status for a fragment, and cancels orders. A
 * successful page goes to showOrders, and for some statuses it also starts a one-second ticker
 * that calls showEmpty until the fragment's view is destroyed. A failed load is reported through
 * mErrorHandler and then resetIndex is called on the view.
 */
package com.galrimex.autocode.order.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import com.galrimex.autocode.order.mvp.contract.LookCarOrderByStatusContract
import com.galrimex.autocode.order.mvp.model.entity.OrderEntity
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import com.jess.arms.mvp.ioMainWithLoading
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import me.jessyan.armscomponent.commonsdk.rx.RxObserver
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.concurrent.TimeUnit

/**
 * 不同状态的订单
 */
class LookCarOrderByStatusPresenter
constructor(model: LookCarOrderByStatusContract.Model, rootView: LookCarOrderByStatusContract.View2) :
    BasePresenter<LookCarOrderByStatusContract.Model, LookCarOrderByStatusContract.View2>(model, rootView) {
    // Must be set before getOrdersByStatus or cancelOrder, since each subscriber reads it on
    // creation.
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    lateinit var appManager: com.jess.arms.integration.AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun getOrdersByStatus(type: Int, status: Int, page: Int) {
        mModel.getOrders(type, status, page)
            .compose(ioMainWithLifecycle())
            .subscribe(object : ErrorHandleSubscriber<List<OrderEntity>>(mErrorHandler) {
                @SuppressLint("CheckResult")
                public override fun onNext(t: List<OrderEntity>) {
                    mRootView.showOrders(t)
                    // && binds tighter than ||: status 1 starts the ticker for any type, status 2
                    // only when type is 2, so type 1 with status 2 gets none. Every qualifying
                    // page load, including later pages, adds a further ticker.
                    if (status == 1 || type == 2 && status == 2) {
                        Observable.interval(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(com.jess.arms.utils.RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                            .subscribe(object : RxObserver<Long>() {
                                override fun onSuccess(aLong: Long) {
                                    mRootView.showEmpty()
                                }
                            })
                    }

                }

                override fun onError(t: Throwable) {
                    // super first routes the error to mErrorHandler; resetIndex then runs on every
                    // failed load.
                    super.onError(t)
                    mRootView.resetIndex()
                }
            })
    }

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
