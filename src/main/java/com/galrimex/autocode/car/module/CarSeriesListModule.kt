/*
 * Supplies an activity-scoped component with the CarSeriesFilterContract parts: the View2 handed
 * to the constructor, and a CarSeriesListModel that Dagger builds and offers under the
 * CarSeriesFilterContract.Model type.
 */
package com.galrimex.autocode.car.module

import com.galrimex.autocode.car.mvp.contract.CarSeriesFilterContract
import com.galrimex.autocode.car.mvp.model.CarSeriesListModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CarSeriesListModule(private val view: CarSeriesFilterContract.View2) {
  @ActivityScope
  @Provides
  fun getView(): CarSeriesFilterContract.View2 {
    return view
  }

  @ActivityScope
  @Provides
  fun asModelApi(model: CarSeriesListModel): CarSeriesFilterContract.Model {
    return model
  }
}
