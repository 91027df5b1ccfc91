/*
 * Binds the ActivitiesView given to the constructor within fragment scope, and exposes
 * ActivitiesModel as the contract's data source, so a presenter depends only on the contract
 * interfaces.
 */
package com.galrimex.autocode.di.factory

import com.galrimex.autocode.mvp.contract.ActivitiesContract
import com.galrimex.autocode.mvp.model.ActivitiesModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ActivitiesPresenterModule(private val view: ActivitiesContract.ActivitiesView) {
  @FragmentScope
  @Provides
  fun getView(): ActivitiesContract.ActivitiesView {
    return view
  }

  @FragmentScope
  @Provides
  fun toModelApi(model: ActivitiesModel): ActivitiesContract.ActivitiesDataSource {
    return model
  }
}
