/*
 * Dagger module that returns the view it was constructed with and binds LookCarOrderDetailModel as
 * the contract's Model, so the activity graph can supply both by interface in ActivityScope.
 */
package com.galrimex.autocode.order.di.provider

import com.galrimex.autocode.order.mvp.contract.LookCarOrderDetailContract
import com.galrimex.autocode.order.mvp.model.LookCarOrderDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LookCarOrderDetailModule(private val view: LookCarOrderDetailContract.View2) {
  @ActivityScope
  @Provides
  fun getView(): LookCarOrderDetailContract.View2 {
    return view
  }

  @ActivityScope
  @Provides
  fun toModel(model: LookCarOrderDetailModel): LookCarOrderDetailContract.Model {
    return model
  }
}
