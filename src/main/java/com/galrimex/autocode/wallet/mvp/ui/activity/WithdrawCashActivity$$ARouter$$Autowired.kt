/*
 * Copies the "valid_balance" and "minimum_amount" double extras from a WithdrawCashActivity's
 * launch intent into its fields of the same purpose. When an extra is absent, the field keeps its
 * current value. ARouter calls inject with the activity to fill.
 */
package com.galrimex.autocode.wallet.mvp.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `WithdrawCashActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than a
        // WithdrawCashActivity.
        val substitute = `object` as WithdrawCashActivity
        substitute.validBalance = substitute.intent.getDoubleExtra("valid_balance", substitute.validBalance)
        substitute.minimumAmount = substitute.intent.getDoubleExtra("minimum_amount", substitute.minimumAmount)
    }
}
