/*
 * Fragment-scoped bindings read by DaggerMineComponent: the MineView given at construction, and
 * MineModel returned as MineDataSource; that component caches both through DoubleCheck.
 */
package com.galrimex.autocode.di.factory

import com.galrimex.autocode.mvp.contract.MineContract
import com.galrimex.autocode.mvp.model.MineModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class MinePresenterModule(private val view: MineContract.MineView) {
  @FragmentScope
  @Provides
  fun getView(): MineContract.MineView {
    return view
  }

  @FragmentScope
  @Provides
  fun toModelApi(model: MineModel): MineContract.MineDataSource {
    return model
  }
}
