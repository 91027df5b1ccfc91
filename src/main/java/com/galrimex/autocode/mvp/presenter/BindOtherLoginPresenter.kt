/*
 * Handles binding a mobile number and verification code to a WeChat unionId. It first checks the
 * number with the data source, then sends the bind request. Both requests run through
 * ioMainWithLoading. Neither subscriber overrides onError, so failures reach only the injected
 * RxErrorHandler and the view is not called. A successful bind stores the returned User in
 * UserSession before the view is told.
 */
package com.galrimex.autocode.mvp.presenter

import android.app.Application
import com.galrimex.autocode.bean.User
import com.galrimex.autocode.mvp.contract.LoginContract
import com.galrimex.autocode.mvp.contract.SimpleContract
import com.galrimex.autocode.utils.UserSession
import com.galrimex.push.PushManager
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLoading
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class BindOtherLoginPresenter @Inject constructor(
        model: LoginContract.LoginDataSource,
        rootView: SimpleContract.SimpleView
) : BasePresenter<LoginContract.LoginDataSource, SimpleContract.SimpleView>(model, rootView) {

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
     * @param mobile 手机号
     */
    fun verifyMobile(mobile: String) {
        // The view gets onSendVerifyCodeSuccess for both true and false, so a registered and an
        // unregistered number lead to the same next step; only an error stops it.
        mModel.checkMobileRegistered(mobile)
                .compose(ioMainWithLoading())
                .subscribe(object : ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    override fun onNext(t: Boolean) {
                        onMobileChecked(t)
                    }

                    /**
                     * 结果本身不使用，只通知页面
                     */
                    private fun onMobileChecked(t: Boolean) {
                        mRootView.onSendVerifyCodeSuccess()
                    }
                })
    }

    /**
     * 绑定微信
     * @param mobile 手机号
     * @param verifyCode 验证码
     * @param unionId 微信唯一标志
     * @param inviteCode 分享码
     */
    fun bindWeChat(mobile: String, verifyCode: String, unionId: String, inviteCode: String?) {
        // The device id comes from PushManager using the injected Application, so injection must
        // have run first.
        val deviceId = PushManager.getDeviceId(mApplication)
        mModel.bindAccount(mobile, verifyCode, unionId, deviceId, inviteCode)
                .compose(ioMainWithLoading())
                .subscribe(object : ErrorHandleSubscriber<User>(mErrorHandler) {
                    override fun onNext(t: User) {
                        onBound(t)
                    }

                    private fun onBound(t: User) {
                        //保存用户信息
                        UserSession.saveUser(t)
                        // The user is saved before the view is notified, so code that reacts to
                        // onBindSuccess already finds the new user in UserSession.
                        mRootView.onBindSuccess()
                    }

                })


    }

}
