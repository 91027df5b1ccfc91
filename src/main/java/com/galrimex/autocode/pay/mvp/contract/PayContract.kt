package com.galrimex.autocode.pay.mvp.contract

import com.galrimex.autocode.pay.mvp.model.entity.PayAuth
import com.galrimex.autocode.pay.mvp.model.entity.WXPayResult
import com.jess.arms.mvp.a_2
import com.jess.arms.mvp.c
import io.reactivex.Observable

interface PayContract {

    interface View2 : c {
        /**
         * 支付成功
         */
        fun onPaySuccess()
    }


    interface Model : a_2 {


        fun payByWechat(orNo: String, dateTime: String, timeAuth: String): Observable<WXPayResult>

        fun payByAlipay(orNo: String, dateTime: String, timeAuth: String): Observable<String>

        fun getPayAuth(dateTime: String): Observable<PayAuth>

    }
}
