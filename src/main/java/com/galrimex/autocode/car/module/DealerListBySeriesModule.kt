/*
 * Provides the DealerListContract View2 given to the constructor, and a DealerListBySeriesModel
 * that Dagger builds and binds as DealerListContract.Model, one of each per activity-scoped
 * component.
 */
package com.galrimex.autocode.car.module

import com.galrimex.autocode.car.mvp.contract.DealerListContract
import com.galrimex.autocode.car.mvp.model.DealerListBySeriesModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class DealerListBySeriesModule(private val view: DealerListContract.View2) {
  @ActivityScope
  @Provides
  fun getView(): DealerListContract.View2 {
    return view
  }

  @ActivityScope
  @Provides
  fun asModelApi(model: DealerListBySeriesModel): DealerListContract.Model {
    return model
  }
}
