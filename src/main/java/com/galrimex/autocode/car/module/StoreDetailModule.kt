/*
 * Supplies an activity-scoped component with the GoodsDetailContract View2 passed in, and with a
 * StoreDetailModel that Dagger builds and exposes as GoodsDetailContract.Model, one of each per
 * component.
 */
package com.galrimex.autocode.car.module

import com.galrimex.autocode.car.mvp.contract.GoodsDetailContract
import com.galrimex.autocode.car.mvp.model.StoreDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class StoreDetailModule(private val view: GoodsDetailContract.View2) {
  @ActivityScope
  @Provides
  fun getView(): GoodsDetailContract.View2 {
    return view
  }

  @ActivityScope
  @Provides
  fun asModelApi(model: StoreDetailModel): GoodsDetailContract.Model {
    return model
  }
}
