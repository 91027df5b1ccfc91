/*
 * Copies the launching intent's "car_model_id" and "car_model_name" string extras into a
 * CarCompareActivity when ARouter injects it, after looking up a serialization service.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CarCompareActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is null or not a CarCompareActivity; a missing extra leaves
        // its field null.
        val substitute = target as CarCompareActivity
        substitute.carModelId = substitute.intent.getStringExtra("car_model_id")
        substitute.carModelName = substitute.intent.getStringExtra("car_model_name")
    }
}
