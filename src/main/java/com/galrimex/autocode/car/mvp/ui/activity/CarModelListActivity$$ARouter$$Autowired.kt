/*
 * Copies the extras of the Intent that started a CarModelListActivity into that activity's fields,
 * after fetching ARouter's SerializationService. Any other target type makes the cast throw
 * ClassCastException.
 */
package com.galrimex.autocode.car.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CarModelListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute:CarModelListActivity = target as CarModelListActivity
    // The !! throws if listType is null. Its current value, 0 by default, is kept when the
    // key_car_list extra is absent.
    substitute.listType = substitute.getIntent().getIntExtra("key_car_list", substitute.listType!!)
    substitute.seriesId = substitute.getIntent().getStringExtra("car_series_id")
    substitute.seriesName = substitute.getIntent().getStringExtra("car_series_name")
    substitute.dealerId = substitute.getIntent().getStringExtra("car_dealer_id")
    substitute.dealerName = substitute.getIntent().getStringExtra("car_dealer_name")
    substitute.brandId = substitute.getIntent().getStringExtra("car_brand_id")
    substitute.brandName = substitute.getIntent().getStringExtra("car_brand_name")
    // A missing dealer_phones extra gives null; a value that is not an ArrayList makes the cast
    // throw.
    substitute.dealerPhones = substitute.getIntent().getSerializableExtra("dealer_phones") as ArrayList<String>?

  }
}
