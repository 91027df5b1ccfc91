/*
 * Produces a ModelContract.Model on each get() by taking a CarCompareEditModel from modelProvider
 * and passing it through module.asModelApi. Nothing is cached, so the provider and the module
 * method run again on every call.
 */
package com.galrimex.autocode.car.module;

import com.galrimex.autocode.car.mvp.model.CarCompareEditModel;

/**
 * Same shape as CarCompareEditPresenterFactory, but the module is a CarCompareModule, still fed
 * a CarCompareEditModel.
 */
public final class CarCompareEditPresenterAltFactory implements dagger.internal.Factory {
  private final CarCompareModule module;

  private final javax.inject.Provider<CarCompareEditModel> modelProvider;

  public CarCompareEditPresenterAltFactory(CarCompareModule module, javax.inject.Provider<CarCompareEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public com.galrimex.autocode.car.mvp.contract.ModelContract.Model get() {
    // checkNotNull throws NullPointerException with the quoted message when asModelApi returns
    // null, so callers never receive a null model.
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarCompareEditPresenterAltFactory create(CarCompareModule module, javax.inject.Provider<CarCompareEditModel> modelProvider) {
    return new CarCompareEditPresenterAltFactory(module, modelProvider);
  }
}
