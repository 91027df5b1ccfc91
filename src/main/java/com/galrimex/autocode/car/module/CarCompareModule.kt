/*
 * Pairs a ModelCompareContract view, given at construction, with a model typed as
 * ModelContract.Model. The model is built from the same CarCompareEditModel class that
 * CarCompareEditModule uses.
 */
package com.galrimex.autocode.car.module

import com.galrimex.autocode.car.mvp.contract.ModelCompareContract
import com.galrimex.autocode.car.mvp.contract.ModelContract
import com.galrimex.autocode.car.mvp.model.CarCompareEditModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CarCompareModule(private val view: ModelCompareContract.View2) {
  @ActivityScope
  @Provides
  fun getView(): ModelCompareContract.View2 {
    return view
  }

  /**
   * Returns ModelContract.Model, the same type CarCompareEditModule binds from
   * CarCompareEditModel.
   */
  @ActivityScope
  @Provides
  fun asModelApi(model: CarCompareEditModel): ModelContract.Model {
    return model
  }
}
