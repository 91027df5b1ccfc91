/*
 * Drives the login screen: each request method gets an observable from the injected data source,
 * composes ioMainWithLoading, and subscribes with an ErrorHandleSubscriber so failures go to the
 * injected RxErrorHandler rather than to the view. On success the emitted value is cast to its
 * expected type. A User result may be written to UserSession, and the view is then told the
 * outcome. No state is shared between the three requests beyond the injected fields.
 */
package com.galrimex.autocode.mvp.presenter

import android.app.Application
import com.galrimex.autocode.bean.User
import com.galrimex.autocode.mvp.contract.LoginContract
import com.galrimex.autocode.utils.UserSession
import com.galrimex.push.PushManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLoading
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class LoginPresenter @Inject
constructor(model: LoginContract.LoginDataSource, rootView: LoginContract.LoginView)
    : BasePresenter<LoginContract.LoginDataSource, LoginContract.LoginView>(model, rootView) {
    // Dagger fills these fields after the constructor runs, so they must not be used there;
    // mErrorHandler has to be set before any request subscribes.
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

    fun requestVerifyCode(mobile: String) {
        val observable = mModel.checkMobileRegistered(mobile)
                .compose(ioMainWithLoading())
        observable.subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
            override fun onNext(o: Any) {
                // The data source emits Any, so a value that is not a Boolean fails this cast.
                handleRegistered(o as Boolean)
            }

            internal fun handleRegistered(registered: Boolean) {
                mRootView.onSendVerifyCodeSuccess()
            }
        })
    }

    fun loginWithCode(mobile: String, verifyCode: String, inviteCode: String?) {
        // The push device id is sent together with the credentials; inviteCode may be null and is
        // passed through unchanged.
        val deviceId = PushManager.getDeviceId(mApplication)
        val observable = mModel.loginByMobile(mobile, verifyCode, deviceId, inviteCode)
                .compose(ioMainWithLoading())
        observable.subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
            override fun onNext(o: Any) {
                handleLogin(o as User)
            }

            internal fun handleLogin(user: User) {
                // The user is stored in UserSession before the view is called, so the view can
                // already read the session when it reacts.
                UserSession.saveUser(user)
                mRootView.showLoginFailed()
            }
        })
    }

    // nickname and avatar are never sent to the server; they are only handed back to the view when
    // the union id maps to no user.
    fun loginWithUnionId(unionId: String, nickname: String?, avatar: String?) {
        val deviceId = PushManager.getDeviceId(mApplication)
        val observable = mModel.loginByUnionId(unionId, deviceId)
                .compose(ioMainWithLoading())
        observable.subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
            override fun onNext(o: Any) {
                handleUnionUser(o as User)
            }

            internal fun handleUnionUser(user: User) {
                // A userId of 0 sends unionId, nickname and avatar to showLoginResult and stores
                // nothing; any other id is saved to UserSession before the view is notified.
                if (user.userId == 0) {
                    mRootView.showLoginResult(unionId, nickname, avatar)
                } else {//重新登录成功
                    UserSession.saveUser(user)
                    mRootView.showLoginFailed()
                }
            }
        })
    }
}
