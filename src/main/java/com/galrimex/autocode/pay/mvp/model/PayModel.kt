package com.galrimex.autocode.pay.mvp.model

import android.app.Application
import com.galrimex.autocode.pay.mvp.contract.PayContract
import com.galrimex.autocode.pay.mvp.model.api.service.PayApi
import com.galrimex.autocode.pay.mvp.model.entity.PayAuth
import com.galrimex.autocode.pay.mvp.model.entity.WXPayResult
import com.google.gson.e
import com.jess.arms.b.i
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.d
import io.reactivex.Observable
import javax.inject.Inject

class PayModel

@Inject
constructor(repositoryManager: i) : BaseModel(repositoryManager), PayContract.Model {
    @Inject
    lateinit var gson: e
    @Inject
    lateinit var application: Application


    /**
     * 微信支付（预支付）
     */
    override fun payByWechat(orNo: String, dateTime: String, timeAuth: String): Observable<WXPayResult> {
        return d.a(c_3.a(PayApi::class.java).payByWechat(orNo, dateTime, timeAuth, "wxpay"))
    }

    /**
     * 支付宝支付
     */
    override fun payByAlipay(orNo: String, dateTime: String, timeAuth: String): Observable<String> {
        return d.a(c_3.a(PayApi::class.java).payByAlipay(orNo, dateTime, timeAuth, "alipay"))
    }

    override fun b() {
        super.b()
    }

    /**
     * 获取支付认证字符串
     */
    override fun getPayAuth(dateTime: String): Observable<PayAuth> {
        val api = c_3.a(PayApi::class.java)
        return d.a(api.getPayAuth(dateTime))
    }
}
