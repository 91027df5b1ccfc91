/*
 * Provides CarSeriesContract.Model backed by a CarCollectListModel. get() pulls the model from
 * modelProvider and hands it to CarCollectListModule.asModelApi, which returns that same object
 * under the contract type, then null-checks the result.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.CarCollectListModule;
import com.galrimex.autocode.car.mvp.contract.CarSeriesContract;
import com.galrimex.autocode.car.mvp.model.CarCollectListModel;

public final class CarCollectListContractModelFactory implements dagger.internal.Factory<CarSeriesContract.Model> {
  private final CarCollectListModule module;

  private final javax.inject.Provider<CarCollectListModel> modelProvider;

  public CarCollectListContractModelFactory(CarCollectListModule module, javax.inject.Provider<CarCollectListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarSeriesContract.Model get() {
    // Nothing is cached here; three get() calls mean three modelProvider.get() calls and three
    // asModelApi calls.
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarCollectListContractModelFactory create(CarCollectListModule module, javax.inject.Provider<CarCollectListModel> modelProvider) {
    return new CarCollectListContractModelFactory(module, modelProvider);
  }
}
