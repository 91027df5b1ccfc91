/*
 * Loads the advertisement list for the activities page and hands it to the view. loadBanners
 * subscribes to the data source's getAdvertises stream. A successful list goes to showAdvertises.
 * A failure is first passed to the injected RxErrorHandler, and then resetIndex is called on the
 * view.
 */
package com.galrimex.autocode.mvp.presenter

import android.app.Application
import com.galrimex.autocode.bean.Advertise
import com.galrimex.autocode.mvp.contract.ActivitiesContract
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class ActivitiesPresenter @Inject constructor(
        model: ActivitiesContract.ActivitiesDataSource,
        rootView: ActivitiesContract.ActivitiesView
) : BasePresenter<ActivitiesContract.ActivitiesDataSource, ActivitiesContract.ActivitiesView>(model, rootView) {

    /**
     * These are filled by field injection after construction. loadBanners reads mErrorHandler, so
     * it must not run before injection, or the lateinit read throws.
     */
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

    fun loadBanners() {
        mModel.getAdvertises()
                .compose(ioMainWithLifecycle())
                .subscribe(object : ErrorHandleSubscriber<List<Advertise>>(mErrorHandler) {
                    override fun onNext(t: List<Advertise>) {
                        showBanners(t)
                    }

                    private fun showBanners(t: List<Advertise>) {
                        mRootView.showAdvertises(t)
                    }

                    override fun onError(t: Throwable) {
                        // Calling super first lets the RxErrorHandler see the error before the
                        // view resets its index.
                        super.onError(t)
                        mRootView.resetIndex()
                    }
                })
    }
}
