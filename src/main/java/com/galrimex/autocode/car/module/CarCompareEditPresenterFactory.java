/*
 * Adapts a CarCompareEditModel into a ModelContract.Model: get() pulls a model from modelProvider
 * and returns whatever module.asModelApi makes of it, failing fast on null. The factory keeps no
 * instance of its own, so any sharing of the model comes from the provider or the module.
 */
package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.mvp.model.CarCompareEditModel;

public final class CarCompareEditPresenterFactory implements dagger.internal.Factory {
  private final CarCompareEditModule module;

  private final javax.inject.Provider<CarCompareEditModel> modelProvider;

  public CarCompareEditPresenterFactory(CarCompareEditModule module, javax.inject.Provider<CarCompareEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public com.galrimex.autocode.car.mvp.contract.ModelContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarCompareEditPresenterFactory create(CarCompareEditModule module, javax.inject.Provider<CarCompareEditModel> modelProvider) {
    return new CarCompareEditPresenterFactory(module, modelProvider);
  }
}
