/*
 * Provides the BuyCarContract view passed to its constructor and exposes an injected
 * BuyCarOrderModel as BuyCarContract.Model, both under ActivityScope.
 */
package com.galrimex.autocode.car.module

import com.galrimex.autocode.car.mvp.contract.BuyCarContract
import com.galrimex.autocode.car.mvp.model.BuyCarOrderModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class BuyCarOrderModule(private val view: BuyCarContract.View2) {
  @ActivityScope
  @Provides
  fun getView(): BuyCarContract.View2 {
    return view
  }

  @ActivityScope
  @Provides
  fun asModelApi(model: BuyCarOrderModel): BuyCarContract.Model {
    // Returns the argument itself; no wrapper is made.
    return model
  }
}
