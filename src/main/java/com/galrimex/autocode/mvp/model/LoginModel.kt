/*
 * Implements the login data source against the Retrofit ApiService: a mobile check, mobile plus
 * verify-code login, union-id login and account binding, each of which unwraps the response
 * envelope. Only loginByUnionId rewrites the envelope first, through LoginResultMapper.
 */
package com.galrimex.autocode.mvp.model

import android.app.Application
import com.galrimex.autocode.bean.User
import com.galrimex.autocode.mvp.contract.LoginContract
import com.galrimex.autocode.mvp.model.api.service.ApiService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapBooleanResp
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject
import me.jessyan.armscomponent.commonsdk.entity.BaseResp

class LoginModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    LoginContract.LoginDataSource {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Calls the verify-code endpoint for the mobile and unwraps its body as a Boolean through
    // unwrapBooleanResp.
    override fun checkMobileRegistered(mobile: String): Observable<Boolean> =
        (mRepositoryManager.obtainRetrofitService(ApiService::class.java)
            .getUserVerifyCode(mobile)).unwrapBooleanResp()

    override fun loginByMobile(mobile: String, verifyCode: String, deviceNo: String, extra: String?): Observable<User> =
        (mRepositoryManager.obtainRetrofitService(ApiService::class.java).login(mobile, verifyCode, deviceNo, extra)).unwrapResp()

    // The map runs before unwrapResp, so a "-1" failure becomes a success carrying an empty User.
    // Swapping the order would hand the original failure to unwrapResp.
    override fun loginByUnionId(unionId: String, deviceNo: String): Observable<User> {
        return (mRepositoryManager.obtainRetrofitService(ApiService::class.java)
            .loginByWeChat(unionId, deviceNo)
            .map(LoginResultMapper)).unwrapResp()
    }

    override fun bindAccount(
        mobile: String,
        verifyCode: String,
        unionId: String,
        deviceNo: String,
        extra: String?
    ): Observable<User> {
        // The nullable extra argument is forwarded as given, and the bound User comes out of
        // unwrapResp.
        return (mRepositoryManager.obtainRetrofitService(ApiService::class.java)
            .bindWeChat(mobile, verifyCode, unionId, deviceNo, extra)).unwrapResp()
    }

    // Rewrites only failures whose resultCode is "-1"; every other response, successful or not,
    // passes through unchanged.
    private object LoginResultMapper : Function<BaseResp<User>, BaseResp<User>> {
        override fun apply(resp: BaseResp<User>): BaseResp<User> {
            return if (!resp.success && "-1" == resp.resultCode) BaseResp(true, target = User())
            else resp
        }
    }
}
