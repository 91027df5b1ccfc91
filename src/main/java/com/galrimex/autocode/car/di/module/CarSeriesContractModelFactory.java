/*
 * Provides CarFilterContract.Model for injection by feeding a CarSeriesModel from modelProvider
 * into CarSeriesModule.asModelApi on every get() call. The module and provider are fixed at
 * construction and shared by all calls.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.CarSeriesModule;
import com.galrimex.autocode.car.mvp.contract.CarFilterContract;
import com.galrimex.autocode.car.mvp.model.CarSeriesModel;

public final class CarSeriesContractModelFactory implements dagger.internal.Factory<CarFilterContract.Model> {
  private final CarSeriesModule module;

  private final javax.inject.Provider<CarSeriesModel> modelProvider;

  public CarSeriesContractModelFactory(CarSeriesModule module, javax.inject.Provider<CarSeriesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarFilterContract.Model get() {
    // checkNotNull throws NullPointerException with this message if asModelApi returns null, so a
    // consumer never receives null from here.
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarSeriesContractModelFactory create(CarSeriesModule module, javax.inject.Provider<CarSeriesModel> modelProvider) {
    return new CarSeriesContractModelFactory(module, modelProvider);
  }
}
