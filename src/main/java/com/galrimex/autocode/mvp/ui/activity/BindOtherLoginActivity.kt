/*
 * Lets a user who arrives with a third-party identifier, avatar and nickname link that identity to
 * a phone number. initData fills the header from the three routed fields. It then wires the verify
 * button to ask the presenter for a code and the login button to submit phone, code, identifier
 * and invite code. The presenter answers through onSendVerifyCodeSuccess, onBindSuccess and the
 * loading callbacks, and a successful bind hands RESULT_OK back to the caller before closing the
 * page.
 */
package com.galrimex.autocode.mvp.ui.activity

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrimex.autocode.R
import com.galrimex.autocode.di.DaggerBindOtherLoginComponent
import com.galrimex.autocode.di.factory.LoginPresenterModule
import com.galrimex.autocode.mvp.contract.SimpleContract
import com.galrimex.autocode.mvp.presenter.BindOtherLoginPresenter
import com.blankj.utilcode.util.RegexUtils
import com.bumptech.glide.Glide
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_bind_other_login.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.bindSelectedOnTextChange
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.showToastRes

/**
 * 绑定其他方式登陆
 */
@Route(path = "/app/loginBind", name = "绑定三方账户")
class BindOtherLoginActivity : BaseActivity<BindOtherLoginPresenter>(), SimpleContract.SimpleView {

    //第三方平台授权标识
    @JvmField
    @Autowired(name = "unionid", desc = "微信唯一id")
    var unionId: String? = null
    //头像
    @JvmField
    @Autowired(name = "headImg", desc = "微信头像")
    var headImg: String? = null
    //昵称
    @JvmField
    @Autowired(name = "nickname", desc = "微信昵称")
    var nickname: String? = null

    /**
     * Built on the first showLoading or hideLoading call, then reused for every later loading
     * cycle of this activity.
     */
    private val mLoadingDialog: Dialog? by lazy {
        LoadingDialog(this)
    }

    /**
     * mPresenter stays null until this injection runs, which is why every presenter call in this
     * class goes through ?.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBindOtherLoginComponent.builder()
                .appComponent(appComponent)
                .bindOtherLoginModule(LoginPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = ""
        // If headImg is null or fails to load, the default head drawable is shown instead.
        Glide.with(this).load(headImg).error(R.drawable.public_def_head).into(mIvHeadImg)
        // A null or empty nickname falls back to the fixed default name.
        mTvNickName.text = if (nickname.isNullOrEmpty()) "易行君" else nickname

        // Both fields are bound with the same isInputValid check, so the button's state depends on
        // the phone and the code together.
        mLogin.bindSelectedOnTextChange(mMoblie) { isInputValid() }
        mLogin.bindSelectedOnTextChange(mVerifyCode) { isInputValid() }

        // The number is checked locally first; an invalid one only shows a toast and no request
        // reaches the presenter.
        mVerifyButton.setClickAction {
            if (RegexUtils.isMobileSimple(mMoblie.text.toString()))
                mPresenter?.verifyMobile(mMoblie.text.toString())
            else
                showToastRes(R.string.public_check_mobile)
        }

        mLogin.setClickAction {
            if (!RegexUtils.isMobileSimple(mMoblie.text.toString())) {
                showToastRes(R.string.public_check_mobile)
                return@setClickAction
            }
            if (mVerifyCode.text.isNullOrEmpty()) {
                showToastRes(R.string.public_check_verify_code)
                return@setClickAction
            }
            // If unionId is null, the click ends here silently even after both checks pass; the
            // invite code is sent as typed and may be empty.
            unionId?.let {
                mPresenter?.bindWeChat(mMoblie.text.toString(), mVerifyCode.text.toString(), it, mInviteCode.text.toString())
            }
        }
    }

    // 手机号有效且验证码至少 6 位时才可提交
    private fun isInputValid(): Boolean {
        // For example, a valid mobile with code "12345" gives false, and with "123456" gives true.
        return (RegexUtils.isMobileSimple(mMoblie.text.toString())
                && mVerifyCode.text.length >= 6)
    }

    override fun onSendVerifyCodeSuccess() {
        // This runs only after the presenter reports that the code was sent, not when the button
        // is first pressed.
        mVerifyButton.requestSendVerifyNumber()
        showToastRes(R.string.public_verify_code_send)
    }

    override fun onBindSuccess() {
        // setResult must come before finish so the calling screen receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        closePage()
    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }

    fun closePage() = finish()

    override fun initView(savedInstanceState: Bundle?): Int =
            R.layout.activity_bind_other_login
}
