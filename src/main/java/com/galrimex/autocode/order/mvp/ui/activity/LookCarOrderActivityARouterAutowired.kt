/*
 * Copies the order_type int extra from the target activity's intent into orderType and keeps the
 * current value when the extra is missing. The target must be a LookCarOrderActivity, otherwise
 * the cast throws.
 */
package com.galrimex.autocode.order.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LookCarOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LookCarOrderActivity
        substitute.orderType = substitute.intent.getIntExtra("order_type", substitute.orderType)
    }
}
