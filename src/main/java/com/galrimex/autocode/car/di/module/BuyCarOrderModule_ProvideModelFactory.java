/*
 * Builds the BuyCarContract.Model binding on demand: each get() asks modelProvider for a
 * BuyCarOrderModel and passes it to BuyCarOrderModule.asModelApi. That method returns the same
 * object typed as the contract, and a null result is rejected.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.BuyCarOrderModule;
import com.galrimex.autocode.car.mvp.contract.BuyCarContract;
import com.galrimex.autocode.car.mvp.model.BuyCarOrderModel;

/**
 * Supplies the BuyCarContract model from its module.
 */
public final class BuyCarOrderModule_ProvideModelFactory implements dagger.internal.Factory<BuyCarContract.Model> {
  /**
   * Held for the factory's whole life, so every get() goes through this one module instance.
   */
  private final BuyCarOrderModule module;
  private final javax.inject.Provider<BuyCarOrderModel> modelProvider;

  public BuyCarOrderModule_ProvideModelFactory(BuyCarOrderModule module, javax.inject.Provider<BuyCarOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuyCarContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static twin of the constructor; both store the same two references.
   */
  public static BuyCarOrderModule_ProvideModelFactory create(BuyCarOrderModule module, javax.inject.Provider<BuyCarOrderModel> modelProvider) {
    return new BuyCarOrderModule_ProvideModelFactory(module, modelProvider);
  }
}
