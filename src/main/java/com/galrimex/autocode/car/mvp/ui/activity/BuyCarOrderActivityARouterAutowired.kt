/*
 * Copies the car_series_id and data_goods extras from the target's intent into the matching
 * BuyCarOrderActivity fields.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.galrimex.autocode.car.mvp.model.entity.GoodsDetail

class `BuyCarOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a BuyCarOrderActivity, or the cast throws.
        val substitute = target as BuyCarOrderActivity
        substitute.carSeriesId = substitute.intent.getStringExtra("car_series_id")
        substitute.goodsDetail = substitute.intent.getParcelableExtra<GoodsDetail>("data_goods")
    }
}
