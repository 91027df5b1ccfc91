/*
 * When ARouter injects ExchangeCenterActivity, inject casts the target, stores the
 * SerializationService lookup in a field, and copies the "valid_points" int extra into
 * validPoints, keeping the field's current value if the extra is absent.
 */
package com.galrimex.autocode.wallet.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the route extras of ExchangeCenterActivity.
 */
class `ExchangeCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ExchangeCenterActivity
        substitute.validPoints = substitute.intent.getIntExtra("valid_points", substitute.validPoints)
    }
}
