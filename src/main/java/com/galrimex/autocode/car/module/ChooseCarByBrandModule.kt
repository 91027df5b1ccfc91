/*
 * Supplies a fragment-scoped component with the BrandContract View2 received in the constructor,
 * and with a ChooseCarByBrandModel that Dagger builds and binds as the BrandContract.Model.
 */
package com.galrimex.autocode.car.module

import com.galrimex.autocode.car.mvp.contract.BrandContract
import com.galrimex.autocode.car.mvp.model.ChooseCarByBrandModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ChooseCarByBrandModule(private val view: BrandContract.View2) {
  @FragmentScope
  @Provides
  fun getView(): BrandContract.View2 {
    return view
  }

  @FragmentScope
  @Provides
  fun asModelApi(model: ChooseCarByBrandModel): BrandContract.Model {
    return model
  }
}
