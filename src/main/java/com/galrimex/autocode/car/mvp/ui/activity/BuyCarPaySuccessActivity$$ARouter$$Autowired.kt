/*
 * Copies the "order_id" string extra from the launching intent of a BuyCarPaySuccessActivity into
 * its orderId field when ARouter runs this injector.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BuyCarPaySuccessActivity$$ARouter$$Autowired`() : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a BuyCarPaySuccessActivity, and a missing extra
        // leaves orderId null.
        val substitute = target as BuyCarPaySuccessActivity
        substitute.orderId = substitute.intent.getStringExtra("order_id")
    }
}
