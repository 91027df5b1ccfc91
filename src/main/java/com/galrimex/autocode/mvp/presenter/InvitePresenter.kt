/*
 * Loads the invite data for the invite screen and passes it to the view. loadInviteCode subscribes
 * to the data source's getInvite through ioMainWithLoading and hands the resulting InviteEntity to
 * showInvite.
 */
package com.galrimex.autocode.mvp.presenter

import android.app.Application
import com.galrimex.autocode.mvp.contract.InviteContract
import com.galrimex.autocode.mvp.model.entity.InviteEntity
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLoading
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class InvitePresenter @Inject constructor(
        model: InviteContract.InviteDataSource,
        rootView: InviteContract.InviteView
) : BasePresenter<InviteContract.InviteDataSource, InviteContract.InviteView>(model, rootView) {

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


    /**
     * InviteEntity's shareUrl and inviteCode are both nullable and reach showInvite unchecked, so
     * the view must handle either one being null. Errors go only to the injected RxErrorHandler;
     * the view is not called on failure.
     */
    fun loadInviteCode() {
        mModel.getInvite()
                .compose(ioMainWithLoading())
                .subscribe(object : ErrorHandleSubscriber<InviteEntity>(mErrorHandler) {
                    override fun onNext(t: InviteEntity) {
                        showInviteCode(t)
                    }

                    private fun showInviteCode(t: InviteEntity) {
                        mRootView.showInvite(t)
                    }

                })

    }
}
