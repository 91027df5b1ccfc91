package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.DealerListBySeriesPresenter2;
import com.galrimex.autocode.car.mvp.contract.DealerListContract;
import com.galrimex.autocode.car.mvp.model.DealerListBySeriesModel;

/**
 * Supplies the DealerListContract model from its module.
 */
public final class DealerListBySeriesContractModelFactory implements dagger.internal.Factory<DealerListContract.Model> {
  private final DealerListBySeriesPresenter2 module;
  private final javax.inject.Provider<DealerListBySeriesModel> modelProvider;

  public DealerListBySeriesContractModelFactory(DealerListBySeriesPresenter2 module, javax.inject.Provider<DealerListBySeriesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DealerListContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealerListBySeriesContractModelFactory create(DealerListBySeriesPresenter2 module, javax.inject.Provider<DealerListBySeriesModel> modelProvider) {
    return new DealerListBySeriesContractModelFactory(module, modelProvider);
  }
}
