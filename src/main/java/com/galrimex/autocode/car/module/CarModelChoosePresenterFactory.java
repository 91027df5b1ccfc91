/*
 * Builds a ModelNameContract.Model on each get() call from a CarModelChooseModel supplied by
 * modelProvider, via CarModelChooseModule.asModelApi. Construction and create() only keep the two
 * arguments. All work happens in get(), which rejects a null from asModelApi with
 * NullPointerException.
 */
package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.mvp.model.CarModelChooseModel;

public final class CarModelChoosePresenterFactory implements dagger.internal.Factory {
  private final CarModelChooseModule module;

  private final javax.inject.Provider<CarModelChooseModel> modelProvider;

  public CarModelChoosePresenterFactory(CarModelChooseModule module, javax.inject.Provider<CarModelChooseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public com.galrimex.autocode.car.mvp.contract.ModelNameContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarModelChoosePresenterFactory create(CarModelChooseModule module, javax.inject.Provider<CarModelChooseModel> modelProvider) {
    return new CarModelChoosePresenterFactory(module, modelProvider);
  }
}
