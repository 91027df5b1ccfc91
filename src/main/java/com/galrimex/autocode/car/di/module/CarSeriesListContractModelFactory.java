/*
 * Provides CarSeriesFilterContract.Model by running a CarSeriesListModel from modelProvider
 * through CarSeriesListModule.asModelApi. Each get() repeats the whole chain, and the result must
 * be non-null.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.CarSeriesListModule;
import com.galrimex.autocode.car.mvp.contract.CarSeriesFilterContract;
import com.galrimex.autocode.car.mvp.model.CarSeriesListModel;

public final class CarSeriesListContractModelFactory implements dagger.internal.Factory<CarSeriesFilterContract.Model> {
  private final CarSeriesListModule module;

  /**
   * Queried first in get(), before the module is touched, so a failure inside this provider stops
   * the chain before asModelApi runs.
   */
  private final javax.inject.Provider<CarSeriesListModel> modelProvider;

  public CarSeriesListContractModelFactory(CarSeriesListModule module, javax.inject.Provider<CarSeriesListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarSeriesFilterContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static CarSeriesListContractModelFactory create(CarSeriesListModule module, javax.inject.Provider<CarSeriesListModel> modelProvider) {
    return new CarSeriesListContractModelFactory(module, modelProvider);
  }
}
