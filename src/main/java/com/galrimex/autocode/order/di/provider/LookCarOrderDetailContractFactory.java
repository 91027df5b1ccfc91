/*
 * Dagger factory for LookCarOrderDetailContract.Model: get routes to provideContract, which pulls
 * a LookCarOrderDetailModel from the injected provider and lets the module convert it. Nothing is
 * stored between calls, so each get asks the provider afresh.
 */
package com.galrimex.autocode.order.di.provider;

import com.galrimex.autocode.order.mvp.contract.LookCarOrderDetailContract;
import com.galrimex.autocode.order.mvp.model.LookCarOrderDetailModel;

public final class LookCarOrderDetailContractFactory implements dagger.internal.Factory {
  private final LookCarOrderDetailModule module;

  private final javax.inject.Provider<LookCarOrderDetailModel> modelProvider;

  public LookCarOrderDetailContractFactory(LookCarOrderDetailModule module,
      javax.inject.Provider<LookCarOrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideContract();
  }

  public LookCarOrderDetailContract.Model provideContract() {
    // If toModel gives null, Preconditions.checkNotNull throws a NullPointerException with this
    // message instead of returning it.
    return dagger.internal.Preconditions.checkNotNull(module.toModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; both arguments are kept unchecked.
   */
  public static LookCarOrderDetailContractFactory create(LookCarOrderDetailModule module,
      javax.inject.Provider<LookCarOrderDetailModel> modelProvider) {
    return new LookCarOrderDetailContractFactory(module, modelProvider);
  }
}
