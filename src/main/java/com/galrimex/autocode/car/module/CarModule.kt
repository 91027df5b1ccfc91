/*
 * Binds one fragment-scoped screen for Dagger: it supplies the View2 passed in at construction,
 * and it supplies a CarModel that Dagger builds, offered as the CarIndexContract.Model.
 */
package com.galrimex.autocode.car.module

import com.galrimex.autocode.car.mvp.contract.CarIndexContract
import com.galrimex.autocode.car.mvp.model.CarModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class CarModule(private val view: CarIndexContract.View2) {
  @FragmentScope
  @Provides
  fun getView(): CarIndexContract.View2 {
    return view
  }

  @FragmentScope
  @Provides
  fun asModelApi(model: CarModel): CarIndexContract.Model {
    return model
  }
}
