/*
 * Fetches dealers matching a search key and a series key, then shows the list through
 * showDealerList. The request runs under ioMainWithLifecycle. On failure, the injected
 * RxErrorHandler reports the error and the view's list is cleared, so stale results from an
 * earlier search are not left on screen.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.DealerListContract
import com.galrimex.autocode.car.mvp.model.entity.DealerItem
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class DealerListBySeriesPresenter @Inject constructor(
    model: DealerListContract.Model,
    rootView: DealerListContract.View2
) : BasePresenter<DealerListContract.Model, DealerListContract.View2>(
    model,
    rootView
) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun loadDealers(searchKey: String?, seriesKey: Int) {
        // A null searchKey is sent as an empty string; seriesKey is passed through unchanged.
        mModel.loadDealerList(searchKey ?: "", seriesKey)
            .compose(ioMainWithLifecycle())
            .subscribe(object : ErrorHandleSubscriber<List<DealerItem>>(mErrorHandler) {
                override fun onNext(t: List<DealerItem>) = mRootView.showDealerList(t)
                override fun onError(e: Throwable) {
                    // Error reporting happens before clearDealerList so the handler sees every
                    // failure.
                    super.onError(e)
                    mRootView.clearDealerList()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
