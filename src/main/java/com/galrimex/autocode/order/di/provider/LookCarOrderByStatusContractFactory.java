/*
 * Dagger factory for the LookCarOrderByStatusContract.Model binding: each get goes through
 * provideContract, which pulls a LookCarOrderByStatusModel from the provider and hands it to
 * module.toModel. No result is kept, so repeated get calls reach the provider every time.
 */
package com.galrimex.autocode.order.di.provider;

import com.galrimex.autocode.order.mvp.contract.LookCarOrderByStatusContract;
import com.galrimex.autocode.order.mvp.model.LookCarOrderByStatusModel;

public final class LookCarOrderByStatusContractFactory implements dagger.internal.Factory {
  private final LookCarOrderByStatusModule module;

  private final javax.inject.Provider<LookCarOrderByStatusModel> modelProvider;

  public LookCarOrderByStatusContractFactory(LookCarOrderByStatusModule module,
      javax.inject.Provider<LookCarOrderByStatusModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideContract();
  }

  public LookCarOrderByStatusContract.Model provideContract() {
    // A null from toModel is turned into a NullPointerException with this message by
    // Preconditions.checkNotNull.
    return dagger.internal.Preconditions.checkNotNull(module.toModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; neither argument is checked for null.
   */
  public static LookCarOrderByStatusContractFactory create(LookCarOrderByStatusModule module,
      javax.inject.Provider<LookCarOrderByStatusModel> modelProvider) {
    return new LookCarOrderByStatusContractFactory(module, modelProvider);
  }
}
