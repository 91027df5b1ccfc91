/*
 * Provides the CarFilterContract parts for an activity-scoped component: the View2 given at
 * construction, and a CarSeriesModel that Dagger builds and binds as the contract's Model, one of
 * each per component.
 */
package com.galrimex.autocode.car.module

import com.galrimex.autocode.car.mvp.contract.CarFilterContract
import com.galrimex.autocode.car.mvp.model.CarSeriesModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CarSeriesModule(private val view: CarFilterContract.View2) {
  @ActivityScope
  @Provides
  fun getView(): CarFilterContract.View2 {
    return view
  }

  @ActivityScope
  @Provides
  fun asModelApi(model: CarSeriesModel): CarFilterContract.Model {
    return model
  }
}
