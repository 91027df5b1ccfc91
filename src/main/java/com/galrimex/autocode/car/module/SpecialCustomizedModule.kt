/*
 * Provides the ShareContract View2 received at construction, and a SpecialCustomizedModel that
 * Dagger builds and offers as ShareContract.Model, each kept once per activity-scoped component.
 */
package com.galrimex.autocode.car.module

import com.galrimex.autocode.car.mvp.contract.ShareContract
import com.galrimex.autocode.car.mvp.model.SpecialCustomizedModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class SpecialCustomizedModule(private val view: ShareContract.View2) {
  @ActivityScope
  @Provides
  fun provideView(): ShareContract.View2 {
    return view
  }

  @ActivityScope
  @Provides
  fun provideModel(model: SpecialCustomizedModel): ShareContract.Model {
    return model
  }
}
