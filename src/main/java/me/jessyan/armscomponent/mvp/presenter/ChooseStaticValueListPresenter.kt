/*
 * Presenter that asks the model for static values by code and routes the outcome to the view. The
 * stream is composed with ioMainWithLifecycle, and an ErrorHandleSubscriber sends items to
 * showStaticValues. On failure it first hands the error to RxErrorHandler and then calls
 * onLoadFailed.
 */
package me.jessyan.armscomponent.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import me.jessyan.armscomponent.mvp.contract.StaticValueContract
import me.jessyan.armscomponent.mvp.model.entity.StaticValueEntity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class ChooseStaticValueListPresenter constructor(model: StaticValueContract.Model, rootView: StaticValueContract.View2)
    : BasePresenter<StaticValueContract.Model, StaticValueContract.View2>(model, rootView) {

    /**
     * Field-injected and lateinit: mErrorHandler must be set before requestStaticValues runs,
     * because the subscriber is built with it.
     */
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var application: Application
    @Inject lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject lateinit var appManager: com.jess.arms.integration.AppManager

    fun requestStaticValues(code: Int?) {
        // A null code is sent as 0.
        mModel.loadStaticValues(code ?: 0).compose(ioMainWithLifecycle<List<StaticValueEntity>>())
                .subscribe(object : ErrorHandleSubscriber<List<StaticValueEntity>>(mErrorHandler) {
                    override fun onNext(t: List<StaticValueEntity>) {
                        mRootView.showStaticValues(t)
                    }

                    override fun onError(t: Throwable) {
                        // super.onError passes the error to the injected RxErrorHandler before the
                        // view is told that loading failed.
                        super.onError(t)
                        mRootView.onLoadFailed()
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
