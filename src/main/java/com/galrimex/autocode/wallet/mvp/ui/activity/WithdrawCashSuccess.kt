package com.galrimex.autocode.wallet.mvp.ui.activity

import android.os.Bundle
import com.galrimex.autocode.wallet.R
import com.jess.arms.di.component.AppComponent
import com.jess.arms.base.BaseActivity

/**
 * Shows the withdrawal success screen from its own layout. It needs no Dagger setup, so
 * setupActivityComponent is empty, and initData only sets the title.
 */
class WithdrawCashSuccess : BaseActivity<Any>() {

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_withdraw_cash_success
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("")
    }

}
