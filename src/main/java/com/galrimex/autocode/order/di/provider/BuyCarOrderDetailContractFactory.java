/*
 * Dagger factory for the BuyCarOrderDetailContract.Model binding: get defers to provideContract,
 * which takes a BuyCarOrderDetailModel from the injected provider and lets the module convert it.
 * Nothing is cached here, so every get call asks the provider again.
 */
package com.galrimex.autocode.order.di.provider;

import com.galrimex.autocode.order.mvp.contract.BuyCarOrderDetailContract;
import com.galrimex.autocode.order.mvp.model.BuyCarOrderDetailModel;

public final class BuyCarOrderDetailContractFactory implements dagger.internal.Factory {
  private final BuyCarOrderDetailModule module;

  private final javax.inject.Provider<BuyCarOrderDetailModel> modelProvider;

  public BuyCarOrderDetailContractFactory(BuyCarOrderDetailModule module,
      javax.inject.Provider<BuyCarOrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideContract();
  }

  public BuyCarOrderDetailContract.Model provideContract() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when toModel
    // returns null, so callers never receive null.
    return dagger.internal.Preconditions.checkNotNull(module.toModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper equal to the constructor; both references are stored unchecked.
   */
  public static BuyCarOrderDetailContractFactory create(BuyCarOrderDetailModule module,
      javax.inject.Provider<BuyCarOrderDetailModel> modelProvider) {
    return new BuyCarOrderDetailContractFactory(module, modelProvider);
  }
}
