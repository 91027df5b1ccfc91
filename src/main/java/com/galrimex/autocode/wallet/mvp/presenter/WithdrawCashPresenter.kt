/*
 * Submits one withdrawal request built by the caller and reports success to the view. The Withdraw
 * object goes unchanged to the model's createWithdraw and is composed with ioMainWithLoading.
 * Errors are handled only by the injected RxErrorHandler.
 */
package com.galrimex.autocode.wallet.mvp.presenter

import android.app.Application
import com.galrimex.autocode.wallet.mvp.contract.WithdrawContract
import com.galrimex.autocode.wallet.mvp.model.entity.Withdraw
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLoading
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class WithdrawCashPresenter @Inject constructor(model: WithdrawContract.Model, rootView: WithdrawContract.View2) :
        BasePresenter<WithdrawContract.Model, WithdrawContract.View2>(model, rootView) {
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

    /**
     * The withdraw is not checked here, so its string fields reach the model exactly as the caller
     * filled them.
     */
    fun submitWithdraw(withdraw: Withdraw) {
        mModel.createWithdraw(withdraw)
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                // onWithdrawSuccess is called for any emitted Boolean, whether true or false; only
                // an error skips it.
                override fun onNext(t: Boolean) {
                    mRootView.onWithdrawSuccess()
                }
            })
    }
}
