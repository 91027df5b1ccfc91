/*
 * Supplies the CarModelYearContract view held since construction and exposes a ChooseModelModel as
 * CarModelYearContract.Model. Both bindings carry ActivityScope, so a component of that scope can
 * reuse one of each.
 */
package com.galrimex.autocode.car.di.module

import com.galrimex.autocode.car.mvp.contract.CarModelYearContract
import com.galrimex.autocode.car.mvp.model.ChooseModelModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ChooseModelModule(private val view: CarModelYearContract.View2) {
  @ActivityScope
  @Provides
  fun getView(): CarModelYearContract.View2 {
    return view
  }

  @ActivityScope
  @Provides
  fun asModelApi(model: ChooseModelModel): CarModelYearContract.Model {
    return model
  }
}
