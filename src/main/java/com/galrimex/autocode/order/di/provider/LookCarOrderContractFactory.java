/*
 * Dagger factory for LookCarOrderContract.Model: get calls provideContract, which takes a
 * LookCarOrderModel from the provider and converts it through module.toModel. Results are not
 * cached, so each get call reaches the provider.
 */
package com.galrimex.autocode.order.di.provider;

import com.galrimex.autocode.order.mvp.contract.LookCarOrderContract;
import com.galrimex.autocode.order.mvp.model.LookCarOrderModel;

public final class LookCarOrderContractFactory implements dagger.internal.Factory {
  private final LookCarOrderModule module;

  private final javax.inject.Provider<LookCarOrderModel> modelProvider;

  public LookCarOrderContractFactory(LookCarOrderModule module,
      javax.inject.Provider<LookCarOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideContract();
  }

  public LookCarOrderContract.Model provideContract() {
    // Preconditions.checkNotNull rejects a null from toModel with a NullPointerException carrying
    // this message.
    return dagger.internal.Preconditions.checkNotNull(module.toModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; references are stored without null checks.
   */
  public static LookCarOrderContractFactory create(LookCarOrderModule module,
      javax.inject.Provider<LookCarOrderModel> modelProvider) {
    return new LookCarOrderContractFactory(module, modelProvider);
  }
}
