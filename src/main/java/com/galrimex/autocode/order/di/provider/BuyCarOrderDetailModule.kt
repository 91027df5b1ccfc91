/*
 * Dagger module that hands back the detail view given to its constructor and binds the injectable
 * BuyCarOrderDetailModel to the contract's Model interface, both held once per activity scope.
 */
package com.galrimex.autocode.order.di.provider

import com.galrimex.autocode.order.mvp.contract.BuyCarOrderDetailContract
import com.galrimex.autocode.order.mvp.model.BuyCarOrderDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class BuyCarOrderDetailModule(private val view: BuyCarOrderDetailContract.View2) {
  @ActivityScope
  @Provides
  fun getView(): BuyCarOrderDetailContract.View2 {
    return view
  }

  @ActivityScope
  @Provides
  fun toModel(model: BuyCarOrderDetailModel): BuyCarOrderDetailContract.Model {
    return model
  }
}
