/*
 * Implements the payment model by getting PayApi from the repository manager's Retrofit service
 * and calling unwrapResp on each BaseResp-wrapped Observable. The WeChat and Alipay calls use the
 * same endpoint and differ only in the payType they send. getPayAuth supplies the string from
 * which the presenter builds timeAuth before it calls either pay method.
 */
package com.galrimex.autocode.pay.mvp.model

import android.app.Application
import com.galrimex.autocode.pay.mvp.contract.PayContract
import com.galrimex.autocode.pay.mvp.model.api.service.PayApi
import com.galrimex.autocode.pay.mvp.model.entity.PayAuth
import com.galrimex.autocode.pay.mvp.model.entity.WXPayResult
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import javax.inject.Inject

class PayModel

@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PayContract.Model {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application


    /**
     * 微信支付（预支付）
     */
    override fun payByWechat(orNo: String, dateTime: String, timeAuth: String): Observable<WXPayResult> {
        // The payType is fixed here, so callers supply only the order number, the timestamp and
        // the derived timeAuth.
        return (mRepositoryManager.obtainRetrofitService(PayApi::class.java).payByWechat(orNo, dateTime, timeAuth, "wxpay")).unwrapResp()
    }

    /**
     * 支付宝支付
     */
    override fun payByAlipay(orNo: String, dateTime: String, timeAuth: String): Observable<String> {
        // The unwrapped String is the order info that PayPresenter passes to the Alipay SDK.
        return (mRepositoryManager.obtainRetrofitService(PayApi::class.java).payByAlipay(orNo, dateTime, timeAuth, "alipay")).unwrapResp()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 获取支付认证字符串
     */
    override fun getPayAuth(dateTime: String): Observable<PayAuth> {
        val api = mRepositoryManager.obtainRetrofitService(PayApi::class.java)
        // The dateTime given here must be the same string later sent to a pay call, because
        // timeAuth is cut from this response using that timestamp's digits.
        return (api.getPayAuth(dateTime)).unwrapResp()
    }
}
