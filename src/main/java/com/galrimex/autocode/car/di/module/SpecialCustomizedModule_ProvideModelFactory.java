/*
 * Produces ShareContract.Model by passing a SpecialCustomizedModel from modelProvider to
 * SpecialCustomizedModule.provideModel. It returns the result only when it is non-null. Unlike the
 * asModelApi-based factories beside it, this one calls provideModel.
 */
package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.SpecialCustomizedModule;
import com.galrimex.autocode.car.mvp.contract.ShareContract;
import com.galrimex.autocode.car.mvp.model.SpecialCustomizedModel;

/**
 * Supplies the ShareContract model of SpecialCustomizedActivity from its module.
 */
public final class SpecialCustomizedModule_ProvideModelFactory implements dagger.internal.Factory<ShareContract.Model> {
  private final SpecialCustomizedModule module;

  private final javax.inject.Provider<SpecialCustomizedModel> modelProvider;

  public SpecialCustomizedModule_ProvideModelFactory(SpecialCustomizedModule module, javax.inject.Provider<SpecialCustomizedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareContract.Model get() {
    // No caching: every get() asks modelProvider again and calls provideModel again, so instance
    // sharing depends on the provider and on whatever wraps this factory.
    return dagger.internal.Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialCustomizedModule_ProvideModelFactory create(SpecialCustomizedModule module, javax.inject.Provider<SpecialCustomizedModel> modelProvider) {
    return new SpecialCustomizedModule_ProvideModelFactory(module, modelProvider);
  }
}
