/*
 * Copies the order_id string extra from the target activity's intent into orderId, which becomes
 * null when the extra is missing. The target must be a LookCarOrderDetailActivity, otherwise the
 * cast throws.
 */
package com.galrimex.autocode.order.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LookCarOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LookCarOrderDetailActivity
        substitute.orderId = substitute.intent.getStringExtra("order_id")
    }
}
