/*
 * Shows the user's invite code and offers a way to share an invite link. initData asks the
 * presenter to load the invite data. The presenter answers through showInvite, which fills the
 * code text and only then attaches the share action, so this class gives the invite button no
 * handler until data arrives. The presenter drives the loading dialog through showLoading and
 * hideLoading.
 */
package com.galrimex.autocode.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import com.galrimex.autocode.R
import com.galrimex.autocode.di.DaggerInviteComponent
import com.galrimex.autocode.di.factory.InvitePresenterModule
import com.galrimex.autocode.mvp.contract.InviteContract
import com.galrimex.autocode.mvp.model.entity.InviteEntity
import com.galrimex.autocode.mvp.presenter.InvitePresenter
import com.galrimex.autocode.widget.ShareDialog
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_invite.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.setClickAction

/**
 * 邀请有礼
 */
class InviteActivity : BaseActivity<InvitePresenter>(), InviteContract.InviteView {

    /**
     * Created lazily on first use and shared by every show and dismiss call.
     */
    private val mLoadingDialog: Dialog? by lazy {
        LoadingDialog(this)
    }

    /**
     * Injection must run before initData, since loadInviteCode goes through mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInviteComponent.builder()
                .initialize(appComponent)
                .invitePresenterModule(InvitePresenterModule(this))
                .build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = ""
        mPresenter?.loadInviteCode()
    }

    /**
     * The label is built by plain concatenation rather than from a string resource.
     */
    @SuppressLint("SetTextI18n")
    override fun showInvite(inviteEntity: InviteEntity) {
        mTvInviteCode.text = "我的邀请码：" + inviteEntity.inviteCode
        mBtInvite.setClickAction {
            // The dialog takes the shareUrl of the entity passed to this call, with an empty
            // string as its fourth argument.
            ShareDialog(this, "易行出行邀请得豪礼", "每日上万元奖金等你拿！", "", inviteEntity.shareUrl).show()
        }
    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.dismiss()
    }

    override fun initView(savedInstanceState: Bundle?): Int =
            R.layout.activity_invite
}
