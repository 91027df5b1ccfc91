package com.galrimex.autocode.car.di.module;

import com.galrimex.autocode.car.module.SpecialCustomizedPresenter2;
import com.galrimex.autocode.car.mvp.contract.ShareContract;
import com.galrimex.autocode.car.mvp.model.SpecialCustomizedModel;

/**
 * Supplies the ShareContract model of SpecialCustomizedActivity from its module.
 */
public final class SpecialCustomizedPresenter2_ProvideModelFactory implements dagger.internal.Factory<ShareContract.Model> {
  private final SpecialCustomizedPresenter2 module;

  private final javax.inject.Provider<SpecialCustomizedModel> modelProvider;

  public SpecialCustomizedPresenter2_ProvideModelFactory(SpecialCustomizedPresenter2 module, javax.inject.Provider<SpecialCustomizedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialCustomizedPresenter2_ProvideModelFactory create(SpecialCustomizedPresenter2 module, javax.inject.Provider<SpecialCustomizedModel> modelProvider) {
    return new SpecialCustomizedPresenter2_ProvideModelFactory(module, modelProvider);
  }
}
