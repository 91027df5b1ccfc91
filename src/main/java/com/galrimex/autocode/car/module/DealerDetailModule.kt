/*
 * Provides an activity-scoped component with the DealerDetailContract View2 from the constructor,
 * and with a DealerDetailModel that Dagger builds and binds as DealerDetailContract.Model, one of
 * each per component.
 */
package com.galrimex.autocode.car.module

import com.galrimex.autocode.car.mvp.contract.DealerDetailContract
import com.galrimex.autocode.car.mvp.model.DealerDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class DealerDetailModule(private val view: DealerDetailContract.View2) {
  @ActivityScope
  @Provides
  fun getView(): DealerDetailContract.View2 {
    return view
  }

  @ActivityScope
  @Provides
  fun asModelApi(model: DealerDetailModel): DealerDetailContract.Model {
    return model
  }
}
