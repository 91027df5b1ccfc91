/*
 * Loads the balance and its log entries from the model and passes them to the view. Each loader
 * subscribes through an ErrorHandleSubscriber built with the injected RxErrorHandler. On failure,
 * the error is reported first and then finishLoading is called on the view. loadBalance shows the
 * log carried inside the balance response, while loadBalanceLogs fetches one page of the log on
 * its own.
 */
package com.galrimex.autocode.wallet.mvp.presenter

import android.app.Application
import com.galrimex.autocode.wallet.mvp.contract.BalanceContract
import com.galrimex.autocode.wallet.mvp.model.entity.UserBalance
import com.galrimex.autocode.wallet.mvp.model.entity.UserBlancelog
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class BalancePresenter @Inject constructor(model: BalanceContract.Model, rootView: BalanceContract.View2) :
        BasePresenter<BalanceContract.Model, BalanceContract.View2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager


    override fun onDestroy() {
        super.onDestroy()

    }

    fun loadBalance() {
        mModel.getUserBalance()
            .compose(ioMainWithLifecycle())
            .subscribe(object : ErrorHandleSubscriber<UserBalance>(mErrorHandler) {

                // Calling super first lets the error handler report the failure; finishLoading
                // then ends the view's loading state.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.finishLoading()
                }

                override fun onNext(t: UserBalance) {
                    // The embedded log may be null and is passed to showBalanceLog unchanged,
                    // before showBalance receives the whole object.
                    mRootView.showBalanceLog(t.log)
                    mRootView.showBalance(t)
                }
            })
    }

    /**
     * The page is passed to the model as given, and an empty list still reaches showBalanceLog.
     */
    fun loadBalanceLogs(page: Int) {
        mModel.getBalanceLog(page)
            .compose(ioMainWithLifecycle())
            .subscribe(object : ErrorHandleSubscriber<List<UserBlancelog>>(mErrorHandler) {

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.finishLoading()
                }

                override fun onNext(t: List<UserBlancelog>) {
                    mRootView.showBalanceLog(t)
                }
            })
    }
}
