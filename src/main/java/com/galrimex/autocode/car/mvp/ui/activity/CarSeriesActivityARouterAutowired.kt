/*
 * Reads the "car_series_id" string extra from the target's launch intent into
 * CarSeriesActivity.carSeriesId. The target must be a CarSeriesActivity, or the cast fails.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CarSeriesActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CarSeriesActivity

    substitute.carSeriesId = substitute.intent.getStringExtra("car_series_id")
  }
}
