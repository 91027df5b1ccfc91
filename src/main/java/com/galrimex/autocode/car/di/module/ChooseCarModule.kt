/*
 * Binds the EmptyContract pieces for one screen: the View2 passed in at construction and a
 * ChooseCarModel exposed as EmptyContract.Model.
 */
package com.galrimex.autocode.car.di.module

import com.galrimex.autocode.car.mvp.contract.EmptyContract
import com.galrimex.autocode.car.mvp.model.ChooseCarModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ChooseCarModule(private val view: EmptyContract.View2) {
  /**
   * Scoped with ActivityScope, so a component carrying that scope can keep a single result.
   */
  @ActivityScope
  @Provides
  fun getView(): EmptyContract.View2 {
    return view
  }

  @ActivityScope
  @Provides
  fun asModelApi(model: ChooseCarModel): EmptyContract.Model {
    return model
  }
}
