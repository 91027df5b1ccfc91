package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.CarCollectListPresenter2;
import com.galrimex.autocode.car.mvp.contract.CarSeriesContract;
import com.galrimex.autocode.car.mvp.model.CarCollectListModel;

public final class CarCollectListContractModelFactory implements dagger.internal.Factory<CarSeriesContract.Model> {
  private final CarCollectListPresenter2 module;

  private final javax.inject.Provider<CarCollectListModel> modelProvider;

  public CarCollectListContractModelFactory(CarCollectListPresenter2 module, javax.inject.Provider<CarCollectListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarSeriesContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarCollectListContractModelFactory create(CarCollectListPresenter2 module, javax.inject.Provider<CarCollectListModel> modelProvider) {
    return new CarCollectListContractModelFactory(module, modelProvider);
  }
}
