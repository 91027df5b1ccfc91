/*
 * Returns the ModelContract view fixed at construction and exposes an injected CarCompareEditModel
 * as ModelContract.Model, each marked ActivityScope.
 */
package com.galrimex.autocode.car.module

import com.galrimex.autocode.car.mvp.contract.ModelContract
import com.galrimex.autocode.car.mvp.model.CarCompareEditModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CarCompareEditModule(private val view: ModelContract.View2) {
  @ActivityScope
  @Provides
  fun getView(): ModelContract.View2 {
    return view
  }

  @ActivityScope
  @Provides
  fun asModelApi(model: CarCompareEditModel): ModelContract.Model {
    return model
  }
}
