/*
 * Wires ChooseCarModule into injection: get() asks modelProvider for a ChooseCarModel, and
 * asModelApi returns that very object typed as EmptyContract.Model before the null check runs.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.mvp.contract.EmptyContract;
import com.galrimex.autocode.car.mvp.model.ChooseCarModel;

/**
 * Supplies the EmptyContract model of ChooseCarActivity: the module hands back the ChooseCarModel
 * from the provider.
 */
public final class ChooseCarModuleModelFactory implements dagger.internal.Factory<EmptyContract.Model> {
  private final ChooseCarModule module;

  private final javax.inject.Provider<ChooseCarModel> modelProvider;

  public ChooseCarModuleModelFactory(ChooseCarModule module, javax.inject.Provider<ChooseCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmptyContract.Model get() {
    // asModelApi has a non-null Kotlin parameter, so a null from modelProvider fails at that call,
    // before checkNotNull is reached.
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChooseCarModuleModelFactory create(ChooseCarModule module, javax.inject.Provider<ChooseCarModel> modelProvider) {
    return new ChooseCarModuleModelFactory(module, modelProvider);
  }
}
