/*
 * Dagger module that gives back its constructor view and binds LookCarOrderModel to the contract's
 * Model interface, each scoped to the activity's component.
 */
package com.galrimex.autocode.order.di.provider

import com.galrimex.autocode.order.mvp.contract.LookCarOrderContract
import com.galrimex.autocode.order.mvp.model.LookCarOrderModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LookCarOrderModule(private val view: LookCarOrderContract.View2) {
  @ActivityScope
  @Provides
  fun getView(): LookCarOrderContract.View2 {
    return view
  }

  @ActivityScope
  @Provides
  fun toModel(model: LookCarOrderModel): LookCarOrderContract.Model {
    return model
  }
}
