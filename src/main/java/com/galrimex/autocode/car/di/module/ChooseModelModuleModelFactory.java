/*
 * Produces CarModelYearContract.Model by taking a ChooseModelModel from modelProvider and
 * returning it through ChooseModelModule.asModelApi, which passes it back unchanged. Every get()
 * repeats this, since the factory stores only the module and the provider.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.mvp.contract.CarModelYearContract;
import com.galrimex.autocode.car.mvp.model.ChooseModelModel;

public final class ChooseModelModuleModelFactory implements dagger.internal.Factory<CarModelYearContract.Model> {
  private final ChooseModelModule module;

  private final javax.inject.Provider<ChooseModelModel> modelProvider;

  public ChooseModelModuleModelFactory(ChooseModelModule module, javax.inject.Provider<ChooseModelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarModelYearContract.Model get() {
    // checkNotNull ends in NullPointerException with the quoted message if the module ever yields
    // null.
    return dagger.internal.Preconditions.checkNotNull(module.asModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChooseModelModuleModelFactory create(ChooseModelModule module, javax.inject.Provider<ChooseModelModel> modelProvider) {
    return new ChooseModelModuleModelFactory(module, modelProvider);
  }
}
