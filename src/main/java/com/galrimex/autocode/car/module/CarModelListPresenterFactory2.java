/*
 * Supplies a CarGoodsContract.Model by running a CarModelListModel from modelProvider through
 * CarModelListModule.asModelApi on every get(). No result is kept between calls, and a null from
 * asModelApi is turned into a NullPointerException carrying the quoted message.
 */
package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.mvp.model.CarModelListModel;

public final class CarModelListPresenterFactory2 implements dagger.internal.Factory {
  private final CarModelListModule module;

  private final javax.inject.Provider<CarModelListModel> modelProvider;

  public CarModelListPresenterFactory2(CarModelListModule module, javax.inject.Provider<CarModelListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public com.galrimex.autocode.car.mvp.contract.CarGoodsContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarModelListPresenterFactory2 create(CarModelListModule module, javax.inject.Provider<CarModelListModel> modelProvider) {
    return new CarModelListPresenterFactory2(module, modelProvider);
  }
}
