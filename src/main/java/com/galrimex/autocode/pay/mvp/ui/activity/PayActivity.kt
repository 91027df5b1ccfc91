/*
 * Shows an order's amount and lets the user choose WeChat Pay or Alipay, then sends the order id
 * and chosen channel to the presenter. initData renders the amount, wires the choice rows and
 * presets a cancelled result. A successful payment sets an OK result, opens the purchase-success
 * screen and finishes. Success arrives through onPaySuccess or through a WeChat BaseResp on the
 * event bus.
 */
package com.galrimex.autocode.pay.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.pay.R
import com.galrimex.autocode.pay.di.DaggerPayComponent
import com.galrimex.autocode.pay.di2.PayModule
import com.galrimex.autocode.pay.mvp.contract.PayContract
import com.galrimex.autocode.pay.mvp.presenter.PayPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.tencent.mm.opensdk.modelbase.BaseResp
import kotlinx.android.synthetic.main.activity_pay.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.requestPermissionsWithCallback
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.showToast
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

@Route(extras = 2, name = "", path = "/pay/order")
class PayActivity : BaseActivity<PayPresenter>(), PayContract.View2 {

    /**
     * lateinit: pay() reads it, so a tap before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Used as the order id in both results, in the presenter call and in the success screen route.
     */
    @Autowired(name = "target_id")
    @JvmField
    var targetId: String? = null

    @Autowired(name = "pay_money")
    @JvmField
    var payMoney: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPayComponent.builder().appComponent(appComponent).payModule(PayModule(this)).build().inject(this)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_pay
    }

    @SuppressLint("")
    override fun initData(bundle: Bundle?) {

        setTitle("")


        try {
            mMoney.text = "¥${NumberFormatUtils.format(payMoney?.toDouble() ?: .0)}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The two rows act as a radio pair: tapping one checks its box and clears the other.
        mWxPay.setClickAction {
            mCbWxPay.isChecked = true
            mCbAliPay.isChecked = false
        }
        mAliPay.setClickAction {
            mCbWxPay.isChecked = false
            mCbAliPay.isChecked = true
        }
        mGoPay.setClickAction {
            pay()
        }
        // Leaving without paying still returns RESULT_CANCELED with the order id; onPaySuccess
        // overwrites it.
        val intent = Intent()
        intent.putExtra("order_id", targetId)
        setResult(Activity.RESULT_CANCELED, intent)

    }

    private fun pay() {

        requestPermissionsWithCallback(this, mErrorHandler) {
            // WeChat wins if both boxes are checked.
            mPresenter?.pay(targetId ?: "", when {
                mCbWxPay.isChecked -> "wxpay"
                mCbAliPay.isChecked -> "alipay"
                else -> ""
            })
        }
    }


    /**
     * setResult must come before finish for the caller to receive RESULT_OK.
     */
    override fun onPaySuccess() {
        showToast(this, "")
        val intent = Intent()
        intent.putExtra("order_id", targetId)
        setResult(Activity.RESULT_OK, intent)
        ARouter.getInstance().build("/car/buyCarSuccess").withString("order_id", targetId).navigation(this)
        finishActivity()
    }

    /**
     * Only ERR_OK counts as success; any other code just shows a toast.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onEvent(baseResp: BaseResp) {
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> onPaySuccess()
            BaseResp.ErrCode.ERR_USER_CANCEL -> showToast(this, "")
            else -> showToast(this, baseResp.errStr ?: "")
        }
    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }

    fun finishActivity() {
        finish()
    }

    /**
     * Built on the first showLoading or hideLoading call.
     */
    private val mLoadingDialog: Dialog? by lazy { LoadingDialog(this) }


}
