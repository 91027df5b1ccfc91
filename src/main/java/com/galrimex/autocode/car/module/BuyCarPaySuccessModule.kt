/*
 * Binds OrderContract for a screen: getView returns the View2 fixed at construction, and
 * asModelApi returns an injected BuyCarPaySuccessModel as OrderContract.Model.
 */
package com.galrimex.autocode.car.module

import com.galrimex.autocode.car.mvp.contract.OrderContract
import com.galrimex.autocode.car.mvp.model.BuyCarPaySuccessModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class BuyCarPaySuccessModule(private val view: OrderContract.View2) {
  @ActivityScope
  @Provides
  fun getView(): OrderContract.View2 {
    return view
  }

  /**
   * Carries ActivityScope, so a component of that scope can reuse one model.
   */
  @ActivityScope
  @Provides
  fun asModelApi(model: BuyCarPaySuccessModel): OrderContract.Model {
    return model
  }
}
