/*
 * Feeds dependency injection with BrandContract.Model: get() obtains a ChooseCarByBrandModel, lets
 * ChooseCarByBrandModule convert it to the contract type, and refuses a null answer. The factory
 * has no state beyond the module and provider it was built with.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.ChooseCarByBrandModule;
import com.galrimex.autocode.car.mvp.contract.BrandContract;
import com.galrimex.autocode.car.mvp.model.ChooseCarByBrandModel;

/**
 * Supplies the BrandContract model: the module hands back the ChooseCarByBrandModel from the provider.
 */
public final class ChooseCarByBrandContractModelFactory implements dagger.internal.Factory<BrandContract.Model> {
  private final ChooseCarByBrandModule module;

  private final javax.inject.Provider<ChooseCarByBrandModel> modelProvider;

  public ChooseCarByBrandContractModelFactory(ChooseCarByBrandModule module, javax.inject.Provider<ChooseCarByBrandModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BrandContract.Model get() {
    // Order matters: the model is produced before asModelApi is called, and the null check sees
    // only the module's return value.
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChooseCarByBrandContractModelFactory create(ChooseCarByBrandModule module, javax.inject.Provider<ChooseCarByBrandModel> modelProvider) {
    return new ChooseCarByBrandContractModelFactory(module, modelProvider);
  }
}
