/*
 * Supplies the ModelNameContract view it was built with and presents an injected
 * CarModelChooseModel as ModelNameContract.Model, both under ActivityScope.
 */
package com.galrimex.autocode.car.module

import com.galrimex.autocode.car.mvp.contract.ModelNameContract
import com.galrimex.autocode.car.mvp.model.CarModelChooseModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CarModelChooseModule(private val view: ModelNameContract.View2) {
  @ActivityScope
  @Provides
  fun getView(): ModelNameContract.View2 {
    return view
  }

  @ActivityScope
  @Provides
  fun asModelApi(model: CarModelChooseModel): ModelNameContract.Model {
    // The same object is returned, only retyped.
    return model
  }
}
