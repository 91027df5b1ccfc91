/*
 * Supplies GoodsDetailContract.Model: get() obtains a StoreDetailModel from modelProvider, calls
 * StoreDetailModule.asModelApi with it, and returns the result after a null check. Both references
 * are final, so one factory always uses the same module and provider.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.StoreDetailModule;
import com.galrimex.autocode.car.mvp.contract.GoodsDetailContract;
import com.galrimex.autocode.car.mvp.model.StoreDetailModel;

/**
 * Supplies the GoodsDetailContract model from its module.
 */
public final class StoreDetailModule_ProvideModelFactory implements dagger.internal.Factory<GoodsDetailContract.Model> {
  private final StoreDetailModule module;
  private final javax.inject.Provider<StoreDetailModel> modelProvider;

  public StoreDetailModule_ProvideModelFactory(StoreDetailModule module, javax.inject.Provider<StoreDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsDetailContract.Model get() {
    // If asModelApi returns null, checkNotNull throws NullPointerException carrying this message.
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreDetailModule_ProvideModelFactory create(StoreDetailModule module, javax.inject.Provider<StoreDetailModel> modelProvider) {
    return new StoreDetailModule_ProvideModelFactory(module, modelProvider);
  }
}
