/*
 * Loads data for the personal page: each method fetches from the injected data source, casts the
 * emitted value, and passes it to one view method. getUserInfo composes ioMainWithLifecycle, while
 * getUserName composes ioMainWithLoading. In both, errors are routed through ErrorHandleSubscriber
 * to the injected RxErrorHandler, and the view is not called.
 */
package com.galrimex.autocode.mvp.presenter

import android.app.Application
import com.galrimex.autocode.bean.User
import com.galrimex.autocode.mvp.contract.MineContract
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import com.jess.arms.mvp.ioMainWithLoading
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class MinePresenter @Inject
constructor(model: MineContract.MineDataSource, rootView: MineContract.MineView)
    : BasePresenter<MineContract.MineDataSource, MineContract.MineView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    // The emitted value must be a User; the cast in onNext is the only type check.
    fun getUserInfo() {
        val observable = mModel.getUserInfo()
                .compose(ioMainWithLifecycle())
        observable.subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {

            override fun onNext(o: Any) {
                handleUser(o as User)
            }

            private fun handleUser(user: User) {
                mRootView.showUser(user)
            }
        })
    }

    // The value comes from getUserStatus on the model, yet it is cast to String and shown as the
    // nickname, so that call must emit a String.
    fun getUserName() {
        val observable = mModel.getUserStatus()
                .compose(ioMainWithLoading())
        observable.subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
            override fun onNext(o: Any) {
                handleNickname(o as String)
            }

            internal fun handleNickname(t: String) {
                mRootView.showNickname(t)
            }
        })
    }
}
