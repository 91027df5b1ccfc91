package com.galrimex.autocode.wallet.mvp.ui.activity

import android.os.Bundle
import com.galrimex.autocode.wallet.R
import com.jess.arms.a.a.a_2
import com.jess.arms.base.b

class WithdrawCashSuccess : b<Any>() {

    override fun a(appComponent: a_2) {
    }

    override fun a(savedInstanceState: Bundle?): Int {
        return R.layout.activity_withdraw_cash_success
    }

    override fun b(savedInstanceState: Bundle?) {
        setTitle("")
    }

}
