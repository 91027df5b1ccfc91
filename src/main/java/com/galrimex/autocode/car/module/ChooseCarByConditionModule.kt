/*
 * Provides a fragment-scoped component with the ConditionContract View2 passed to the constructor,
 * and with a ChooseCarByConditionModel that Dagger builds and offers as the
 * ConditionContract.Model, one of each per component.
 */
package com.galrimex.autocode.car.module

import com.galrimex.autocode.car.mvp.contract.ConditionContract
import com.galrimex.autocode.car.mvp.model.ChooseCarByConditionModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ChooseCarByConditionModule(private val view: ConditionContract.View2) {
  @FragmentScope
  @Provides
  fun getView(): ConditionContract.View2 {
    return view
  }

  @FragmentScope
  @Provides
  fun asModelApi(model: ChooseCarByConditionModel): ConditionContract.Model {
    return model
  }
}
