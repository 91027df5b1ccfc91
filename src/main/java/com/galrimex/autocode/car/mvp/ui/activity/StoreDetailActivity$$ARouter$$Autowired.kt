/*
 * Fills StoreDetailActivity's goodsId from the launching intent's "car_goods_id" string extra when
 * ARouter calls inject, after first fetching ARouter's serialization service into a field.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<activity class>$$ARouter$$Autowired".
open class `StoreDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any object other than a
        // StoreDetailActivity.
        val target = `object` as StoreDetailActivity
        // goodsId becomes null when the intent has no such extra.
        target.goodsId = target.intent.getStringExtra("car_goods_id")
    }
}
