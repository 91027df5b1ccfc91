/*
 * Runs when the router injects a PayActivity. It copies the launching intent's "target_id" and
 * "pay_money" string extras into that activity's fields.
 */
package com.galrimex.autocode.pay.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * The target is cast to PayActivity, so passing any other object throws ClassCastException.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as PayActivity).targetId = target.intent.getStringExtra("target_id")
        (target as PayActivity).payMoney = target.intent.getStringExtra("pay_money")
    }
}
