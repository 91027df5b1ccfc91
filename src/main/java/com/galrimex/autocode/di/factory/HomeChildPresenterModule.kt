/*
 * Fragment-scoped bindings for HomeChildFragmentInjector: the HomeContract.HomeView given at
 * construction, and HomeChildModel returned as HomeContract.HomeDataSource, so the presenter sees
 * only the contract types.
 */
package com.galrimex.autocode.di.factory

import com.galrimex.autocode.mvp.contract.HomeContract
import com.galrimex.autocode.mvp.model.HomeChildModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class HomeChildPresenterModule(private val view: HomeContract.HomeView) {
  @FragmentScope
  @Provides
  fun getView(): HomeContract.HomeView {
    return view
  }

  @FragmentScope
  @Provides
  fun toModelApi(model: HomeChildModel): HomeContract.HomeDataSource {
    return model
  }
}
