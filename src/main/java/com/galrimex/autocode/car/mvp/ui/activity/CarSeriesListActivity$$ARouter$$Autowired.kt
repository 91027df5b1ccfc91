/*
 * Reads five route parameters from the launching intent into CarSeriesListActivity: the brand id
 * and name, the choose-car flag, a parcelable condition filter and the car list key. Missing
 * string or parcelable extras become null.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Route parameter injector; ARouter finds it by this class name
class `CarSeriesListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val target = `object` as CarSeriesListActivity
        target.brandId = target.intent.getStringExtra("car_brand_id")
        target.brandName = target.intent.getStringExtra("car_brand_name")
        // The flag's current value is the fallback, so when "is_choose_car" is absent, chooseCar
        // keeps the value it held before injection.
        target.chooseCar = target.intent.getBooleanExtra("is_choose_car", target.chooseCar)
        target.conditionFilter = target.intent.getParcelableExtra("data_condition_filter")
        target.carListKey = target.intent.getStringExtra("key_car_list")
    }
}
