/*
 * Signs a user in either with a phone number and SMS code or through WeChat authorization. Each
 * attempt goes to the injected LoginPresenter, which reports back through the LoginView callbacks
 * below. In the WeChat path, ShareSDK returns a unionid and the presenter logs in with it.
 * showLoginResult then opens a bind screen under request 205, and an OK result from that screen
 * finishes this activity with RESULT_OK. If the screen was opened as a relogin, destroying it
 * always routes to the main screen.
 */
package com.galrimex.autocode.mvp.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrimex.autocode.R
import com.galrimex.autocode.di.DaggerLoginComponent
import com.galrimex.autocode.di.factory.OtherLoginPresenterModule
import com.galrimex.autocode.mvp.contract.LoginContract
import com.galrimex.autocode.mvp.presenter.LoginPresenter
import com.galrimex.autocode.utils.RouterUtil
import com.galrimex.autocode.view.ServiceAgreementActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.base.BaseActivity
import kotlinx.android.synthetic.main.activity_login.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.bindSelectedOnTextChange
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.showToast
import me.jessyan.armscomponent.commonsdk.ext.showToastRes
import org.jetbrains.anko.startActivity
import java.util.HashMap

/**
 * 登录：手机号验证码登录，或微信授权登录
 */
@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
@Route(name = "", path = "/app/login")
class LoginActivity : BaseActivity<LoginPresenter>(), LoginContract.LoginView {

    /**
     * Marked for ARouter injection under the IS_RELOGIN key; when true, onDestroy routes to the
     * main screen whether or not login succeeded.
     */
    @Autowired(name = "IS_RELOGIN", desc = "是否是下线后重新登录")
    @JvmField
    var isReLogin = false

    // 注入依赖
    override fun setupActivityComponent(appComponent: AppComponent) {

        // Injects mPresenter; the module is given this activity as the view the presenter reports
        // to.
        DaggerLoginComponent.builder()
            .initialize(appComponent)
            .otherLoginPresenterModule(OtherLoginPresenterModule(this))
            .build().inject(this)
    }

    // 布局资源
    override fun initView(savedInstanceState: Bundle?): Int {
        return com.galrimex.autocode.R.layout.activity_login
    }

    // 初始化界面和点击事件
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("")

        // Assigning flags replaces any existing paint flags with only the underline flag.
        mBtLoginProtocol.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mBtPrivacyPolicy.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        mBtLoginProtocol.setClickAction( {
            startActivity<ServiceAgreementActivity>("" to ServiceAgreementActivity.userAgreementType)
        })
        mBtPrivacyPolicy.setClickAction( {
            startActivity<ServiceAgreementActivity>("" to ServiceAgreementActivity.privacyType)
        })
        // Both fields re-evaluate the same check, so the login button's selected state follows
        // isLoginInputValid whenever either text changes.
        mLogin.bindSelectedOnTextChange(mMoblie) { isLoginInputValid() }
        mLogin.bindSelectedOnTextChange(mVerifyCode) { isLoginInputValid() }

        mVerifyButton.setClickAction( {
            // A number failing the simple mobile regex gets a toast and no request is sent.
            if( com.blankj.utilcode.util.RegexUtils.isMobileSimple(mMoblie.text.toString()) ){//请求验证码
                mPresenter?.requestVerifyCode(mMoblie.text.toString())
            } else {
                showToastRes(R.string.public_check_mobile)
            }
        })
        mLogin.setClickAction( {
            // The checks run in order, and the first failure shows its toast and stops. The code
            // is only checked for emptiness here, while the six-character minimum affects only the
            // selected state.
            if (!com.blankj.utilcode.util.RegexUtils.isMobileSimple(mMoblie.text.toString())) {
                showToastRes(R.string.public_check_mobile)
                return@setClickAction
            }
            if ( mVerifyCode.text.isNullOrEmpty() ) {
                showToastRes(R.string.public_check_verify_code)
                return@setClickAction
            }
            // The invite code is passed as typed, even if empty.
            mPresenter?.loginWithCode(mMoblie.text.toString(), mVerifyCode.text.toString(), mInviteCode.text.toString())
        })

        mBtWeChat.setClickAction( {
            val weChat = ShareSDK.getPlatform(Wechat.NAME)
            // When ShareSDK reports the WeChat client unusable, no authorization starts.
            if (!weChat.isClientValid) {
                showToastRes(R.string.ssdk_wechat_client_inavailable)
                return@setClickAction
            } else {
                weChat.platformActionListener = object : cn.sharesdk.framework.PlatformActionListener {
                    override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>?) {
                        // Safe casts turn a missing key or a non-String value into null instead of
                        // throwing; nick and headImgUrl are passed on even when null.
                        val nick = hashMap?.get("nickname") as? String
                        val headImgUrl = hashMap?.get("headimgurl") as? String
                        val unionId = hashMap?.get("unionid") as? String
                        // Without a non-empty unionid the callback ends with no login and no
                        // message.
                        if( unionId != null && unionId.isNotEmpty()) {//认证成功 绑定  或者 登录
                            mPresenter?.loginWithUnionId(unionId, nick, headImgUrl)
                        }
                    }

                    override fun onCancel(platform: Platform, i: Int) { showToast("") }

                    override fun onError(platform: Platform, i: Int, throwable: Throwable?) {
                        // Removes the stored WeChat account so the next attempt authorizes again.
                        weChat.removeAccount(true)
                        throwable?.printStackTrace()
                    }
                }
                // Starts authorization and profile retrieval; results arrive only through the
                // listener set above.
                weChat.showUser(null)
            }
        })
    }

    /**
     * An 11-digit number passing the regex with code "12345" gives false, and with "123456" gives
     * true.
     */
    private fun isLoginInputValid() = com.blankj.utilcode.util.RegexUtils.isMobileSimple(mMoblie.text.toString()) && mVerifyCode.text.length >= 6

    /**
     * Called by the presenter after a successful code request; the button's own
     * requestSendVerifyNumber runs before the confirmation toast.
     */
    override fun onSendVerifyCodeSuccess() {
        mVerifyButton.requestSendVerifyNumber()
        showToastRes(R.string.public_verify_code_send)
    }

    override fun hideLoading() {
        // Touching the lazy dialog here creates it even if showLoading was never called.
        mLoadingDialog?.dismiss()
    }

    /**
     * 退出
     */
    fun exit() {
        this.finish()
    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun showLoginFailed() {
        // Reached directly or after the bind screen returns OK; the caller receives RESULT_OK.
        setResult(RESULT_OK)
        exit()
    }

    override fun showLoginResult(unionId: String, nickname: String?, headImg: String?) {
        // Opens the bind screen under request code 205, which onActivityResult matches; nullable
        // nickname and avatar are passed through unchanged.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/loginBind")
            .withString("unionid", unionId)
            .withString("headImg", headImg)
            .withString("nickname", nickname)
            .navigation(this, 205)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request 205 closes this screen; cancellations and other requests
        // leave it open.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                205
                -> showLoginFailed()
            }
        }
    }

    override fun onDestroy() {
        // The verify button is cleaned up before super.onDestroy, while the views still exist.
        mVerifyButton.removeRunable()
        super.onDestroy()
        if( isReLogin ){
            RouterUtil.goToMain()
        }
    }

    /**
     * Created on first use, so a single dialog instance serves both showLoading and hideLoading.
     */
    private val mLoadingDialog: Dialog? by lazy { LoadingDialog(this) }
}
