/*
 * Drives a dealer detail view with three independent model requests: loading the dealer, following
 * a target, and checking follow status. Each request runs under ioMainWithLoading and reports
 * failures through the injected RxErrorHandler. Each one calls back into the view only from
 * onNext. No state is shared between the calls, and none of them depends on another having run
 * first.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.DealerDetailContract
import com.galrimex.autocode.car.mvp.model.entity.DealerDetail
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLoading
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class DealerDetailPresenter @Inject constructor(
    model: DealerDetailContract.Model,
    rootView: DealerDetailContract.View2
) : BasePresenter<DealerDetailContract.Model, DealerDetailContract.View2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun loadDealerDetail(dealerId: String?) {
        // A null dealerId becomes an empty string, so loadDealer always gets a non-null id.
        mModel.loadDealer(dealerId ?: "")
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<DealerDetail>(mErrorHandler) {
                override fun onNext(dealer: DealerDetail) = mRootView.showDealer(dealer)
            })
    }

    fun sendTargetRequest(targetId: String, targetName: String) {
        // The leading 6 is a fixed value passed on every call, with the id and name forwarded
        // unchanged; whatever Int the model emits is handed to showFollowState as is.
        mModel.followDealer(6, targetId, targetName)
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<Int>(mErrorHandler) {
                override fun onNext(t: Int) = mRootView.showFollowState(t)
            })
    }

    fun checkDealerStatus(businessId: Int) {
        mModel.checkFollow(businessId)
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                override fun onNext(success: Boolean) {
                    // Only a true emission resets the dealer view; false does nothing visible, and
                    // errors go to the error handler alone.
                    if (success) mRootView.resetDealer()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
