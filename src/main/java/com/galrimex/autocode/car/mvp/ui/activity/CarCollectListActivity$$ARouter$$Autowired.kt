/*
 * Copies the "collect_type" string extra from the launching intent of a CarCollectListActivity
 * into its collectType field when ARouter runs this injector.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CarCollectListActivity$$ARouter$$Autowired`() : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any other target type, and a missing extra leaves collectType null.
        val substitute = target as CarCollectListActivity
        substitute.collectType = substitute.intent.getStringExtra("collect_type")
    }
}
