/*
 * Wallet home screen with three entries: the balance and money entries open BalanceActivity and
 * GalriMexMoneyActivity through Anko's startActivity, and the bank card entry's handler is empty.
 * It is typed with the plain IPresenter interface and does not build a component.
 */
package com.galrimex.autocode.wallet.mvp.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrimex.autocode.wallet.R
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import org.jetbrains.anko.startActivity

@Route(path = "/wallet/home", extras = 2, name = "我的钱包")
class WalletActivity : BaseActivity<IPresenter>() {

    private val mLoadingDialog: Dialog? by lazy {
        LoadingDialog(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_wallet
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("我的钱包")

        findViewById<LinearLayout>(R.id.mBtBankCard).setClickAction {
        }
        findViewById<LinearLayout>(R.id.mBtBalance).setClickAction {
            startActivity<BalanceActivity>()
        }
        findViewById<LinearLayout>(R.id.mBtMtb).setClickAction {
            startActivity<GalriMexMoneyActivity>()
        }
    }

    /**
     * No Dagger component is built or injected for this screen.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

}
