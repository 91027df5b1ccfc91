/*
 * Turns a CarModel from modelProvider into a CarIndexContract.Model through CarModule.asModelApi
 * on each get(). A null from asModelApi raises NullPointerException instead of being returned;
 * create() and the constructor only store their arguments and resolve nothing.
 */
package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.mvp.model.CarModel;

public final class CarDetailPresenterFactory implements dagger.internal.Factory {
  private final CarModule module;

  private final javax.inject.Provider<CarModel> modelProvider;

  public CarDetailPresenterFactory(CarModule module, javax.inject.Provider<CarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public com.galrimex.autocode.car.mvp.contract.CarIndexContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarDetailPresenterFactory create(CarModule module, javax.inject.Provider<CarModel> modelProvider) {
    return new CarDetailPresenterFactory(module, modelProvider);
  }
}
