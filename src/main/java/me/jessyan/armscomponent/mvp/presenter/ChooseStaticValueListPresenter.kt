package me.jessyan.armscomponent.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import me.jessyan.armscomponent.mvp.contract.StaticValueContract
import me.jessyan.armscomponent.mvp.model.entity.StaticValueEntity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class ChooseStaticValueListPresenter constructor(model: StaticValueContract.Model, rootView: StaticValueContract.View2)
    : BasePresenter<StaticValueContract.Model, StaticValueContract.View2>(model, rootView) {

    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var application: Application
    @Inject lateinit var imageLoader: com.jess.arms.http.a.b
    @Inject lateinit var appManager: com.jess.arms.b.d

    fun requestStaticValues(code: Int?) {
        // A null code is sent as 0; the stream is bound to this presenter through the composed
        // transformer.
        g.loadStaticValues(code ?: 0).compose(com.jess.arms.mvp.d.a<List<StaticValueEntity>>(this))
                .subscribe(object : ErrorHandleSubscriber<List<StaticValueEntity>>(mErrorHandler) {
                    override fun onNext(t: List<StaticValueEntity>) {
                        h.showStaticValues(t)
                    }

                    override fun onError(t: Throwable) {
                        // The shared error handler runs first, then the view is told to show its
                        // failure state.
                        super.onError(t)
                        h.onLoadFailed()
                    }
                })
    }

    /**
     * Delegates to the base class only.
     */
    override fun a() {
        super.a()
    }
}
