/*
 * Copies the car_series_id extra from the activity's launching intent into its mCarSeriesId field.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Route parameter injector; ARouter finds it by this class name
class `ChooseModelActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if inject receives anything but a ChooseModelActivity.
        val target = `object` as ChooseModelActivity
        val tmp_carSeriesId = target.intent.getStringExtra("car_series_id")
        target.mCarSeriesId = tmp_carSeriesId
    }
}
