/*
 * Defines the contract for the payment screen. The model fetches an auth string and requests
 * WeChat or Alipay payment data for an order. The view only hears about a successful payment.
 */
package com.galrimex.autocode.pay.mvp.contract

import com.galrimex.autocode.pay.mvp.model.entity.PayAuth
import com.galrimex.autocode.pay.mvp.model.entity.WXPayResult
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface PayContract {

    interface View2 : IView {
        /**
         * 支付成功
         */
        fun onPaySuccess()
    }


    interface Model : IModel {


        fun payByWechat(orNo: String, dateTime: String, timeAuth: String): Observable<WXPayResult>

        fun payByAlipay(orNo: String, dateTime: String, timeAuth: String): Observable<String>

        fun getPayAuth(dateTime: String): Observable<PayAuth>

    }
}
