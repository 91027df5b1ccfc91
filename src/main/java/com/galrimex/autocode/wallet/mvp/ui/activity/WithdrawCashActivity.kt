/*
 * Runs a cash withdrawal form. It shows the withdrawable balance and the minimum amount received
 * as intent extras, and keeps the typed amount from going above that balance. On submit it checks
 * the form fields, then hands a Withdraw to the Dagger-injected presenter. The presenter reports
 * back through showLoading, hideLoading and onWithdrawSuccess, which opens the success screen and
 * closes the form.
 */
package com.galrimex.autocode.wallet.mvp.ui.activity

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrimex.autocode.wallet.R
import com.galrimex.autocode.wallet.di.DaggerWithdrawCashComponent
import com.galrimex.autocode.wallet.di2.WithdrawCashModule
import com.galrimex.autocode.wallet.mvp.contract.WithdrawContract
import com.galrimex.autocode.wallet.mvp.model.entity.Withdraw
import com.galrimex.autocode.wallet.mvp.presenter.WithdrawCashPresenter
import com.blankj.utilcode.util.RegexUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.base.BaseActivity
import kotlinx.android.synthetic.main.activity_withdraw_cash.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.base.DecimalInputFilter
import me.jessyan.armscomponent.commonsdk.base.SimpleTextWatcher
import me.jessyan.armscomponent.commonsdk.ext.getStoredString
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.showToast
import me.jessyan.armscomponent.commonsdk.ext.showToastRes
import me.jessyan.armscomponent.commonsdk.utils.NumberFormatUtils
import me.jessyan.armscomponent.commonsdk.utils.SpanUtils

/**
 * 提现界面
 */
@Route(name = "", path = "/wallet/withdrawCash")
class WithdrawCashActivity : BaseActivity<WithdrawCashPresenter>(), WithdrawContract.View2 {

    /**
     * This is set from the "valid_balance" extra by the ARouter injector. A value of 0 turns off
     * the amount cap in the text watcher.
     */
    @Autowired(name = "valid_balance", desc = "")
    @JvmField var validBalance = 0.toDouble()
    @Autowired(name = "minimum_amount", desc = "")
    @JvmField var minimumAmount = 0.toDouble()
    private val mLoadingDialog : Dialog by lazy { LoadingDialog(this) }



    /**
     * Injects mPresenter, with this activity passed to WithdrawCashModule as the view. Without
     * this step mPresenter stays null and the submit call is skipped through the safe call.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWithdrawCashComponent.builder()
                .initialize(appComponent)
                .module(WithdrawCashModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_withdraw_cash
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("")
        mBtSubmit.isSelected = true

        // The balance number is tinted in the theme colour so it stands out from the label text
        // around it.
        mTvBalance.text = SpanUtils.getBuilder("提现金额：本次可提现")
                           .append(NumberFormatUtils.format(validBalance))
                           .setForegroundColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.public_theme_color))
                           .append("")
                           .create()
        mTvMinMoney.text = SpanUtils.getBuilder("")
                .append(NumberFormatUtils.format(minimumAmount))
                .setForegroundColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.public_theme_color))
                .append("元，才可以提现")
                .create()


        mEtCash.filters = arrayOf<InputFilter>(DecimalInputFilter())
        mEtCash.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Worked example: with a balance of 100.0, typing "150" gives 150.0 > 100.0, so
                // the text is replaced with "100.0" and the cursor moves to the end. setText
                // triggers this watcher again, but "100.0" is not above the balance, so the loop
                // stops there.
                if (validBalance != 0.toDouble() && mEtCash.text.isNotEmpty() && mEtCash.text.toString().toDouble() > validBalance) {
                    mEtCash.setText(validBalance.toString())
                    mEtCash.setSelection(mEtCash.length())
                }
            }
        })

        mBtSubmit.setClickAction {

            // The fields are checked in this order. The first empty one ends the click and shows
            // its own hint as the toast, so each hint also serves as that field's error message.
            val editTexts = arrayOf(mEtCash, mEtBankNo, mEtCardType, mEtCardOwner, mEtIdNum, mEtBankMobile)
            editTexts.forEach { edText ->
                if (edText.text.isEmpty()) {
                    showToast(edText.hint.toString())
                    return@setClickAction
                }
            }
            // The mobile check below only runs after the ID number passes RegexUtils' 18-digit ID
            // card test.
            if (!RegexUtils.isIDCard18(mEtIdNum.text)) {
                showToast("")
                return@setClickAction
            }

            if (!RegexUtils.isMobileSimple(mEtBankMobile.text)) {
                showToastRes(R.string.public_check_mobile)
                return@setClickAction
            }
            // Spaces are removed from every field except the amount, which is passed exactly as
            // typed. getStoredString supplies the last constructor argument.
            mPresenter?.submitWithdraw(
                    Withdraw(
                            mEtCash.text.toString(),
                            mEtBankNo.text.toString().replace(" ", ""),
                            mEtCardType.text.toString().replace(" ", ""),
                            mEtCardOwner.text.toString().replace(" ", ""),
                            mEtIdNum.text.toString().replace(" ", ""),
                            mEtBankMobile.text.toString().replace(" ", ""),
                            getStoredString()))
        }

    }

    /**
     * RESULT_OK tells the caller the withdrawal succeeded. The success screen starts before this
     * activity finishes, so pressing back from it does not return to the form.
     */
    override fun onWithdrawSuccess() {
        setResult(Activity.RESULT_OK)
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this, WithdrawCashSuccess::class.java, arrayOf())
        exit()
    }

    /**
     * The dialog is created on first use through the lazy delegate.
     */
    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }

    fun exit() {
        finish()
    }


}
