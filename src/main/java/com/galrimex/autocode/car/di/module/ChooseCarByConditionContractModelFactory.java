/*
 * Supplies ConditionContract.Model objects on request. Each get() takes a value from
 * modelProvider, converts it with ChooseCarByConditionModule.asModelApi, and throws
 * NullPointerException rather than return null. The module and provider are set once in the
 * constructor and never change.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.ChooseCarByConditionModule;
import com.galrimex.autocode.car.mvp.contract.ConditionContract;
import com.galrimex.autocode.car.mvp.model.ChooseCarByConditionModel;

/**
 * Supplies the ConditionContract model: the module hands back the ChooseCarByConditionModel from the provider.
 */
public final class ChooseCarByConditionContractModelFactory implements dagger.internal.Factory<ConditionContract.Model> {
  private final ChooseCarByConditionModule module;

  /**
   * Whether repeated get() calls share one ChooseCarByConditionModel depends on this provider,
   * since the factory itself caches nothing.
   */
  private final javax.inject.Provider<ChooseCarByConditionModel> modelProvider;

  public ChooseCarByConditionContractModelFactory(ChooseCarByConditionModule module, javax.inject.Provider<ChooseCarByConditionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConditionContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChooseCarByConditionContractModelFactory create(ChooseCarByConditionModule module, javax.inject.Provider<ChooseCarByConditionModel> modelProvider) {
    return new ChooseCarByConditionContractModelFactory(module, modelProvider);
  }
}
