/*
 * Lets injection obtain DealerDetailContract.Model: every get() fetches a DealerDetailModel, calls
 * DealerDetailModule.asModelApi with it, and hands back the non-null result. The module and
 * provider references are final and shared by every call.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.DealerDetailModule;
import com.galrimex.autocode.car.mvp.contract.DealerDetailContract;
import com.galrimex.autocode.car.mvp.model.DealerDetailModel;

/**
 * Supplies the DealerDetailContract model: the module hands back the DealerDetailModel from the provider.
 */
public final class DealerDetailContractModelFactory implements dagger.internal.Factory<DealerDetailContract.Model> {
  private final DealerDetailModule module;

  private final javax.inject.Provider<DealerDetailModel> modelProvider;

  public DealerDetailContractModelFactory(DealerDetailModule module, javax.inject.Provider<DealerDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DealerDetailContract.Model get() {
    // Provider first, module second, null check last; a null result raises NullPointerException
    // with this message.
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealerDetailContractModelFactory create(DealerDetailModule module, javax.inject.Provider<DealerDetailModel> modelProvider) {
    return new DealerDetailContractModelFactory(module, modelProvider);
  }
}
