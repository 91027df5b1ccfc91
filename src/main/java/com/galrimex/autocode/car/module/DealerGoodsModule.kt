/*
 * Supplies a fragment-scoped component with the CarGoodsPageContract View2 passed in, and with a
 * DealerGoodsModel that Dagger constructs and exposes as CarGoodsPageContract.Model.
 */
package com.galrimex.autocode.car.module

import com.galrimex.autocode.car.mvp.contract.CarGoodsPageContract
import com.galrimex.autocode.car.mvp.model.DealerGoodsModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class DealerGoodsModule(private val view: CarGoodsPageContract.View2) {
  @FragmentScope
  @Provides
  fun getView(): CarGoodsPageContract.View2 {
    return view
  }

  @FragmentScope
  @Provides
  fun asModelApi(model: DealerGoodsModel): CarGoodsPageContract.Model {
    return model
  }
}
