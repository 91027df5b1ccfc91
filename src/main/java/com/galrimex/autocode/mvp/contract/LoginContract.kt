/*
 * Pairs login operations with the view that reports their outcome. The source checks a mobile
 * number, logs in by mobile plus verify code or by union id, and binds a mobile to a union id,
 * each emitting a User. The view gets verify-code, login-result and login-failed callbacks.
 */
package com.galrimex.autocode.mvp.contract

import com.galrimex.autocode.bean.User
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface LoginContract {
    interface LoginDataSource : IModel {
        fun checkMobileRegistered(mobile: String): Observable<Boolean>
        fun loginByMobile(
            mobile: String,
            verifyCode: String,
            deviceNo: String,
            extra: String?
        ): Observable<User>

        fun loginByUnionId(unionId: String, deviceNo: String): Observable<User>
        fun bindAccount(
            mobile: String,
            verifyCode: String,
            unionId: String,
            deviceNo: String,
            extra: String?
        ): Observable<User>
    }

    interface LoginView : IView {
        fun onSendVerifyCodeSuccess()
        fun showLoginResult(unionId: String, nickname: String?, headImg: String?)
        fun showLoginFailed()
    }
}
