/*
 * Loads pages of point exchange records and submits point exchanges for the view.
 * loadExchangeFlows fetches one page and hands the list to the view, calling finishLoading on the
 * view if the request fails. exchange sends the point count to the model under ioMainWithLoading.
 * When a reply arrives, it tells the view to show the exchange flow page with that same count.
 */
package com.galrimex.autocode.wallet.mvp.presenter

import android.app.Application
import com.galrimex.autocode.wallet.mvp.contract.ExchangeContract
import com.galrimex.autocode.wallet.mvp.model.entity.PointExchangeFlow
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import com.jess.arms.mvp.ioMainWithLoading
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class ExchangeCenterPresenter @Inject constructor(model: ExchangeContract.Model, rootView: ExchangeContract.View2) :
        BasePresenter<ExchangeContract.Model, ExchangeContract.View2>(model, rootView) {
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

    fun loadExchangeFlows(page: Int) {
        mModel.getExchangeFlow(page)
            .compose(ioMainWithLifecycle())
            .subscribe(object : ErrorHandleSubscriber<List<PointExchangeFlow>>(mErrorHandler) {
                override fun onNext(t: List<PointExchangeFlow>) {
                    mRootView.showExchangeFlow(t)
                }

                // Super reports the error through mErrorHandler before the view's loading state is
                // ended.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.finishLoading()
                }
            })
    }

    /**
     * The Int is sent as its decimal string, so 500 becomes "500".
     */
    fun exchange(point: Int) {
        mModel.exchangePoints(point.toString())
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                // Any emitted value, true or false, leads to showExchangeFlowPage with the
                // original point count; an error skips it.
                override fun onNext(t: Boolean) {
                    mRootView.showExchangeFlowPage(point)
                }
            })
    }
}
