/*
 * Binds CarGoodsContract: getView returns the constructor's View2, and asModelApi returns an
 * injected CarModelListModel as CarGoodsContract.Model. CarModelListViewFactory and
 * CarModelListPresenterFactory call these two methods.
 */
package com.galrimex.autocode.car.module

import com.galrimex.autocode.car.mvp.contract.CarGoodsContract
import com.galrimex.autocode.car.mvp.model.CarModelListModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CarModelListModule(private val view: CarGoodsContract.View2) {
  @ActivityScope
  @Provides
  fun getView(): CarGoodsContract.View2 {
    return view
  }

  @ActivityScope
  @Provides
  fun asModelApi(model: CarModelListModel): CarGoodsContract.Model {
    return model
  }
}
