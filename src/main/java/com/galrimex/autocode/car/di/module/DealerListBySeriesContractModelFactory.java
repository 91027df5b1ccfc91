/*
 * Provides DealerListContract.Model for injection. Each get() draws a DealerListBySeriesModel from
 * modelProvider and runs it through DealerListBySeriesModule.asModelApi, returning the result only
 * if it is non-null. The module and provider are fixed in the constructor.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.DealerListBySeriesModule;
import com.galrimex.autocode.car.mvp.contract.DealerListContract;
import com.galrimex.autocode.car.mvp.model.DealerListBySeriesModel;

/**
 * Supplies the DealerListContract model from its module.
 */
public final class DealerListBySeriesContractModelFactory implements dagger.internal.Factory<DealerListContract.Model> {
  private final DealerListBySeriesModule module;
  private final javax.inject.Provider<DealerListBySeriesModel> modelProvider;

  public DealerListBySeriesContractModelFactory(DealerListBySeriesModule module, javax.inject.Provider<DealerListBySeriesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DealerListContract.Model get() {
    // checkNotNull throws NullPointerException with the given message instead of returning null.
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealerListBySeriesContractModelFactory create(DealerListBySeriesModule module, javax.inject.Provider<DealerListBySeriesModel> modelProvider) {
    return new DealerListBySeriesContractModelFactory(module, modelProvider);
  }
}
