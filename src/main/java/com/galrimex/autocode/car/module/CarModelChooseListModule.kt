/*
 * Binds ModelMultiContract for a fragment: getView returns the View2 given at construction, and
 * asModelApi returns an injected CarModelChooseListModel as ModelMultiContract.Model.
 */
package com.galrimex.autocode.car.module

import com.galrimex.autocode.car.mvp.contract.ModelMultiContract
import com.galrimex.autocode.car.mvp.model.CarModelChooseListModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class CarModelChooseListModule(private val view: ModelMultiContract.View2) {
  /**
   * Carries FragmentScope, unlike the activity-scoped modules nearby, so reuse follows a
   * fragment-scoped component.
   */
  @FragmentScope
  @Provides
  fun getView(): ModelMultiContract.View2 {
    return view
  }

  @FragmentScope
  @Provides
  fun asModelApi(model: CarModelChooseListModel): ModelMultiContract.Model {
    return model
  }
}
