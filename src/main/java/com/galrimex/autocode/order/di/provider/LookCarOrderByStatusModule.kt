/*
 * Dagger module that supplies the list view passed to its constructor and exposes
 * LookCarOrderByStatusModel as the contract's Model, so consumers depend only on interfaces, each
 * bound in FragmentScope.
 */
package com.galrimex.autocode.order.di.provider

import com.galrimex.autocode.order.mvp.contract.LookCarOrderByStatusContract
import com.galrimex.autocode.order.mvp.model.LookCarOrderByStatusModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class LookCarOrderByStatusModule(private val view: LookCarOrderByStatusContract.View2) {
  @FragmentScope
  @Provides
  fun getView(): LookCarOrderByStatusContract.View2 {
    return view
  }

  @FragmentScope
  @Provides
  fun toModel(model: LookCarOrderByStatusModel): LookCarOrderByStatusContract.Model {
    return model
  }
}
