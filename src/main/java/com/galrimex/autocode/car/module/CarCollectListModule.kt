/*
 * Supplies a CarSeriesContract.View2 chosen at construction and presents an injected
 * CarCollectListModel as CarSeriesContract.Model. CarCollectListContractModelFactory reaches the
 * model through asModelApi.
 */
package com.galrimex.autocode.car.module

import com.galrimex.autocode.car.mvp.contract.CarSeriesContract
import com.galrimex.autocode.car.mvp.model.CarCollectListModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CarCollectListModule(private val view: CarSeriesContract.View2) {
  @ActivityScope
  @Provides
  fun getView(): CarSeriesContract.View2 {
    return view
  }

  @ActivityScope
  @Provides
  fun asModelApi(model: CarCollectListModel): CarSeriesContract.Model {
    return model
  }
}
