/*
 * Pays for an order in four steps. It takes the current time in milliseconds, fetches an auth
 * string, derives timeAuth from it, and then requests payment data for the WeChat or Alipay SDK.
 * Both flows pass through ioMainWithLoading and an ErrorHandleSubscriber tied to rxErrorHandler,
 * which receives any exceptions thrown inside flatMap or map. Only the Alipay flow calls the
 * view's onPaySuccess.
 */
package com.galrimex.autocode.pay.mvp.presenter

import android.app.Application
import com.alipay.sdk.app.PayTask
import com.galrimex.autocode.pay.mvp.contract.PayContract
import com.galrimex.autocode.pay.mvp.model.entity.PayResult
import com.galrimex.autocode.pay.mvp.model.entity.WXPayResult
import com.jess.arms.integration.AppManager
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLoading
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.functions.Function
import me.jessyan.armscomponent.commonsdk.ext.showToast
import me.jessyan.armscomponent.commonsdk.utils.DateUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class PayPresenter
@Inject
constructor(model: PayContract.Model, rootView: PayContract.View2) : BasePresenter<PayContract.Model, PayContract.View2>(model, rootView) {
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * 支付
     * @param orNo 订单编号
     * @param payType 支付方式
     */
    fun pay(orNo: String, payType: String) {
        // A payType other than "wxpay" or "alipay" matches no branch, so no request is made.
        when (payType) {
            "wxpay" -> {
                this.payWechat(orNo)
            }
            "alipay" -> {
                this.payAlipay(orNo)
            }

        }
    }

    /**
     * 微信支付
     * @param orNo 订单号
     */
    fun payWechat(orNo: String) {

        val date = DateUtil.getNowDate()
        // The epoch time in milliseconds as decimal digits, usually 13 of them. The same string is
        // sent to the server and used to pick slices of the auth string.
        val dateTime = date.time.toString()

        mModel.getPayAuth(dateTime).flatMap {


            var timeAuth = ""
            // 按时间戳的每一位数字截取认证串中对应的片段
            for (i in 0 until dateTime.length) {
                // Digit d picks the slice from d*length to d*length+length. For example, with
                // length 4 and digit 3 that is characters 12 to 15. Thirteen digits give a
                // timeAuth of 52 characters. If str is shorter than the largest digit's slice end,
                // substring throws and the error handler receives it.
                val index = Integer.valueOf("" + dateTime[i])
                timeAuth += it.str.substring(index * it.length, index * it.length + it.length)
            }

            mModel.payByWechat(orNo, dateTime, timeAuth)


        }.compose(ioMainWithLoading()).subscribe(object : ErrorHandleSubscriber<Any>(rxErrorHandler) {
            // The subscriber is typed Any, so the flatMap result is cast back to WXPayResult.
            override fun onNext(o: Any) {
                handleWxPayResult(o as WXPayResult)
            }

            fun handleWxPayResult(wxpayResult: WXPayResult) {

                // Code 0 means the server prepared a prepay order. Any other code toasts
                // errmessage, or info when errmessage is null.
                if (wxpayResult.code == 0) {
                    //微信支付
                    val api = WXAPIFactory.createWXAPI(application, "")
                    api.registerApp("")
                    if (api.isWXAppInstalled) {

                        val req = PayReq()
                        req.appId = wxpayResult.appid
                        req.partnerId = wxpayResult.partnerid           // 商户id
                        req.prepayId = wxpayResult.prepayid             // 预支付交易会话id
                        req.packageValue = wxpayResult.packageClass     // 扩展字段
                        req.nonceStr = wxpayResult.noncestr             // 随机字符串
                        req.timeStamp = wxpayResult.timestamp           // 时间戳
                        req.sign = wxpayResult.sign                     // 签名

                        // This only hands the request to WeChat. The outcome isn't observed here,
                        // so this flow never calls onPaySuccess.
                        api.sendReq(req)

                    } else {
                        application.showToast("")
                    }
                } else {


                    application.showToast(wxpayResult.errmessage ?: wxpayResult.info)
                }
            }
        })

    }

    /**
     * 支付宝支付预支付
     */
    private fun payAlipay(orNo: String) {

        val date = DateUtil.getNowDate()
        val dateTime = date.time.toString()

        // Uses the same timeAuth derivation as payWechat.
        mModel.getPayAuth(dateTime).flatMap {

            var timeAuth = ""
            // 按时间戳的每一位数字截取认证串中对应的片段
            for (i in 0 until dateTime.length) {
                val index = Integer.valueOf("" + dateTime[i])
                timeAuth += it.str.substring(index * it.length, index * it.length + it.length)
            }

            mModel.payByAlipay(orNo, dateTime, timeAuth)
        }.map(object : Function<String, PayResult> {
            @Throws(Exception::class)
            override fun apply(orderInfo: String): PayResult {
                //调起支付宝支付
                val alipay = PayTask(AppManager.getAppManager().getCurrentActivity())
                // Runs inside map on the current Activity from AppManager. payV2 waits for the
                // user to finish in Alipay and returns a result map that PayResult parses. The
                // false argument turns off the SDK's loading dialog.
                val result = alipay.payV2(orderInfo, false)
                return PayResult(result)
            }

        }).compose(ioMainWithLoading()).subscribe(object : ErrorHandleSubscriber<Any>(rxErrorHandler) {
            override fun onNext(o: Any) {
                handleAlipayResult(o as PayResult)
            }

            fun handleAlipayResult(t: PayResult) {
                // A resultStatus of "9000" means the payment completed. Any other status only
                // shows memo as a toast.
                if (t.resultStatus == "9000") {
                    //支付完成操作
                    mRootView.onPaySuccess()
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    application.showToast(t.memo ?: "")
                }
            }
        })
    }


}
