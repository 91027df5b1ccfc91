/*
 * Collects a customization request with name, mobile, model name, color, config and remark, checks
 * it on submit, and hands all six values to the presenter. setupActivityComponent builds the
 * Dagger component, which injects mPresenter; the module gets this activity as the view. The
 * presenter reaches back through showLoading, hideLoading and showShareDone, which reveals the
 * success block. initView only returns the layout id, and the base activity inflates it before
 * initData looks views up by id.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.di.SpecialCustomizedComponent
import com.galrimex.autocode.car.module.SpecialCustomizedModule
import com.galrimex.autocode.car.mvp.contract.ShareContract
import com.galrimex.autocode.car.mvp.presenter.SpecialCustomizedPresenter
import com.blankj.utilcode.util.RegexUtils
import com.coorchice.library.SuperTextView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.setVisibleOrInvisible
import me.jessyan.armscomponent.commonsdk.ext.showToast

class SpecialCustomizedActivity : BaseActivity<SpecialCustomizedPresenter>(), ShareContract.View2 {

    /**
     * Built on first use, so a hideLoading that comes before any showLoading still creates the
     * dialog and then dismisses it; the lazy value is never null even though the type allows it.
     */
    private val mLoadingDialog: Dialog? by lazy { LoadingDialog(this) }

    override fun showShareDone() {
        val llSuccess = findViewById<LinearLayout>(R.id.ll_success)
        llSuccess.setVisibleOrInvisible(true)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passing this activity into SpecialCustomizedModule is what lets the injected presenter
        // call the view methods below.
        SpecialCustomizedComponent
            .builder()
            .appComponent(appComponent)
            .specialCustomizedModule(SpecialCustomizedModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_special_customized

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("特殊定制")
        val mBtSubmit = findViewById<SuperTextView>(R.id.mBtSubmit)
        mBtSubmit.setClickAction {
            // Checks stop at the first failure, in the order name, mobile empty, mobile format,
            // model name. An empty field shows its own hint as the toast, so each hint must read
            // as a prompt.
            if (findViewById<EditText>(R.id.mEtName).text.isNullOrEmpty()) {
                showToast(findViewById<EditText>(R.id.mEtName).hint.toString())
                return@setClickAction
            }
            if (findViewById<EditText>(R.id.mEtMobile).text.isNullOrEmpty()) {
                showToast(findViewById<EditText>(R.id.mEtMobile).hint.toString())
                return@setClickAction
            }
            // Rejects numbers that do not pass the mobile number check
            if (!RegexUtils.isMobileSimple(findViewById<EditText>(R.id.mEtMobile).text)) {
                showToast("请输入正确的手机号")
                return@setClickAction
            }
            // Color, config and remark are never checked and may go to the presenter as empty
            // strings.
            if (findViewById<EditText>(R.id.mEtModelName).text.isNullOrEmpty()) {
                showToast(findViewById<EditText>(R.id.mEtModelName).hint.toString())
                return@setClickAction
            }
            // If injection left mPresenter null, a valid submit quietly does nothing.
            mPresenter?.apply {
                submitCustomized(
                    name = findViewById<EditText>(R.id.mEtName).text.toString(),
                    mobile = findViewById<EditText>(R.id.mEtMobile).text.toString(),
                    modelName = findViewById<EditText>(R.id.mEtModelName).text.toString(),
                    color = findViewById<EditText>(R.id.mEtColor).text.toString(),
                    config = findViewById<EditText>(R.id.mEtConfig).text.toString(),
                    remark = findViewById<EditText>(R.id.mEtRemark).text.toString()
                )
            }
        }
    }

    override fun showLoading() {
        mLoadingDialog?.apply {
            show()
        }
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }
}
